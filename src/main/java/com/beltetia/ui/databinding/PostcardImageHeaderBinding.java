/*
 * Binds the postcard_image_header layout: a TopCropImageView and a title text view under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the image and then the
 * title and throws on the first id not found.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.TopCropImageView;

public final class PostcardImageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopCropImageView imageView;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardImageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView imageView, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only shapes layout params, and attachToParent true
    // needs it non-null for addView below.
    View root = inflater.inflate(R.layout.postcard_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardImageHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only views inside rootView are searched; a match elsewhere on screen is ignored.
      id = R.id.image_view;
      TopCropImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast happens only after both children were found; a wrong root type throws
      // ClassCastException.
      return new PostcardImageHeaderBinding((ConstraintLayout) rootView, imageView, textTitle);
    }
    // If image_view is missing, bind stops there and the message names image_view even when
    // text_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
