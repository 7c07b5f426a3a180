/*
 * Binds the match-input position layout: a ConstraintLayout root with a change-formation button,
 * an InputLineupView, a MatchInputMatchResult, and title and description text views. inflate
 * builds the tree from fragment_match_input_position and hands it to bind, which looks up the five
 * children in a fixed order. The first missing child ends the lookup, and its name goes into the
 * thrown NullPointerException. The fields are final and public, so callers read the views straight
 * off the returned instance.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.lineup.InputLineupView;
import com.beltetia.ui.view.widget.MatchInputMatchResult;

public final class FragmentMatchInputPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonChangeFormation;

  @NonNull
  public final InputLineupView inputLineup;

  @NonNull
  public final MatchInputMatchResult matchResultMimr;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Leaves the root unattached and without layout params derived from a parent, so the caller must
   * add getRoot to its container.
   */
  @NonNull
  public static FragmentMatchInputPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchInputPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_match_input_position, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchInputPositionBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id left in "id".
    int id;
    // For example, a layout lacking only text_description passes the first three lookups and
    // breaks with id set to text_description, so the message names that id.
    missingId: {
      id = R.id.button_change_formation;
      Button buttonChangeFormation = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeFormation == null) {
        break missingId;
      }

      id = R.id.input_lineup;
      InputLineupView inputLineup = ViewBindings.findChildViewById(rootView, id);
      if (inputLineup == null) {
        break missingId;
      }

      id = R.id.match_result_mimr;
      MatchInputMatchResult matchResultMimr = ViewBindings.findChildViewById(rootView, id);
      if (matchResultMimr == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and this happens only
      // after all five children were found.
      return new FragmentMatchInputPositionBinding((ConstraintLayout) rootView,
          buttonChangeFormation, inputLineup, matchResultMimr, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentMatchInputPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChangeFormation, @NonNull InputLineupView inputLineup,
      @NonNull MatchInputMatchResult matchResultMimr, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonChangeFormation = buttonChangeFormation;
    this.inputLineup = inputLineup;
    this.matchResultMimr = matchResultMimr;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  /**
   * Returns the same root view the binding was built from, so layout changes made through it apply
   * to the views these fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
