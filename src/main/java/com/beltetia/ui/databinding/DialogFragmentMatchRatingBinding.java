/*
 * Binds the dialog_fragment_match_rating layout, a ConstraintLayout root with a close button,
 * titled result, stats and votes texts and three round views, to typed fields. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up all eleven children in a fixed
 * order and either returns a fully filled binding or throws a NullPointerException naming the
 * first absent ID, so callers never see a partial binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class DialogFragmentMatchRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final AppCompatTextView textDescriptionResult;

  @NonNull
  public final AppCompatTextView textDescriptionStats;

  @NonNull
  public final AppCompatTextView textDescriptionVotes;

  @NonNull
  public final AppCompatTextView textResult;

  @NonNull
  public final AppCompatTextView textStats;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textVotes;

  /**
   * The three round views are held as plain View, so a child of any view class satisfies these
   * lookups.
   */
  @NonNull
  public final View viewRoundResult;

  @NonNull
  public final View viewRoundStats;

  @NonNull
  public final View viewRoundVotes;

  @NonNull
  public static DialogFragmentMatchRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMatchRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so root is the inflated ConstraintLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_match_rating, parent, false);
    if (attachToParent) {
      // A null parent passed with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogFragmentMatchRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull AppCompatTextView textDescriptionResult,
      @NonNull AppCompatTextView textDescriptionStats,
      @NonNull AppCompatTextView textDescriptionVotes, @NonNull AppCompatTextView textResult,
      @NonNull AppCompatTextView textStats, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textVotes, @NonNull View viewRoundResult,
      @NonNull View viewRoundStats, @NonNull View viewRoundVotes) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.textDescriptionResult = textDescriptionResult;
    this.textDescriptionStats = textDescriptionStats;
    this.textDescriptionVotes = textDescriptionVotes;
    this.textResult = textResult;
    this.textStats = textStats;
    this.textTitle = textTitle;
    this.textVotes = textVotes;
    this.viewRoundResult = viewRoundResult;
    this.viewRoundStats = viewRoundStats;
    this.viewRoundVotes = viewRoundVotes;
  }

  @NonNull
  public static DialogFragmentMatchRatingBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing ID is reported.
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it holding the ID
    // that was not found.
    missingId: {
      id = R.id.button_close;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.text_description_result;
      AppCompatTextView textDescriptionResult = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionResult == null) {
        break missingId;
      }

      id = R.id.text_description_stats;
      AppCompatTextView textDescriptionStats = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionStats == null) {
        break missingId;
      }

      id = R.id.text_description_votes;
      AppCompatTextView textDescriptionVotes = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionVotes == null) {
        break missingId;
      }

      id = R.id.text_result;
      AppCompatTextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.text_stats;
      AppCompatTextView textStats = ViewBindings.findChildViewById(rootView, id);
      if (textStats == null) {
        break missingId;
      }

      // R.id.text_title is the same ID that CardElementUnsupportedBinding uses. Here it must
      // resolve to an AppCompatTextView, or the assignment throws a ClassCastException.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_votes;
      AppCompatTextView textVotes = ViewBindings.findChildViewById(rootView, id);
      if (textVotes == null) {
        break missingId;
      }

      id = R.id.view_round_result;
      View viewRoundResult = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundResult == null) {
        break missingId;
      }

      id = R.id.view_round_stats;
      View viewRoundStats = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundStats == null) {
        break missingId;
      }

      id = R.id.view_round_votes;
      View viewRoundVotes = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundVotes == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups return non-null. The root is then cast to
      // ConstraintLayout, which throws if the layout root is of another type.
      return new DialogFragmentMatchRatingBinding((ConstraintLayout) rootView, buttonClose,
          textDescriptionResult, textDescriptionStats, textDescriptionVotes, textResult, textStats,
          textTitle, textVotes, viewRoundResult, viewRoundStats, viewRoundVotes);
    }
    // For example, if only view_round_votes is absent, ten lookups succeed and the message ends in
    // id/view_round_votes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
