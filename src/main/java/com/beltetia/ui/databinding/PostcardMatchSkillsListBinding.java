/*
 * Binds eleven children of the postcard_match_skills_list layout to final fields, among them five
 * numbered skill text views, a Group and a plain View. Callers get an instance from inflate, which
 * delegates to bind, or by calling bind on a root that is already inflated. bind resolves ids in
 * declaration order and throws on the first one it cannot resolve, so a constructed binding never
 * holds a null field.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardMatchSkillsListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast to ConstraintLayout in bind, so the layout root must have that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerSkills;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references all together. Which
   * views those are is set in the layout, not here.
   */
  @NonNull
  public final Group groupPro;

  @NonNull
  public final AppCompatImageView imagePro;

  @NonNull
  public final AppCompatImageView imageProBackground;

  /**
   * The five skill rows are separate fields, not a collection: textSkill1 matches id text_skill_1,
   * through to textSkill5 matching text_skill_5.
   */
  @NonNull
  public final AppCompatTextView textSkill1;

  @NonNull
  public final AppCompatTextView textSkill2;

  @NonNull
  public final AppCompatTextView textSkill3;

  @NonNull
  public final AppCompatTextView textSkill4;

  @NonNull
  public final AppCompatTextView textSkill5;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Declared as a plain View, so any view class carrying id view_1 is accepted with no cast
   * failure.
   */
  @NonNull
  public final View view1;

  /**
   * Private; every argument comes from a lookup in bind. Nine parameters share types with their
   * neighbours, so their order must match the call in bind exactly.
   */
  private PostcardMatchSkillsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerSkills, @NonNull Group groupPro,
      @NonNull AppCompatImageView imagePro, @NonNull AppCompatImageView imageProBackground,
      @NonNull AppCompatTextView textSkill1, @NonNull AppCompatTextView textSkill2,
      @NonNull AppCompatTextView textSkill3, @NonNull AppCompatTextView textSkill4,
      @NonNull AppCompatTextView textSkill5, @NonNull AppCompatTextView textTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.containerSkills = containerSkills;
    this.groupPro = groupPro;
    this.imagePro = imagePro;
    this.imageProBackground = imageProBackground;
    this.textSkill1 = textSkill1;
    this.textSkill2 = textSkill2;
    this.textSkill3 = textSkill3;
    this.textSkill4 = textSkill4;
    this.textSkill5 = textSkill5;
    this.textTitle = textTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardMatchSkillsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchSkillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. The parent only
    // provides layout params unless attachToParent asks for addView, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.postcard_match_skills_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardMatchSkillsListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    // Success leaves this block only through the return at its end. Any break lands on the throw
    // below with id still set.
    missingId: {
      id = R.id.container_skills;
      LinearLayoutCompat containerSkills = ViewBindings.findChildViewById(rootView, id);
      if (containerSkills == null) {
        break missingId;
      }

      id = R.id.group_pro;
      // A Group is a View subclass, so findChildViewById finds it like any other child.
      Group groupPro = ViewBindings.findChildViewById(rootView, id);
      if (groupPro == null) {
        break missingId;
      }

      id = R.id.image_pro;
      AppCompatImageView imagePro = ViewBindings.findChildViewById(rootView, id);
      if (imagePro == null) {
        break missingId;
      }

      id = R.id.image_pro_background;
      AppCompatImageView imageProBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageProBackground == null) {
        break missingId;
      }

      id = R.id.text_skill_1;
      AppCompatTextView textSkill1 = ViewBindings.findChildViewById(rootView, id);
      if (textSkill1 == null) {
        break missingId;
      }

      id = R.id.text_skill_2;
      AppCompatTextView textSkill2 = ViewBindings.findChildViewById(rootView, id);
      if (textSkill2 == null) {
        break missingId;
      }

      id = R.id.text_skill_3;
      AppCompatTextView textSkill3 = ViewBindings.findChildViewById(rootView, id);
      if (textSkill3 == null) {
        break missingId;
      }

      id = R.id.text_skill_4;
      AppCompatTextView textSkill4 = ViewBindings.findChildViewById(rootView, id);
      if (textSkill4 == null) {
        break missingId;
      }

      id = R.id.text_skill_5;
      AppCompatTextView textSkill5 = ViewBindings.findChildViewById(rootView, id);
      if (textSkill5 == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Last lookup. If only view_1 is missing, all ten earlier views are found before the break
      // reports view_1.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // has been found.
      return new PostcardMatchSkillsListBinding((ConstraintLayout) rootView, containerSkills,
          groupPro, imagePro, imageProBackground, textSkill1, textSkill2, textSkill3, textSkill4,
          textSkill5, textTitle, view1);
    }
    // The message carries the resource name of the first missing id, not all missing ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
