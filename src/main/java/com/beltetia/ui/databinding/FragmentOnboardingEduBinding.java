/*
 * Binds the views of the fragment_onboarding_edu layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each required descendant by id in a fixed order and passes them all to the
 * private constructor. The first view it fails to find aborts the whole bind with an exception
 * naming that id. The root is a ScrollView, and it is exposed both through getRoot and as
 * containerRoleSelect.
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

public final class FragmentOnboardingEduBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatImageView check1;

  @NonNull
  public final AppCompatImageView check2;

  @NonNull
  public final AppCompatImageView check3;

  /**
   * Filled without a child lookup: bind assigns the root itself here, so this field and getRoot
   * always return the same ScrollView.
   */
  @NonNull
  public final ScrollView containerRoleSelect;

  @NonNull
  public final AppCompatImageView dashedLine1;

  @NonNull
  public final AppCompatImageView dashedLine2;

  @NonNull
  public final AppCompatTextView explanationSubtitle;

  @NonNull
  public final AppCompatTextView explanationSubtitle2;

  @NonNull
  public final AppCompatTextView explanationSubtitle3;

  @NonNull
  public final AppCompatTextView explanationTitle;

  @NonNull
  public final AppCompatTextView explanationTitle2;

  @NonNull
  public final AppCompatTextView explanationTitle3;

  @NonNull
  public final ConstraintLayout step1;

  @NonNull
  public final ConstraintLayout step2;

  @NonNull
  public final ConstraintLayout step3;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever left
   * null.
   */
  private FragmentOnboardingEduBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatImageView check1,
      @NonNull AppCompatImageView check2, @NonNull AppCompatImageView check3,
      @NonNull ScrollView containerRoleSelect, @NonNull AppCompatImageView dashedLine1,
      @NonNull AppCompatImageView dashedLine2, @NonNull AppCompatTextView explanationSubtitle,
      @NonNull AppCompatTextView explanationSubtitle2,
      @NonNull AppCompatTextView explanationSubtitle3, @NonNull AppCompatTextView explanationTitle,
      @NonNull AppCompatTextView explanationTitle2, @NonNull AppCompatTextView explanationTitle3,
      @NonNull ConstraintLayout step1, @NonNull ConstraintLayout step2,
      @NonNull ConstraintLayout step3, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.containerRoleSelect = containerRoleSelect;
    this.dashedLine1 = dashedLine1;
    this.dashedLine2 = dashedLine2;
    this.explanationSubtitle = explanationSubtitle;
    this.explanationSubtitle2 = explanationSubtitle2;
    this.explanationSubtitle3 = explanationSubtitle3;
    this.explanationTitle = explanationTitle;
    this.explanationTitle2 = explanationTitle2;
    this.explanationTitle3 = explanationTitle3;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached; the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentOnboardingEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested. The parent is still used to build the
    // root's layout params, and attaching happens separately below. That way bind receives the
    // inflated root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_onboarding_edu, parent, false);
    // Passing true requires a non-null parent, because it is dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The checks live in bind, so a view inflated elsewhere and passed to bind directly gets
    // exactly the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingEduBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id it searched for;
    // the return inside runs only when all lookups succeed. Lookups follow field order, so if
    // check_2 and text_title are both absent, check_2 is the one reported.
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.check_1;
      AppCompatImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      AppCompatImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      AppCompatImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById only looks below
      // rootView. A root that is not a ScrollView throws ClassCastException here, before
      // dashed_line_1 is checked.
      ScrollView containerRoleSelect = (ScrollView) rootView;

      id = R.id.dashed_line_1;
      AppCompatImageView dashedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine1 == null) {
        break missingId;
      }

      id = R.id.dashed_line_2;
      AppCompatImageView dashedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine2 == null) {
        break missingId;
      }

      id = R.id.explanation_subtitle;
      AppCompatTextView explanationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationSubtitle == null) {
        break missingId;
      }

      id = R.id.explanation_subtitle_2;
      AppCompatTextView explanationSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (explanationSubtitle2 == null) {
        break missingId;
      }

      id = R.id.explanation_subtitle_3;
      AppCompatTextView explanationSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (explanationSubtitle3 == null) {
        break missingId;
      }

      id = R.id.explanation_title;
      AppCompatTextView explanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationTitle == null) {
        break missingId;
      }

      id = R.id.explanation_title_2;
      AppCompatTextView explanationTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (explanationTitle2 == null) {
        break missingId;
      }

      id = R.id.explanation_title_3;
      AppCompatTextView explanationTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (explanationTitle3 == null) {
        break missingId;
      }

      id = R.id.step_1;
      ConstraintLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      ConstraintLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      ConstraintLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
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

      // The same rootView is cast again here, which is why rootView and containerRoleSelect end up
      // holding one object.
      return new FragmentOnboardingEduBinding((ScrollView) rootView, buttonContinue, check1, check2,
          check3, containerRoleSelect, dashedLine1, dashedLine2, explanationSubtitle,
          explanationSubtitle2, explanationSubtitle3, explanationTitle, explanationTitle2,
          explanationTitle3, step1, step2, step3, textSubtitle, textTitle);
    }
    // Reached only through a break. It turns the recorded int id into its full resource name, a
    // string of the form package:id/check_2, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as a NullPointerException, and no binding is returned; a caller
    // that wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
