/*
 * Binds the card_element_league_table_row layout: a LinearLayout root holding a rank, a title and
 * three league entry TextViews for goals difference, played matches and points. bind looks up the
 * five TextViews by ID and returns a binding with all of them, or throws naming the first absent
 * ID. The inflate overloads only create the tree and forward the root. rankingsHeader refers to
 * the root, not to a child.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementLeagueTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leagueEntryGoalsDifference;

  @NonNull
  public final TextView leagueEntryPlayedMatches;

  @NonNull
  public final TextView leagueEntryPoints;

  @NonNull
  public final TextView rankPlaceTv;

  /**
   * Holds the same LinearLayout as rootView, since bind casts the root into it.
   */
  @NonNull
  public final LinearLayout rankingsHeader;

  @NonNull
  public final TextView textTitle;

  private CardElementLeagueTableRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leagueEntryGoalsDifference, @NonNull TextView leagueEntryPlayedMatches,
      @NonNull TextView leagueEntryPoints, @NonNull TextView rankPlaceTv,
      @NonNull LinearLayout rankingsHeader, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.leagueEntryGoalsDifference = leagueEntryGoalsDifference;
    this.leagueEntryPlayedMatches = leagueEntryPlayedMatches;
    this.leagueEntryPoints = leagueEntryPoints;
    this.rankPlaceTv = rankPlaceTv;
    this.rankingsHeader = rankingsHeader;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementLeagueTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementLeagueTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. The explicit addView runs when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.card_element_league_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementLeagueTableRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.league_entry_goals_difference;
      TextView leagueEntryGoalsDifference = ViewBindings.findChildViewById(rootView, id);
      if (leagueEntryGoalsDifference == null) {
        break missingId;
      }

      id = R.id.league_entry_played_matches;
      TextView leagueEntryPlayedMatches = ViewBindings.findChildViewById(rootView, id);
      if (leagueEntryPlayedMatches == null) {
        break missingId;
      }

      id = R.id.league_entry_points;
      TextView leagueEntryPoints = ViewBindings.findChildViewById(rootView, id);
      if (leagueEntryPoints == null) {
        break missingId;
      }

      id = R.id.rank_place_tv;
      TextView rankPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (rankPlaceTv == null) {
        break missingId;
      }

      // The cast sits between lookups, so with a non-LinearLayout root a ClassCastException is
      // thrown only after the first four TextViews are found; a missing one of those is reported
      // first.
      LinearLayout rankingsHeader = (LinearLayout) rootView;

      // text_title is the last check; when it alone is missing, id still holds text_title and the
      // message names it.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Fields are passed in the constructor's order, with rootView and rankingsHeader being the
      // same object.
      return new CardElementLeagueTableRowBinding((LinearLayout) rootView,
          leagueEntryGoalsDifference, leagueEntryPlayedMatches, leagueEntryPoints, rankPlaceTv,
          rankingsHeader, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
