/*
 * Connects the inflated postcard_match_head_to_head_prediction layout to typed fields for its
 * thirteen children, including ConstraintLayout helper objects as well as visible views. The
 * inflate methods build the tree and pass its root to bind. bind looks up each child in order and
 * throws on the first one that is absent, then hands the complete set to the private constructor.
 * No state is kept beyond these final references.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.MatchResultPredictionView;
import com.beltetia.ui.view.widget.imageview.LogoView;

/**
 * Every field is final and non-null, because the only constructor is private and bind reaches it
 * only after all lookups succeed.
 */
public final class PostcardMatchHeadToHeadPredictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier positions itself from the views it references and draws nothing, yet bind still
   * requires it like a visible view.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * Nested ConstraintLayout; lookups still reach views inside it, because each search goes down
   * through every child of the root.
   */
  @NonNull
  public final ConstraintLayout containerTop;

  /**
   * Setting this Group's visibility also sets it on every view the group references, so callers
   * can toggle those views through one field.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final LogoView logoAway;

  @NonNull
  public final LogoView logoHome;

  @NonNull
  public final MatchResultPredictionView matchResultPrediction;

  @NonNull
  public final AppCompatTextView textEmpty;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textTeamAway;

  @NonNull
  public final AppCompatTextView textTeamHome;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewBackgroundEmpty;

  private PostcardMatchHeadToHeadPredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout containerTop,
      @NonNull Group groupEmpty, @NonNull AppCompatImageView imageShare,
      @NonNull LogoView logoAway, @NonNull LogoView logoHome,
      @NonNull MatchResultPredictionView matchResultPrediction, @NonNull AppCompatTextView textEmpty,
      @NonNull AppCompatTextView textLabel, @NonNull AppCompatTextView textTeamAway,
      @NonNull AppCompatTextView textTeamHome, @NonNull AppCompatTextView textTitle,
      @NonNull View viewBackgroundEmpty) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.containerTop = containerTop;
    this.groupEmpty = groupEmpty;
    this.imageShare = imageShare;
    this.logoAway = logoAway;
    this.logoHome = logoHome;
    this.matchResultPrediction = matchResultPrediction;
    this.textEmpty = textEmpty;
    this.textLabel = textLabel;
    this.textTeamAway = textTeamAway;
    this.textTeamHome = textTeamHome;
    this.textTitle = textTitle;
    this.viewBackgroundEmpty = viewBackgroundEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardMatchHeadToHeadPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, XML layout_ attributes on the root are dropped, so the caller must give
    // LayoutParams when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchHeadToHeadPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned view is always the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.postcard_match_head_to_head_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PostcardMatchHeadToHeadPredictionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id set to the ID being searched; success returns from
    // inside the block, so the code after it only reports errors.
    missingId: {
      // Order decides which ID is reported: if barrier_bottom is found but container_top is not,
      // the message names container_top even when later views are absent too.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.container_top;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.image_share;
      AppCompatImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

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

      id = R.id.match_result_prediction;
      MatchResultPredictionView matchResultPrediction = ViewBindings.findChildViewById(rootView, id);
      if (matchResultPrediction == null) {
        break missingId;
      }

      id = R.id.text_empty;
      AppCompatTextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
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

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_background_empty;
      View viewBackgroundEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundEmpty == null) {
        break missingId;
      }

      // Casting assumes the bound view is the layout root; another root class throws
      // ClassCastException here after all lookups passed.
      return new PostcardMatchHeadToHeadPredictionBinding((ConstraintLayout) rootView,
          barrierBottom, containerTop, groupEmpty, imageShare, logoAway, logoHome,
          matchResultPrediction, textEmpty, textLabel, textTeamAway, textTeamHome, textTitle,
          viewBackgroundEmpty);
    }
    // Turns the numeric ID into its package:type/entry name for the message; an ID unknown to
    // these resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
