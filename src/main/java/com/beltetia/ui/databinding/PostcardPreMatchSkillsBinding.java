/*
 * Gives typed access to the twenty child views of the postcard_pre_match_skills layout, whose root
 * is a plain ConstraintLayout. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind looks up every child by ID in a fixed order and stops at the first one
 * that is absent, throwing with that ID's resource name. Only when all twenty are present does
 * bind call the private constructor, so every public field of a returned binding refers to a view
 * in that one tree and never changes afterwards.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardPreMatchSkillsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the one accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgGradient;

  /**
   * A ConstraintLayout Group is a helper that applies properties such as visibility to the views
   * it references; those views are not its children.
   */
  @NonNull
  public final Group groupNegative;

  @NonNull
  public final AppCompatImageView icPro;

  @NonNull
  public final AppCompatImageView imageBlur;

  /**
   * The numbered fields form matching sets of three, skills texts 1 to 3 and skills point views 1
   * to 3, for each of negative and positive, each found by its own ID.
   */
  @NonNull
  public final AppCompatTextView textNegativeSkills1;

  @NonNull
  public final AppCompatTextView textNegativeSkills2;

  @NonNull
  public final AppCompatTextView textNegativeSkills3;

  @NonNull
  public final AppCompatTextView textNegativeSubtitle;

  @NonNull
  public final AppCompatTextView textNegativeTitle;

  @NonNull
  public final AppCompatTextView textPositiveSkills1;

  @NonNull
  public final AppCompatTextView textPositiveSkills2;

  @NonNull
  public final AppCompatTextView textPositiveSkills3;

  @NonNull
  public final AppCompatTextView textPositiveSubtitle;

  @NonNull
  public final AppCompatTextView textPositiveTitle;

  @NonNull
  public final View viewNegativeSkillsPoint1;

  @NonNull
  public final View viewNegativeSkillsPoint2;

  @NonNull
  public final View viewNegativeSkillsPoint3;

  @NonNull
  public final View viewPositiveSkillsPoint1;

  @NonNull
  public final View viewPositiveSkillsPoint2;

  @NonNull
  public final View viewPositiveSkillsPoint3;

  /**
   * Private; only bind calls it, after all twenty lookups have returned non-null. Many parameters
   * share the AppCompatTextView or View type, so two swapped arguments would still compile and
   * would silently bind the wrong view to a field.
   */
  private PostcardPreMatchSkillsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgGradient,
      @NonNull Group groupNegative, @NonNull AppCompatImageView icPro,
      @NonNull AppCompatImageView imageBlur, @NonNull AppCompatTextView textNegativeSkills1,
      @NonNull AppCompatTextView textNegativeSkills2,
      @NonNull AppCompatTextView textNegativeSkills3,
      @NonNull AppCompatTextView textNegativeSubtitle,
      @NonNull AppCompatTextView textNegativeTitle, @NonNull AppCompatTextView textPositiveSkills1,
      @NonNull AppCompatTextView textPositiveSkills2,
      @NonNull AppCompatTextView textPositiveSkills3,
      @NonNull AppCompatTextView textPositiveSubtitle,
      @NonNull AppCompatTextView textPositiveTitle, @NonNull View viewNegativeSkillsPoint1,
      @NonNull View viewNegativeSkillsPoint2, @NonNull View viewNegativeSkillsPoint3,
      @NonNull View viewPositiveSkillsPoint1, @NonNull View viewPositiveSkillsPoint2,
      @NonNull View viewPositiveSkillsPoint3) {
    this.rootView = rootView;
    this.bgGradient = bgGradient;
    this.groupNegative = groupNegative;
    this.icPro = icPro;
    this.imageBlur = imageBlur;
    this.textNegativeSkills1 = textNegativeSkills1;
    this.textNegativeSkills2 = textNegativeSkills2;
    this.textNegativeSkills3 = textNegativeSkills3;
    this.textNegativeSubtitle = textNegativeSubtitle;
    this.textNegativeTitle = textNegativeTitle;
    this.textPositiveSkills1 = textPositiveSkills1;
    this.textPositiveSkills2 = textPositiveSkills2;
    this.textPositiveSkills3 = textPositiveSkills3;
    this.textPositiveSubtitle = textPositiveSubtitle;
    this.textPositiveTitle = textPositiveTitle;
    this.viewNegativeSkillsPoint1 = viewNegativeSkillsPoint1;
    this.viewNegativeSkillsPoint2 = viewNegativeSkillsPoint2;
    this.viewNegativeSkillsPoint3 = viewNegativeSkillsPoint3;
    this.viewPositiveSkillsPoint1 = viewPositiveSkillsPoint1;
    this.viewPositiveSkillsPoint2 = viewPositiveSkillsPoint2;
    this.viewPositiveSkillsPoint3 = viewPositiveSkillsPoint3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has none to derive the root's layout params from.
   */
  @NonNull
  public static PostcardPreMatchSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardPreMatchSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attachment is done separately below, so parent
    // only supplies layout params. Passing true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.postcard_pre_match_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a child is missing the exception is thrown with
    // the view already inside parent.
    return bind(root);
  }

  @NonNull
  public static PostcardPreMatchSkillsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id holding the failed
    // lookup's ID. For example, if bg_gradient is found but group_negative is not, the block exits
    // at the second lookup. The later lookups never run, and only group_negative is named even if
    // others are also absent.
    missingId: {
      id = R.id.bg_gradient;
      View bgGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.group_negative;
      // The result type follows the assigned variable, so a view with this ID that is not a Group
      // fails with ClassCastException rather than the missing-view message.
      Group groupNegative = ViewBindings.findChildViewById(rootView, id);
      if (groupNegative == null) {
        break missingId;
      }

      id = R.id.ic_pro;
      AppCompatImageView icPro = ViewBindings.findChildViewById(rootView, id);
      if (icPro == null) {
        break missingId;
      }

      id = R.id.image_blur;
      AppCompatImageView imageBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageBlur == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing this order decides
      // which one is reported; reordering them changes which ID appears in the message.
      id = R.id.text_negative_skills_1;
      AppCompatTextView textNegativeSkills1 = ViewBindings.findChildViewById(rootView, id);
      if (textNegativeSkills1 == null) {
        break missingId;
      }

      id = R.id.text_negative_skills_2;
      AppCompatTextView textNegativeSkills2 = ViewBindings.findChildViewById(rootView, id);
      if (textNegativeSkills2 == null) {
        break missingId;
      }

      id = R.id.text_negative_skills_3;
      AppCompatTextView textNegativeSkills3 = ViewBindings.findChildViewById(rootView, id);
      if (textNegativeSkills3 == null) {
        break missingId;
      }

      id = R.id.text_negative_subtitle;
      AppCompatTextView textNegativeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textNegativeSubtitle == null) {
        break missingId;
      }

      id = R.id.text_negative_title;
      AppCompatTextView textNegativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNegativeTitle == null) {
        break missingId;
      }

      id = R.id.text_positive_skills_1;
      AppCompatTextView textPositiveSkills1 = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveSkills1 == null) {
        break missingId;
      }

      id = R.id.text_positive_skills_2;
      AppCompatTextView textPositiveSkills2 = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveSkills2 == null) {
        break missingId;
      }

      id = R.id.text_positive_skills_3;
      AppCompatTextView textPositiveSkills3 = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveSkills3 == null) {
        break missingId;
      }

      id = R.id.text_positive_subtitle;
      AppCompatTextView textPositiveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveSubtitle == null) {
        break missingId;
      }

      id = R.id.text_positive_title;
      AppCompatTextView textPositiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveTitle == null) {
        break missingId;
      }

      id = R.id.view_negative_skills_point_1;
      View viewNegativeSkillsPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (viewNegativeSkillsPoint1 == null) {
        break missingId;
      }

      id = R.id.view_negative_skills_point_2;
      View viewNegativeSkillsPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (viewNegativeSkillsPoint2 == null) {
        break missingId;
      }

      id = R.id.view_negative_skills_point_3;
      View viewNegativeSkillsPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (viewNegativeSkillsPoint3 == null) {
        break missingId;
      }

      id = R.id.view_positive_skills_point_1;
      View viewPositiveSkillsPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPositiveSkillsPoint1 == null) {
        break missingId;
      }

      id = R.id.view_positive_skills_point_2;
      View viewPositiveSkillsPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPositiveSkillsPoint2 == null) {
        break missingId;
      }

      id = R.id.view_positive_skills_point_3;
      View viewPositiveSkillsPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPositiveSkillsPoint3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twenty lookups pass; a root of
      // another type throws ClassCastException instead of the missing-view message.
      return new PostcardPreMatchSkillsBinding((ConstraintLayout) rootView, bgGradient,
          groupNegative, icPro, imageBlur, textNegativeSkills1, textNegativeSkills2,
          textNegativeSkills3, textNegativeSubtitle, textNegativeTitle, textPositiveSkills1,
          textPositiveSkills2, textPositiveSkills3, textPositiveSubtitle, textPositiveTitle,
          viewNegativeSkillsPoint1, viewNegativeSkillsPoint2, viewNegativeSkillsPoint3,
          viewPositiveSkillsPoint1, viewPositiveSkillsPoint2, viewPositiveSkillsPoint3);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
