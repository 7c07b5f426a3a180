/*
 * Binds the match-input evaluation layout, whose root is a ScrollView, to an image label, an
 * invite post card, a skills evaluation view and two text views. The inflate overloads create the
 * tree without attaching it, optionally add it to the parent, and then call bind. bind resolves
 * the five children in a fixed order. It either builds the binding through the private constructor
 * or throws a NullPointerException whose message carries the resource name of the first missing
 * id.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.match.inputv2.evaluation.SkillsEvaluationView;
import com.beltetia.ui.view.postcard.InvitePostCardView;

public final class FragmentMatchInputEvaluationBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns the scrolling container itself; bind casts the
   * supplied view to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imageLabel;

  @NonNull
  public final InvitePostCardView invitePostCard;

  @NonNull
  public final SkillsEvaluationView skillsEvaluation;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static FragmentMatchInputEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchInputEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root, even though attaching waits for the
    // addView below and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_match_input_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchInputEvaluationBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id left in "id".
    int id;
    // id is reassigned before every lookup, so on a break it still names the child that failed.
    missingId: {
      id = R.id.image_label;
      AppCompatImageView imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.invite_post_card;
      InvitePostCardView invitePostCard = ViewBindings.findChildViewById(rootView, id);
      if (invitePostCard == null) {
        break missingId;
      }

      id = R.id.skills_evaluation;
      SkillsEvaluationView skillsEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (skillsEvaluation == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentMatchInputEvaluationBinding((ScrollView) rootView, imageLabel,
          invitePostCard, skillsEvaluation, textLabel, textTitle);
    }
    // Only reached through a break; on success, the return above leaves the method first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentMatchInputEvaluationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imageLabel, @NonNull InvitePostCardView invitePostCard,
      @NonNull SkillsEvaluationView skillsEvaluation, @NonNull AppCompatTextView textLabel,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageLabel = imageLabel;
    this.invitePostCard = invitePostCard;
    this.skillsEvaluation = skillsEvaluation;
    this.textLabel = textLabel;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
