/*
 * Binds the card_element_image_header layout: bind takes an inflated root and returns an object
 * with typed references to its logo and title views. It throws with the missing view's resource
 * name when either is absent. The inflate overloads create the tree first and then defer to bind.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class CardElementImageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final LogoView logoIv;

  @NonNull
  public final TextView textTitle;

  private CardElementImageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull LogoView logoIv,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.logoIv = logoIv;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params. The explicit
    // addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_element_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementImageHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // backgroundView is the root itself, cast rather than looked up, so it and getRoot() return
      // the same ConstraintLayout. A root of another type throws ClassCastException before any
      // lookup.
      ConstraintLayout backgroundView = (ConstraintLayout) rootView;

      id = R.id.logo_iv;
      LogoView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // Reached only after logo_iv was found, so an error naming text_title means the logo view
      // exists.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CardElementImageHeaderBinding((ConstraintLayout) rootView, backgroundView, logoIv,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
