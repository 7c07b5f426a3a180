/*
 * Binds the fragment_selection_process_3 layout, a FrameLayout root, to a send button, a top
 * image, title and description texts and a MaterialToolbar. The inflate overloads inflate the
 * layout and pass the root to bind, which may also be given a root from elsewhere. bind looks up
 * all five children by ID before calling the private constructor, which just stores them.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class FragmentSelectionProcess3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Its ID is R.id.toolbar, unlike the toolbar_view ID used by the other toolbar bindings in these
   * files.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSelectionProcess3Binding(@NonNull FrameLayout rootView,
      @NonNull Button buttonSend, @NonNull ImageView imageTop, @NonNull TextView textDescription,
      @NonNull TextView textTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.imageTop = imageTop;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionProcess3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionProcess3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. When attachToParent is true, the addView below does the attaching, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_selection_process_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionProcess3Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the missing ID in it. With button_send
    // and image_top found but text_description absent, the message names text_description.
    missingId: {
      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentSelectionProcess3Binding((FrameLayout) rootView, buttonSend, imageTop,
          textDescription, textTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
