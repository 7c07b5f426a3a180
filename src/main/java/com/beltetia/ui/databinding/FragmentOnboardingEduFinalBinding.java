/*
 * Binds the fragment_onboarding_edu_final layout, whose root is a ConstraintLayout, to five typed
 * child views. The inflate overloads inflate the layout and pass its root to bind. bind looks each
 * child up by id in field order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class FragmentOnboardingEduFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A descendant found by id, not the root: here the root is a ConstraintLayout and this
   * ScrollView sits somewhere inside it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentOnboardingEduFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatImageView imageView,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingEduFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingEduFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps bind receiving the inflated root rather than the parent, while the parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_edu_final, parent, false);
    // A true flag requires a non-null parent, since it is dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingEduFinalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // If image_view is absent, id still holds R.id.image_view at the break, so that is the view
    // reported, and the later lookups are never tried.
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The cast throws ClassCastException for a root that is not a ConstraintLayout. It runs only
      // after all five lookups succeed, so a missing child is reported before a wrong root type.
      return new FragmentOnboardingEduFinalBinding((ConstraintLayout) rootView, buttonContinue,
          imageView, scrollView, textSubtitle, textTitle);
    }
    // Reached only by a break. The recorded id is turned into its full name, of the form
    // package:id/image_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
