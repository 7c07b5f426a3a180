/*
 * Binds the postcard_shortlist layout, whose root is a FixedAspectRatioConstraintLayout, to its
 * eight required children: a bottom guideline, a WebImageView background, three image views and
 * three text views. inflate creates the layout and passes its root to bind. bind resolves the
 * children in field order, stops at the first id not found, and throws with that id's resource
 * name. The root is cast only after all eight are found, which is why getRoot can return that
 * narrower type.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PostcardShortlistBinding implements ViewBinding {
  /**
   * Declared as FixedAspectRatioConstraintLayout, so a layout root of any other class fails the
   * cast in bind even when every child exists.
   */
  @NonNull
  private final FixedAspectRatioConstraintLayout rootView;

  /**
   * A guideline is still a required view. If guideline_bottom is removed from the layout, bind
   * throws before any other lookup.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final WebImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageDate;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imagePro;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardShortlistBinding(@NonNull FixedAspectRatioConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull WebImageView imageBackground,
      @NonNull AppCompatImageView imageDate, @NonNull AppCompatImageView imageLogo,
      @NonNull AppCompatImageView imagePro, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.imageBackground = imageBackground;
    this.imageDate = imageDate;
    this.imageLogo = imageLogo;
    this.imagePro = imagePro;
    this.textDate = textDate;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FixedAspectRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardShortlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardShortlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view manually, because an attached inflate returns the parent and
    // bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.postcard_shortlist, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardShortlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout missing both image_pro and text_date fails at image_pro, the fifth lookup,
    // and only that name appears in the message.
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.image_background;
      WebImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_date;
      AppCompatImageView imageDate = ViewBindings.findChildViewById(rootView, id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_pro;
      AppCompatImageView imagePro = ViewBindings.findChildViewById(rootView, id);
      if (imagePro == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the argument order matches the constructor.
      return new PostcardShortlistBinding((FixedAspectRatioConstraintLayout) rootView,
          guidelineBottom, imageBackground, imageDate, imageLogo, imagePro, textDate, textSubtitle,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
