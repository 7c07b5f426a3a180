/*
 * Binds a SkillsEvaluationView and a title text view from the postcard_match_skill_evaluation
 * layout. inflate creates the layout and delegates to bind. bind looks up skills_evaluation, then
 * text_title, and builds the binding only when both exist.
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
import com.beltetia.ui.view.match.inputv2.evaluation.SkillsEvaluationView;

public final class PostcardMatchSkillEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkillsEvaluationView skillsEvaluation;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind calls this, so both fields are views found under the same root.
   */
  private PostcardMatchSkillEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkillsEvaluationView skillsEvaluation, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.skillsEvaluation = skillsEvaluation;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardMatchSkillEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchSkillEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself. Adding to parent happens
    // next, only when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.postcard_match_skill_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardMatchSkillEvaluationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    missingId: {
      // Looked up first, so when both children are absent the error names skills_evaluation.
      id = R.id.skills_evaluation;
      SkillsEvaluationView skillsEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (skillsEvaluation == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new PostcardMatchSkillEvaluationBinding((ConstraintLayout) rootView, skillsEvaluation,
          textTitle);
    }
    // getResourceName makes the failing int id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
