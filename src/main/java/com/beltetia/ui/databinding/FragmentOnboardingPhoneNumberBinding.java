/*
 * Binds the fragment_onboarding_phone_number layout, whose root is a ConstraintLayout. The inflate
 * overloads inflate the layout and pass its root to bind, which checks each required id in a fixed
 * order. One child, lottie_loading, is not stored as a view: bind hands it to
 * ViewLottieProgressBinding.bind and keeps the nested binding it returns. Every other child is a
 * typed view, phoneView among them as a BioPhoneView. The first missing id aborts bind with an
 * exception naming it.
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
import com.beltetia.ui.view.bio.edit.BioPhoneView;

public final class FragmentOnboardingPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with id lottie_loading, not that view itself.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final BioPhoneView phoneView;

  @NonNull
  public final AppCompatTextView textContinue;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textSkip;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentOnboardingPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLottieProgressBinding lottieLoading, @NonNull BioPhoneView phoneView,
      @NonNull AppCompatTextView textContinue, @NonNull AppCompatTextView textLabel,
      @NonNull AppCompatTextView textSkip, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
    this.phoneView = phoneView;
    this.textContinue = textContinue;
    this.textLabel = textLabel;
    this.textSkip = textSkip;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that bind gets the inflated root, not the parent, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_phone_number, parent, false);
    // A true flag with a null parent fails here, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id still holding the id searched for. For example, a layout
    // without text_skip stops at that check, and the three lookups after it never run.
    missingId: {
      id = R.id.lottie_loading;
      // Found as a plain View, because it is only handed on to the nested binding's bind below;
      // the null check still applies, like the other lookups.
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      // The nested binding is built before phone_view is looked up. Anything this call throws
      // therefore surfaces ahead of a missing later view.
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.phone_view;
      BioPhoneView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.text_continue;
      AppCompatTextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_skip;
      AppCompatTextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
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

      // The cast to ConstraintLayout runs only after every lookup has succeeded, so a missing
      // child is always reported first.
      return new FragmentOnboardingPhoneNumberBinding((ConstraintLayout) rootView,
          binding_lottieLoading, phoneView, textContinue, textLabel, textSkip, textSubtitle,
          textTitle);
    }
    // Reached only by a break. The int id becomes a full name of the form package:id/text_skip, so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
