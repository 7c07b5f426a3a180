/*
 * Gives typed access to the views of the postcard_progress_cta layout, whose root is a
 * ConstraintLayout. Either inflate overload produces the view tree and delegates to bind. bind
 * checks the six children in order and stops at the first absent one. The constructor is private,
 * so every instance has passed that check, and its final fields always point into the tree that
 * bind was given.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class PostcardProgressCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPrimary;

  @NonNull
  public final AppCompatImageView imageProgressCompleted;

  @NonNull
  public final CircularProgressIndicator progressView;

  @NonNull
  public final AppCompatTextView textProgress;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardProgressCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPrimary, @NonNull AppCompatImageView imageProgressCompleted,
      @NonNull CircularProgressIndicator progressView, @NonNull AppCompatTextView textProgress,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.imageProgressCompleted = imageProgressCompleted;
    this.progressView = progressView;
    this.textProgress = textProgress;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardProgressCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardProgressCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own view; parent is added to
    // afterwards only on request, and it must be non-null then.
    View root = inflater.inflate(R.layout.postcard_progress_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardProgressCtaBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the lookup in progress. If button_primary is found but image_progress_completed
      // is not, the break leaves id at R.id.image_progress_completed, and that name goes into the
      // message.
      id = R.id.button_primary;
      AppCompatButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.image_progress_completed;
      AppCompatImageView imageProgressCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressCompleted == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // findChildViewById is generic, so the found view is cast to CircularProgressIndicator on
      // assignment; a view of another type under progress_view throws ClassCastException here.
      CircularProgressIndicator progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.text_progress;
      AppCompatTextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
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

      // Reached only after all six lookups succeed.
      return new PostcardProgressCtaBinding((ConstraintLayout) rootView, buttonPrimary,
          imageProgressCompleted, progressView, textProgress, textSubtitle, textTitle);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
