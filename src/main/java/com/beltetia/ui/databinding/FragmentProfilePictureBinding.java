/*
 * Binds the profile-picture layout: a background container, continue and call-to-action buttons,
 * explanation and title texts, a skip label, a profile image view and a scroll view. inflate
 * builds the tree from the layout resource and bind resolves each child under the root in order,
 * throwing at the first missing ID. Unlike the other views, containerRoleSelect is not looked up
 * at all but taken from the root itself, so that field and getRoot always refer to the same
 * object. Only a complete set of views reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class FragmentProfilePictureBinding implements ViewBinding {
  /**
   * Same instance as containerRoleSelect; both are set from the single rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatButton buttonCta;

  /**
   * Aliases the root, which findChildViewById could not return because it searches only
   * descendants of the root.
   */
  @NonNull
  public final ConstraintLayout containerRoleSelect;

  @NonNull
  public final AppCompatTextView explanationSubtitle;

  @NonNull
  public final AppCompatTextView explanationTitle;

  @NonNull
  public final ProfilePictureImageView profileImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textSkip;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentProfilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull AppCompatButton buttonContinue,
      @NonNull AppCompatButton buttonCta, @NonNull ConstraintLayout containerRoleSelect,
      @NonNull AppCompatTextView explanationSubtitle, @NonNull AppCompatTextView explanationTitle,
      @NonNull ProfilePictureImageView profileImage, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView textSkip, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.background = background;
    this.buttonContinue = buttonContinue;
    this.buttonCta = buttonCta;
    this.containerRoleSelect = containerRoleSelect;
    this.explanationSubtitle = explanationSubtitle;
    this.explanationTitle = explanationTitle;
    this.profileImage = profileImage;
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
  public static FragmentProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a true attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePictureBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup so that a break leaves it naming the missing view.
    int id;
    missingId: {
      // The order of checks decides which ID is reported; a non-ViewGroup root fails right here on
      // background.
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

      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      // The role select container is the root layout itself.
      ConstraintLayout containerRoleSelect = (ConstraintLayout) rootView;

      // The root cast just above did no lookup and left id unchanged; a root that is not a
      // ConstraintLayout would already have thrown ClassCastException there, before any of the IDs
      // from here on were checked.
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

      id = R.id.profile_image;
      ProfilePictureImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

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

      // rootView is cast again here, yielding the same object already stored as
      // containerRoleSelect.
      return new FragmentProfilePictureBinding((ConstraintLayout) rootView, background,
          buttonContinue, buttonCta, containerRoleSelect, explanationSubtitle, explanationTitle,
          profileImage, scrollView, textSkip, textSubtitle, textTitle);
    }
    // For example, if text_skip is absent, the message names text_skip and none of the views after
    // it are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
