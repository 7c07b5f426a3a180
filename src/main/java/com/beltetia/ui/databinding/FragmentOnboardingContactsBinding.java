/*
 * Binds the fragment_onboarding_contacts layout: a ConstraintLayout root holding a background
 * container, a scroll view, text views, a continue button, an image, a Group and an included
 * progress layout. bind resolves each id in order, and the included layout is wrapped in its own
 * ViewLottieProgressBinding instead of being kept as a plain view. Any missing id stops the
 * lookups and is named in a NullPointerException, so a partly built binding is never returned.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.lib.ClipOutlineImageView;
import com.beltetia.ui.R;

public final class FragmentOnboardingContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatTextView explanationSubtitle;

  @NonNull
  public final AppCompatTextView explanationTitle;

  /**
   * A ConstraintLayout Group, a helper that sits in the view tree under its own id and is looked
   * up like any ordinary child.
   */
  @NonNull
  public final Group groupCta;

  @NonNull
  public final ClipOutlineImageView image;

  /**
   * A nested binding for the included progress layout, not a View. Reach its views through this
   * object and its root through its getRoot.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textSkip;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentOnboardingContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull AppCompatButton buttonContinue,
      @NonNull AppCompatTextView explanationSubtitle, @NonNull AppCompatTextView explanationTitle,
      @NonNull Group groupCta, @NonNull ClipOutlineImageView image,
      @NonNull ViewLottieProgressBinding lottieLoading, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView textSkip, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.background = background;
    this.buttonContinue = buttonContinue;
    this.explanationSubtitle = explanationSubtitle;
    this.explanationTitle = explanationTitle;
    this.groupCta = groupCta;
    this.image = image;
    this.lottieLoading = lottieLoading;
    this.scrollView = scrollView;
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
  public static FragmentOnboardingContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view stays the layout's root for bind's
    // ConstraintLayout cast. Calling with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.explanation_subtitle;
      AppCompatTextView explanationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationSubtitle == null) {
        break missingId;
      }

      id = R.id.explanation_title;
      AppCompatTextView explanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationTitle == null) {
        break missingId;
      }

      id = R.id.group_cta;
      Group groupCta = ViewBindings.findChildViewById(rootView, id);
      if (groupCta == null) {
        break missingId;
      }

      id = R.id.image;
      ClipOutlineImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // Fetched as a plain View because only its presence is checked here; the concrete type is
      // left to the nested binding.
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null. The nested
      // binding is built partway through, before scroll_view and the text views are checked.
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // binding_lottieLoading, not the raw lottieLoading view, fills the nested binding slot in
      // the constructor's argument order.
      return new FragmentOnboardingContactsBinding((ConstraintLayout) rootView, background,
          buttonContinue, explanationSubtitle, explanationTitle, groupCta, image,
          binding_lottieLoading, scrollView, textSkip, textSubtitle, textTitle);
    }
    // Example: if every view up to image exists but lottie_loading does not, id holds
    // R.id.lottie_loading and the remaining four lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
