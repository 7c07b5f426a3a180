/*
 * Maps the fragment_invalid_country_state layout onto typed view fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order and only then calls the private constructor. If any child is missing, bind turns the
 * failing id into a resource name and hands the message to TErrors.throwNullPointer rather than building a binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class FragmentInvalidCountryStateBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNotify;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final WebImageView imageTop;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that bind is the only creator, which means every field already holds a view that
   * was found.
   */
  private FragmentInvalidCountryStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNotify, @NonNull ImageView imageBack,
      @NonNull WebImageView imageTop, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonNotify = buttonNotify;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvalidCountryStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvalidCountryStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build matching layout params, but attaching is
    // left to the next step so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_invalid_country_state, parent, false);
    // A caller asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvalidCountryStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names the first missing view;
      // with image_back absent, the search stops there and the later three views are never looked
      // up.
      id = R.id.button_notify;
      AppCompatButton buttonNotify = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotify == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_top;
      WebImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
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

      // The cast requires the top view of this layout to be a ConstraintLayout.
      return new FragmentInvalidCountryStateBinding((ConstraintLayout) rootView, buttonNotify,
          imageBack, imageTop, textSubtitle, textTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
