/*
 * Binds the postcard_sponsor layout by inflating it, or by taking an existing root, and resolving
 * its image and title children into public final fields. Both inflate overloads end in bind, which
 * is the only path to the private constructor. An instance therefore exists only when every
 * required child was found. getRoot exposes the ConstraintLayout root.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardSponsorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static PostcardSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually below instead of through attachToRoot. That way inflate returns
    // the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.postcard_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PostcardSponsorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PostcardSponsorBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the missing view's id.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so only the first missing view
    // is reported. With image_view present and text_title absent, id ends as R.id.text_title.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PostcardSponsorBinding((ConstraintLayout) rootView, imageView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
