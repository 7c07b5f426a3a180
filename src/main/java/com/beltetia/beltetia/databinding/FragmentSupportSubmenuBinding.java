/*
 * Wraps the fragment_support_submenu layout in a holder of typed child references: a recycler
 * view, three text views and a toolbar. Callers either inflate, which creates the tree and
 * delegates to bind, or call bind directly on an already inflated view. Either way, bind resolves
 * all five children before it constructs the holder.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.beltetia.R;

public final class FragmentSupportSubmenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSupportSubmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textFooter,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textFooter = textFooter;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_support_submenu, parent, false);
    if (attachToParent) {
      // Done after inflation so the holder is built from the layout root, not from parent; parent
      // must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportSubmenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit: any null lookup breaks out, skipping the
    // return below, with id set to the id just tried.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_footer;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This is the last lookup; if only the toolbar is missing, the error message carries the
      // toolbar id's resource name.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSupportSubmenuBinding((ConstraintLayout) rootView, recyclerView,
          textFooter, textSubtitle, textTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message passed
    // to TErrors.throwNullPointer; null is returned after that call.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
