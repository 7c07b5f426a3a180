/*
 * Wraps the postcard_predicted_lineup layout, giving typed fields for its twelve children, among
 * them three nested ConstraintLayout containers, a LogoView and a ClipOutlineImageView. inflate
 * creates the tree and passes the root to bind. bind resolves every child by ID in order and
 * aborts at the first miss with an exception naming it. On success the private constructor stores
 * the references, which never change afterwards.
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

import com.beltetia.lib.ClipOutlineImageView;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class PostcardPredictedLineupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These containers are ConstraintLayouts nested in the root, and findChildViewById searches the
   * whole tree under the root, so views inside them can be matched by ID as well as direct
   * children.
   */
  @NonNull
  public final ConstraintLayout containerAway;

  @NonNull
  public final ConstraintLayout containerHome;

  @NonNull
  public final ConstraintLayout containerLineup;

  @NonNull
  public final View divider;

  @NonNull
  public final LogoView logoAway;

  @NonNull
  public final AppCompatTextView textAwayWins;

  @NonNull
  public final AppCompatTextView textAwayWinsLabel;

  @NonNull
  public final AppCompatTextView textHomeWins;

  @NonNull
  public final AppCompatTextView textHomeWinsLabel;

  @NonNull
  public final AppCompatTextView textPredictedLineup;

  @NonNull
  public final AppCompatTextView textPredictedLineupLabel;

  @NonNull
  public final ClipOutlineImageView viewBackground;

  /**
   * Private; only bind calls it, after every lookup has returned non-null. Several arguments share
   * the AppCompatTextView type, so their order must match the field assignments exactly.
   */
  private PostcardPredictedLineupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAway, @NonNull ConstraintLayout containerHome,
      @NonNull ConstraintLayout containerLineup, @NonNull View divider,
      @NonNull LogoView logoAway, @NonNull AppCompatTextView textAwayWins,
      @NonNull AppCompatTextView textAwayWinsLabel, @NonNull AppCompatTextView textHomeWins,
      @NonNull AppCompatTextView textHomeWinsLabel,
      @NonNull AppCompatTextView textPredictedLineup,
      @NonNull AppCompatTextView textPredictedLineupLabel,
      @NonNull ClipOutlineImageView viewBackground) {
    this.rootView = rootView;
    this.containerAway = containerAway;
    this.containerHome = containerHome;
    this.containerLineup = containerLineup;
    this.divider = divider;
    this.logoAway = logoAway;
    this.textAwayWins = textAwayWins;
    this.textAwayWinsLabel = textAwayWinsLabel;
    this.textHomeWins = textHomeWins;
    this.textHomeWinsLabel = textHomeWinsLabel;
    this.textPredictedLineup = textPredictedLineup;
    this.textPredictedLineupLabel = textPredictedLineupLabel;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without layout params derived from one.
   */
  @NonNull
  public static PostcardPredictedLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardPredictedLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so parent only contributes layout
    // params; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.postcard_predicted_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PostcardPredictedLineupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this block with id still set to the failed lookup's ID and skips the return.
    // For example, if the three containers and the divider are found but logo_away is not, id is
    // R.id.logo_away and the seven later lookups never run.
    missingId: {
      id = R.id.container_away;
      ConstraintLayout containerAway = ViewBindings.findChildViewById(rootView, id);
      if (containerAway == null) {
        break missingId;
      }

      id = R.id.container_home;
      ConstraintLayout containerHome = ViewBindings.findChildViewById(rootView, id);
      if (containerHome == null) {
        break missingId;
      }

      id = R.id.container_lineup;
      ConstraintLayout containerLineup = ViewBindings.findChildViewById(rootView, id);
      if (containerLineup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logo_away;
      // The variable's type fixes the cast of the lookup result, so a logo_away view that is not a
      // LogoView throws ClassCastException here.
      LogoView logoAway = ViewBindings.findChildViewById(rootView, id);
      if (logoAway == null) {
        break missingId;
      }

      id = R.id.text_away_wins;
      AppCompatTextView textAwayWins = ViewBindings.findChildViewById(rootView, id);
      if (textAwayWins == null) {
        break missingId;
      }

      id = R.id.text_away_wins_label;
      AppCompatTextView textAwayWinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAwayWinsLabel == null) {
        break missingId;
      }

      id = R.id.text_home_wins;
      AppCompatTextView textHomeWins = ViewBindings.findChildViewById(rootView, id);
      if (textHomeWins == null) {
        break missingId;
      }

      id = R.id.text_home_wins_label;
      AppCompatTextView textHomeWinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textHomeWinsLabel == null) {
        break missingId;
      }

      id = R.id.text_predicted_lineup;
      AppCompatTextView textPredictedLineup = ViewBindings.findChildViewById(rootView, id);
      if (textPredictedLineup == null) {
        break missingId;
      }

      id = R.id.text_predicted_lineup_label;
      AppCompatTextView textPredictedLineupLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPredictedLineupLabel == null) {
        break missingId;
      }

      id = R.id.view_background;
      ClipOutlineImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout comes last, so a wrong root type surfaces as
      // ClassCastException only once all twelve children have been found.
      return new PostcardPredictedLineupBinding((ConstraintLayout) rootView, containerAway,
          containerHome, containerLineup, divider, logoAway, textAwayWins, textAwayWinsLabel,
          textHomeWins, textHomeWinsLabel, textPredictedLineup, textPredictedLineupLabel,
          viewBackground);
    }
    // The resource name, in package:type/entry form, makes the message point directly at the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
