/*
 * Binds postcard_event: a background image, a pro badge image and four text views, all found by id
 * under a ConstraintLayout root that is also exposed as containerView. inflate builds the tree
 * without attaching it, attaches it by hand when asked and passes it to bind. bind checks the
 * children in a fixed order and builds the binding only when none is missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class PostcardEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageView imageBackground;

  /**
   * The generic lookup result is cast to the declared type when assigned, so the view with id
   * image_pro must be an AppCompatImageView or a ClassCastException follows, unlike the plain
   * ImageView used for the background.
   */
  @NonNull
  public final AppCompatImageView imagePro;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private PostcardEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull ImageView imageBackground,
      @NonNull AppCompatImageView imagePro, @NonNull TextView textDate, @NonNull TextView textNew,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.imageBackground = imageBackground;
    this.imagePro = imagePro;
    this.textDate = textDate;
    this.textNew = textNew;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so the parent only provides layout parameters;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.postcard_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws before any id is
      // checked. No id is assigned for it, which is why failure messages never name the root.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_pro;
      AppCompatImageView imagePro = ViewBindings.findChildViewById(rootView, id);
      if (imagePro == null) {
        break missingId;
      }

      // The four text lookups run in the order date, new, subtitle, title, and the first null one
      // ends the search and is the one reported.
      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_new;
      TextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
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

      return new PostcardEventBinding((ConstraintLayout) rootView, containerView, imageBackground,
          imagePro, textDate, textNew, textSubtitle, textTitle);
    }
    // Only a break lands here; the id left from the failed lookup is resolved to its name for the
    // TErrors.throwNullPointer message.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
