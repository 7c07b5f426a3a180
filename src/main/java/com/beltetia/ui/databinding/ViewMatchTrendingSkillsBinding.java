/*
 * Gives typed access to the eleven views of view_match_trending_skills. These are a title text, a
 * trend image, and three numbered sets, each made of a skill image, a skill text and a picked
 * text. The layout's views are inflated straight into the caller's parent, then bind looks up each
 * id in a fixed order beneath that parent and keeps the parent as the root. Every field is final
 * and set once, so all numbered sets must exist before any binding is built; no bind path accepts
 * a partial layout.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ViewMatchTrendingSkillsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The suffixes 1 to 3 pair up across fields: imageSkill1, textSkill1 and textPicked1 come from
   * the ids ending in _1, and the same holds for 2 and 3.
   */
  @NonNull
  public final AppCompatImageView imageSkill1;

  @NonNull
  public final AppCompatImageView imageSkill2;

  @NonNull
  public final AppCompatImageView imageSkill3;

  @NonNull
  public final AppCompatImageView imageTrend;

  @NonNull
  public final AppCompatTextView textPicked1;

  @NonNull
  public final AppCompatTextView textPicked2;

  @NonNull
  public final AppCompatTextView textPicked3;

  @NonNull
  public final AppCompatTextView textSkill1;

  @NonNull
  public final AppCompatTextView textSkill2;

  @NonNull
  public final AppCompatTextView textSkill3;

  @NonNull
  public final AppCompatTextView textTitle;

  private ViewMatchTrendingSkillsBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageSkill1, @NonNull AppCompatImageView imageSkill2,
      @NonNull AppCompatImageView imageSkill3, @NonNull AppCompatImageView imageTrend,
      @NonNull AppCompatTextView textPicked1, @NonNull AppCompatTextView textPicked2,
      @NonNull AppCompatTextView textPicked3, @NonNull AppCompatTextView textSkill1,
      @NonNull AppCompatTextView textSkill2, @NonNull AppCompatTextView textSkill3,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageSkill1 = imageSkill1;
    this.imageSkill2 = imageSkill2;
    this.imageSkill3 = imageSkill3;
    this.imageTrend = imageTrend;
    this.textPicked1 = textPicked1;
    this.textPicked2 = textPicked2;
    this.textPicked3 = textPicked3;
    this.textSkill1 = textSkill1;
    this.textSkill2 = textSkill2;
    this.textSkill3 = textSkill3;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchTrendingSkillsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run in the listed id order, so when several views are absent only the earliest one is
    // named in the exception, for example image_skill_1 ahead of text_title.
    missingId: {
      id = R.id.image_skill_1;
      AppCompatImageView imageSkill1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSkill1 == null) {
        break missingId;
      }

      id = R.id.image_skill_2;
      AppCompatImageView imageSkill2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSkill2 == null) {
        break missingId;
      }

      id = R.id.image_skill_3;
      AppCompatImageView imageSkill3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSkill3 == null) {
        break missingId;
      }

      id = R.id.image_trend;
      AppCompatImageView imageTrend = ViewBindings.findChildViewById(rootView, id);
      if (imageTrend == null) {
        break missingId;
      }

      id = R.id.text_picked_1;
      AppCompatTextView textPicked1 = ViewBindings.findChildViewById(rootView, id);
      if (textPicked1 == null) {
        break missingId;
      }

      id = R.id.text_picked_2;
      AppCompatTextView textPicked2 = ViewBindings.findChildViewById(rootView, id);
      if (textPicked2 == null) {
        break missingId;
      }

      id = R.id.text_picked_3;
      AppCompatTextView textPicked3 = ViewBindings.findChildViewById(rootView, id);
      if (textPicked3 == null) {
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

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewMatchTrendingSkillsBinding(rootView, imageSkill1, imageSkill2, imageSkill3,
          imageTrend, textPicked1, textPicked2, textPicked3, textSkill1, textSkill2, textSkill3,
          textTitle);
    }
    // If, say, all images and picked texts are found but text_skill_2 is missing, id was last set
    // to R.id.text_skill_2 and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMatchTrendingSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the annotation alone does not stop one at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and ignores the returned view, since bind then
    // searches parent for the children.
    inflater.inflate(R.layout.view_match_trending_skills, parent);
    return bind(parent);
  }
}
