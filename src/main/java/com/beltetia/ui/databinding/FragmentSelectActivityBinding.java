/*
 * Binds the fragment_select_activity layout, a ConstraintLayout root holding a ComposeView and a
 * MaterialToolbar, to typed fields. Both inflate overloads end in bind, which can also be handed
 * an already inflated root and constructs the holder only if both children are found by ID.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class FragmentSelectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeFeed;

  @NonNull
  public final MaterialToolbar toolbarView;

  private FragmentSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeFeed, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.composeFeed = composeFeed;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. Attaching is done by the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // compose_feed is checked first, so when both children are missing only compose_feed is named
    // in the message.
    missingId: {
      id = R.id.compose_feed;
      ComposeView composeFeed = ViewBindings.findChildViewById(rootView, id);
      if (composeFeed == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSelectActivityBinding((ConstraintLayout) rootView, composeFeed,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
