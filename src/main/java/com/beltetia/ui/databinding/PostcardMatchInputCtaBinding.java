/*
 * Connects the inflated postcard_match_input_cta layout to typed fields for its eight children,
 * including a Guideline helper. The inflate methods build the tree and pass the root to bind. bind
 * looks up each child in a fixed order, throws a NullPointerException naming the first one absent,
 * and otherwise builds the object through the private constructor. Nothing but these final
 * references is kept.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.match.MatchScoreCardView;

/**
 * Fields are final and never null, because bind only constructs an instance after every child is
 * found.
 */
public final class PostcardMatchInputCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNo;

  @NonNull
  public final AppCompatButton buttonYes;

  /**
   * A Guideline is a ConstraintLayout helper that only serves as an anchor for constraints and
   * draws nothing, yet bind still requires it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Declared as plain ImageView, so any ImageView subclass in the layout passes; imageSeparator
   * needs AppCompatImageView exactly or a subclass.
   */
  @NonNull
  public final ImageView imageAi;

  @NonNull
  public final AppCompatImageView imageSeparator;

  @NonNull
  public final MatchScoreCardView scoreCard;

  @NonNull
  public final AppCompatTextView textMessage;

  /**
   * Plain TextView here, while textMessage requires AppCompatTextView, so the two accept different
   * classes in the layout.
   */
  @NonNull
  public final TextView textQuestion;

  private PostcardMatchInputCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNo, @NonNull AppCompatButton buttonYes,
      @NonNull Guideline guideline, @NonNull ImageView imageAi,
      @NonNull AppCompatImageView imageSeparator, @NonNull MatchScoreCardView scoreCard,
      @NonNull AppCompatTextView textMessage, @NonNull TextView textQuestion) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.guideline = guideline;
    this.imageAi = imageAi;
    this.imageSeparator = imageSeparator;
    this.scoreCard = scoreCard;
    this.textMessage = textMessage;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardMatchInputCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must supply LayoutParams when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchInputCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching is manual and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.postcard_match_input_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PostcardMatchInputCtaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Only a failed lookup breaks out, leaving id set to the ID being searched; success returns
    // inside, so what follows is the error path.
    missingId: {
      // Order decides the reported ID: if button_no exists but button_yes does not, only
      // button_yes is named, even if later views are absent too.
      id = R.id.button_no;
      AppCompatButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_ai;
      ImageView imageAi = ViewBindings.findChildViewById(rootView, id);
      if (imageAi == null) {
        break missingId;
      }

      id = R.id.image_separator;
      AppCompatImageView imageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imageSeparator == null) {
        break missingId;
      }

      id = R.id.score_card;
      MatchScoreCardView scoreCard = ViewBindings.findChildViewById(rootView, id);
      if (scoreCard == null) {
        break missingId;
      }

      id = R.id.text_message;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, or it throws ClassCastException
      // after all lookups passed.
      return new PostcardMatchInputCtaBinding((ConstraintLayout) rootView, buttonNo, buttonYes,
          guideline, imageAi, imageSeparator, scoreCard, textMessage, textQuestion);
    }
    // The message uses the ID's full package:type/entry name; an ID unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
