/*
 * Holds typed references to the child views of the view_match_score_card layout, whose root is a
 * ConstraintLayout. Either inflate overload hands the inflated root to bind. bind looks up every
 * child by id and calls the private constructor only when all of them are found, and callers then
 * read the public final fields. A binding never changes after it is built, so every field points
 * into the same inflated tree, and a missing child ends in an exception instead of a partly filled
 * binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.lib.ClipOutlineImageView;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class ViewMatchScoreCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LogoView logoAway;

  @NonNull
  public final LogoView logoHome;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final AppCompatTextView textTeamAway;

  @NonNull
  public final AppCompatTextView textTeamHome;

  @NonNull
  public final AppCompatTextView textTeamRankAway;

  @NonNull
  public final AppCompatTextView textTeamRankHome;

  @NonNull
  public final ClipOutlineImageView webImage;

  @NonNull
  public static ViewMatchScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent's type
    // without adding the view, so attaching can happen separately below.
    View root = inflater.inflate(R.layout.view_match_score_card, parent, false);
    if (attachToParent) {
      // A null parent fails here when attachToParent is true, so that combination needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private so instances come only from bind, after every view has been checked as non-null.
   */
  private ViewMatchScoreCardBinding(@NonNull ConstraintLayout rootView, @NonNull LogoView logoAway,
      @NonNull LogoView logoHome, @NonNull TextView textScore,
      @NonNull AppCompatTextView textTeamAway, @NonNull AppCompatTextView textTeamHome,
      @NonNull AppCompatTextView textTeamRankAway, @NonNull AppCompatTextView textTeamRankHome,
      @NonNull ClipOutlineImageView webImage) {
    this.rootView = rootView;
    this.logoAway = logoAway;
    this.logoHome = logoHome;
    this.textScore = textScore;
    this.textTeamAway = textTeamAway;
    this.textTeamHome = textTeamHome;
    this.textTeamRankAway = textTeamRankAway;
    this.textTeamRankHome = textTeamRankHome;
    this.webImage = webImage;
  }

  @NonNull
  public static ViewMatchScoreCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.logo_away;
      LogoView logoAway = ViewBindings.findChildViewById(rootView, id);
      if (logoAway == null) {
        break missingId;
      }

      id = R.id.logo_home;
      LogoView logoHome = ViewBindings.findChildViewById(rootView, id);
      if (logoHome == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_team_away;
      AppCompatTextView textTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (textTeamAway == null) {
        break missingId;
      }

      id = R.id.text_team_home;
      AppCompatTextView textTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (textTeamHome == null) {
        break missingId;
      }

      id = R.id.text_team_rank_away;
      AppCompatTextView textTeamRankAway = ViewBindings.findChildViewById(rootView, id);
      if (textTeamRankAway == null) {
        break missingId;
      }

      id = R.id.text_team_rank_home;
      AppCompatTextView textTeamRankHome = ViewBindings.findChildViewById(rootView, id);
      if (textTeamRankHome == null) {
        break missingId;
      }

      id = R.id.web_image;
      ClipOutlineImageView webImage = ViewBindings.findChildViewById(rootView, id);
      if (webImage == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new ViewMatchScoreCardBinding((ConstraintLayout) rootView, logoAway, logoHome,
          textScore, textTeamAway, textTeamHome, textTeamRankAway, textTeamRankHome, webImage);
    }
    // Turns the int id into its resource name for a readable message. For example, if both logos
    // are found but text_score is not, id still holds R.id.text_score when the block is left, and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
