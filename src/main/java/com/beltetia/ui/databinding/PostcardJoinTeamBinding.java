/*
 * Binds the postcard_join_team layout, exposing a button, a top-cropped image and title and body
 * text views, along with the root ConstraintLayout. The root is also exposed as the public
 * containerView field, so containerView and getRoot() return the same object. inflate delegates to
 * bind, which looks up the four child ids in order and throws on the first missing one.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.TopCropImageView;

public final class PostcardJoinTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCta;

  /**
   * Set to the root view itself in bind rather than looked up by id, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TopCropImageView imageView;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private PostcardJoinTeamBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCta,
      @NonNull ConstraintLayout containerView, @NonNull TopCropImageView imageView,
      @NonNull AppCompatTextView textViewBody, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.containerView = containerView;
    this.imageView = imageView;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives matching layout params and returns the
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.postcard_join_team, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardJoinTeamBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps to the throw with id still holding that lookup's id.
    missingId: {
      id = R.id.button_cta;
      Button buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      // No lookup and no change to id here; this reuses the root, so if imageView is then missing
      // the message names image_view, not the container.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.image_view;
      TopCropImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new PostcardJoinTeamBinding((ConstraintLayout) rootView, buttonCta, containerView,
          imageView, textViewBody, textViewTitle);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
