/*
 * Binds the postcard_header layout: title, subtitle and in-form texts, a help icon, buttonCta and
 * a constraint barrier under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and throws on the first one absent. containerView is
 * not looked up; it is the root itself, so it and getRoot always return the same object.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Button buttonCta;

  /**
   * Same instance as rootView; bind assigns it from the root, not from a child search.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final AppCompatTextView textInForm;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull Button buttonCta, @NonNull ConstraintLayout containerView,
      @NonNull AppCompatImageView imageHelp, @NonNull AppCompatTextView textInForm,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.buttonCta = buttonCta;
    this.containerView = containerView;
    this.imageHelp = imageHelp;
    this.textInForm = textInForm;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.postcard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The barrier is a layout helper, yet it is still required: bind throws if it is missing.
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.button_cta;
      Button buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      // No id is assigned before this cast, so a failure here is a ClassCastException, not the
      // missing-view exception below.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.image_help;
      AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.text_in_form;
      AppCompatTextView textInForm = ViewBindings.findChildViewById(rootView, id);
      if (textInForm == null) {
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

      // The root is passed twice, once as the root and once as containerView.
      return new PostcardHeaderBinding((ConstraintLayout) rootView, barrier1, buttonCta,
          containerView, imageHelp, textInForm, textSubtitle, textTitle);
    }
    // For example, a layout without text_in_form breaks out with id equal to R.id.text_in_form,
    // and getResourceName turns that into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
