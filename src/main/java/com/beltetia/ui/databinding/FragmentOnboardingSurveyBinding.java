/*
 * Binds the fragment_onboarding_survey layout's continue button, three container, image and title
 * groups, and header texts to typed fields. inflate creates the view tree and hands it to bind,
 * which checks each required child in turn and only then calls the private constructor, so every
 * field of a returned instance is non-null. One field, containerRoleSelect, is never looked up; it
 * is the root itself, which ties that field to getRoot().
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

public final class FragmentOnboardingSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  /**
   * Aliases rootView: bind assigns the root here, so this is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout containerRoleSelect;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  /**
   * Takes the root twice, once as rootView and once as containerRoleSelect; when called from bind,
   * both arguments are the same object.
   */
  private FragmentOnboardingSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull ConstraintLayout container1,
      @NonNull ConstraintLayout container2, @NonNull ConstraintLayout container3,
      @NonNull ConstraintLayout containerRoleSelect, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull AppCompatImageView image3,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView title3) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.containerRoleSelect = containerRoleSelect;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached by passing false; when parent is non-null, it only provides LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.fragment_onboarding_survey, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSurveyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's ID.
    int id;
    // Any break skips the return and falls through to the error lines, so only a complete set of
    // views reaches the constructor.
    missingId: {
      // id is updated before each lookup, never after, so at any break it holds the ID of the view
      // just found missing.
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.container_1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container_3;
      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is cast and reused as containerRoleSelect. This
      // step cannot fail on a missing view, but it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout containerRoleSelect = (ConstraintLayout) rootView;

      id = R.id.image_1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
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

      // The titles are checked last, so if both image_2 and title_2 are absent, the error names
      // image_2, the first lookup that fails.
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

      id = R.id.title_3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Only reached when all twelve looked-up views are non-null; the root is cast again for the
      // rootView slot.
      return new FragmentOnboardingSurveyBinding((ConstraintLayout) rootView, buttonContinue,
          container1, container2, container3, containerRoleSelect, image1, image2, image3,
          textSubtitle, textTitle, title1, title2, title3);
    }
    // Turns the int ID back into its resource name, so the message carries a readable
    // package:type/entry name, for example one ending in id/title_3 when only title_3 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so from both inflate overloads, whenever the layout lacks one of the
    // twelve required IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
