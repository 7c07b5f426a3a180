/*
 * Binds the fragment_onboarding_team_type_selector layout to typed fields: the female_team and
 * male_team containers with their images, titles and subtitles, the header texts and the continue
 * button. inflate builds the tree and passes it to bind, which verifies every required child
 * before the private constructor stores them, so callers can read any field without null checks.
 * containerRoleSelect is the root itself rather than a separate child.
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

import com.beltetia.ui.R;

public final class FragmentOnboardingTeamTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  /**
   * Same object as rootView; bind fills it with the cast root instead of searching for an ID.
   */
  @NonNull
  public final ConstraintLayout containerRoleSelect;

  @NonNull
  public final ConstraintLayout femaleTeam;

  @NonNull
  public final AppCompatImageView imageFemale;

  @NonNull
  public final AppCompatImageView imageMale;

  @NonNull
  public final ConstraintLayout maleTeam;

  @NonNull
  public final AppCompatTextView subtitle1;

  @NonNull
  public final AppCompatTextView subtitle2;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  private FragmentOnboardingTeamTypeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull ConstraintLayout containerRoleSelect,
      @NonNull ConstraintLayout femaleTeam, @NonNull AppCompatImageView imageFemale,
      @NonNull AppCompatImageView imageMale, @NonNull ConstraintLayout maleTeam,
      @NonNull AppCompatTextView subtitle1, @NonNull AppCompatTextView subtitle2,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.containerRoleSelect = containerRoleSelect;
    this.femaleTeam = femaleTeam;
    this.imageFemale = imageFemale;
    this.imageMale = imageMale;
    this.maleTeam = maleTeam;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTeamTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTeamTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the value here is always the layout
    // root; when attaching is asked for, it is done explicitly next.
    View root = inflater.inflate(R.layout.fragment_onboarding_team_type_selector, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTeamTypeSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's ID.
    int id;
    // The labeled block lets each failed check jump straight past the return to the shared error
    // path at the end.
    missingId: {
      // Each step assigns id first, so the error path knows which ID was being sought when the
      // break happened.
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // Assigning the root needs no ID and cannot break the block. It leaves id at
      // button_continue, which is harmless because the next step overwrites id before any further
      // break.
      ConstraintLayout containerRoleSelect = (ConstraintLayout) rootView;

      id = R.id.female_team;
      // Finds the view with this ID anywhere below rootView, not only among its direct children,
      // and returns null if none exists.
      ConstraintLayout femaleTeam = ViewBindings.findChildViewById(rootView, id);
      if (femaleTeam == null) {
        break missingId;
      }

      id = R.id.image_female;
      AppCompatImageView imageFemale = ViewBindings.findChildViewById(rootView, id);
      if (imageFemale == null) {
        break missingId;
      }

      id = R.id.image_male;
      AppCompatImageView imageMale = ViewBindings.findChildViewById(rootView, id);
      if (imageMale == null) {
        break missingId;
      }

      id = R.id.male_team;
      ConstraintLayout maleTeam = ViewBindings.findChildViewById(rootView, id);
      if (maleTeam == null) {
        break missingId;
      }

      id = R.id.subtitle_1;
      AppCompatTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle_2;
      AppCompatTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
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

      id = R.id.title_1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // All eleven looked-up views are non-null here; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentOnboardingTeamTypeSelectorBinding((ConstraintLayout) rootView,
          buttonContinue, containerRoleSelect, femaleTeam, imageFemale, imageMale, maleTeam,
          subtitle1, subtitle2, textSubtitle, textTitle, title1, title2);
    }
    // Example: a layout missing only subtitle_2 breaks at that step, so id is R.id.subtitle_2 and
    // getResourceName returns a name ending in id/subtitle_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
