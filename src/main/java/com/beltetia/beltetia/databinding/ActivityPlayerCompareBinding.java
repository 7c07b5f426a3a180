/*
 * Gives typed access to every view with one of the ids listed below in the activity_player_compare
 * layout, so callers never look views up by id themselves. Every instance comes from bind. The
 * inflate overloads build the view tree from the layout and hand its root to bind. bind looks up
 * each id in a fixed order, stops at the first absent one and throws naming it, and otherwise
 * passes all found views to the private constructor. The object holds only final references, so it
 * is tied to the one tree it was bound to and keeps no other state.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each public field
 * points at the view with the matching id in the bound tree and is assigned once, in the
 * constructor.
 */
public final class ActivityPlayerCompareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the top of the tree that every other
   * field lives under.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The stat rows share one shape: a divider, a left value, a right value and a label, named by
   * the prefixes assists, cleanSheets, goals, matches and votes. Adding a row means four fields,
   * four constructor parameters, four lookups in bind and four arguments in the final call, all
   * kept in step.
   */
  @NonNull
  public final View assistsDivider;

  @NonNull
  public final AppCompatTextView assistsLeftValue;

  @NonNull
  public final AppCompatTextView assistsRightValue;

  @NonNull
  public final AppCompatTextView assistsStatTv;

  @NonNull
  public final View cleanSheetsDivider;

  @NonNull
  public final AppCompatTextView cleanSheetsLeftValue;

  @NonNull
  public final AppCompatTextView cleanSheetsRightValue;

  @NonNull
  public final AppCompatTextView cleanSheetsStatTv;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final View goalsDivider;

  @NonNull
  public final AppCompatTextView goalsLeftValue;

  @NonNull
  public final AppCompatTextView goalsRightValue;

  @NonNull
  public final AppCompatTextView goalsStatTv;

  @NonNull
  public final ImageView headerBackgroundImage;

  @NonNull
  public final ConstraintLayout headerContainerCl;

  @NonNull
  public final AppCompatTextView improveRatingTv;

  /**
   * Fields prefixed left and right mirror each other one for one: logo, name, rating, position,
   * profile picture and top skills. When one side gains or loses a view, the other side's
   * counterpart is the one to look at.
   */
  @NonNull
  public final LogoView leftLogoView;

  @NonNull
  public final AppCompatTextView leftPlayerNameTv;

  @NonNull
  public final AppCompatTextView leftPlayerRating;

  @NonNull
  public final AppCompatTextView leftPositionTextView;

  /**
   * The declared type is a requirement on the layout. bind assigns the result of the generic
   * lookup to this type, so a view of another class at this id fails with ClassCastException at
   * that assignment.
   */
  @NonNull
  public final ProfilePictureImageView leftProfileIv;

  @NonNull
  public final AppCompatTextView leftTopSkills;

  @NonNull
  public final View matchesDivider;

  @NonNull
  public final AppCompatTextView matchesLeftValue;

  @NonNull
  public final AppCompatTextView matchesRightValue;

  @NonNull
  public final AppCompatTextView matchesStatTv;

  @NonNull
  public final LogoView rightLogoView;

  @NonNull
  public final AppCompatTextView rightPlayerNameTv;

  @NonNull
  public final AppCompatTextView rightPlayerRating;

  @NonNull
  public final AppCompatTextView rightPositionTextView;

  @NonNull
  public final ProfilePictureImageView rightProfileIv;

  @NonNull
  public final AppCompatTextView rightTopSkills;

  /**
   * The containers are bound as ConstraintLayout, so the layout must keep that class, or a
   * subclass, at these ids.
   */
  @NonNull
  public final ConstraintLayout seasonStatsContainer;

  /**
   * Guidelines draw nothing, yet bind still requires them. Removing one from the layout while its
   * field remains makes every bind throw.
   */
  @NonNull
  public final Guideline seasonStatsContainerGuideline;

  @NonNull
  public final AppCompatTextView seasonStatsTv;

  @NonNull
  public final ImageView beltetiaLogoTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout topSkillsContainer;

  /**
   * The two guideline fields differ only by their numeric suffix, which is taken from the ids
   * top_skills_container_guideline3 and top_skills_container_guideline4.
   */
  @NonNull
  public final Guideline topSkillsContainerGuideline3;

  @NonNull
  public final Guideline topSkillsContainerGuideline4;

  @NonNull
  public final AppCompatTextView topSkillsTv;

  @NonNull
  public final View votesDivider;

  @NonNull
  public final AppCompatTextView votesLeftValue;

  @NonNull
  public final AppCompatTextView votesRightValue;

  @NonNull
  public final AppCompatTextView votesStatTv;

  @NonNull
  public final AppCompatTextView vsTv;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share the
   * AppCompatTextView type, so swapping two arguments in bind's final call would still compile and
   * would silently point fields at the wrong views. Parameter order and argument order must match
   * position by position.
   */
  private ActivityPlayerCompareBinding(@NonNull ScrollView rootView, @NonNull View assistsDivider,
      @NonNull AppCompatTextView assistsLeftValue, @NonNull AppCompatTextView assistsRightValue,
      @NonNull AppCompatTextView assistsStatTv, @NonNull View cleanSheetsDivider,
      @NonNull AppCompatTextView cleanSheetsLeftValue, @NonNull AppCompatTextView cleanSheetsRightValue,
      @NonNull AppCompatTextView cleanSheetsStatTv, @NonNull Button ctaButton,
      @NonNull View goalsDivider, @NonNull AppCompatTextView goalsLeftValue,
      @NonNull AppCompatTextView goalsRightValue, @NonNull AppCompatTextView goalsStatTv,
      @NonNull ImageView headerBackgroundImage, @NonNull ConstraintLayout headerContainerCl,
      @NonNull AppCompatTextView improveRatingTv, @NonNull LogoView leftLogoView,
      @NonNull AppCompatTextView leftPlayerNameTv, @NonNull AppCompatTextView leftPlayerRating,
      @NonNull AppCompatTextView leftPositionTextView, @NonNull ProfilePictureImageView leftProfileIv,
      @NonNull AppCompatTextView leftTopSkills, @NonNull View matchesDivider,
      @NonNull AppCompatTextView matchesLeftValue, @NonNull AppCompatTextView matchesRightValue,
      @NonNull AppCompatTextView matchesStatTv, @NonNull LogoView rightLogoView,
      @NonNull AppCompatTextView rightPlayerNameTv, @NonNull AppCompatTextView rightPlayerRating,
      @NonNull AppCompatTextView rightPositionTextView, @NonNull ProfilePictureImageView rightProfileIv,
      @NonNull AppCompatTextView rightTopSkills, @NonNull ConstraintLayout seasonStatsContainer,
      @NonNull Guideline seasonStatsContainerGuideline, @NonNull AppCompatTextView seasonStatsTv,
      @NonNull ImageView beltetiaLogoTv, @NonNull MaterialToolbar toolbar,
      @NonNull ConstraintLayout topSkillsContainer, @NonNull Guideline topSkillsContainerGuideline3,
      @NonNull Guideline topSkillsContainerGuideline4, @NonNull AppCompatTextView topSkillsTv,
      @NonNull View votesDivider, @NonNull AppCompatTextView votesLeftValue,
      @NonNull AppCompatTextView votesRightValue, @NonNull AppCompatTextView votesStatTv,
      @NonNull AppCompatTextView vsTv) {
    // No null checks here: the non-null contract on every field rests on bind having rejected each
    // missing view before this runs.
    this.rootView = rootView;
    this.assistsDivider = assistsDivider;
    this.assistsLeftValue = assistsLeftValue;
    this.assistsRightValue = assistsRightValue;
    this.assistsStatTv = assistsStatTv;
    this.cleanSheetsDivider = cleanSheetsDivider;
    this.cleanSheetsLeftValue = cleanSheetsLeftValue;
    this.cleanSheetsRightValue = cleanSheetsRightValue;
    this.cleanSheetsStatTv = cleanSheetsStatTv;
    this.ctaButton = ctaButton;
    this.goalsDivider = goalsDivider;
    this.goalsLeftValue = goalsLeftValue;
    this.goalsRightValue = goalsRightValue;
    this.goalsStatTv = goalsStatTv;
    this.headerBackgroundImage = headerBackgroundImage;
    this.headerContainerCl = headerContainerCl;
    this.improveRatingTv = improveRatingTv;
    this.leftLogoView = leftLogoView;
    this.leftPlayerNameTv = leftPlayerNameTv;
    this.leftPlayerRating = leftPlayerRating;
    this.leftPositionTextView = leftPositionTextView;
    this.leftProfileIv = leftProfileIv;
    this.leftTopSkills = leftTopSkills;
    this.matchesDivider = matchesDivider;
    this.matchesLeftValue = matchesLeftValue;
    this.matchesRightValue = matchesRightValue;
    this.matchesStatTv = matchesStatTv;
    this.rightLogoView = rightLogoView;
    this.rightPlayerNameTv = rightPlayerNameTv;
    this.rightPlayerRating = rightPlayerRating;
    this.rightPositionTextView = rightPositionTextView;
    this.rightProfileIv = rightProfileIv;
    this.rightTopSkills = rightTopSkills;
    this.seasonStatsContainer = seasonStatsContainer;
    this.seasonStatsContainerGuideline = seasonStatsContainerGuideline;
    this.seasonStatsTv = seasonStatsTv;
    this.beltetiaLogoTv = beltetiaLogoTv;
    this.toolbar = toolbar;
    this.topSkillsContainer = topSkillsContainer;
    this.topSkillsContainerGuideline3 = topSkillsContainerGuideline3;
    this.topSkillsContainerGuideline4 = topSkillsContainerGuideline4;
    this.topSkillsTv = topSkillsTv;
    this.votesDivider = votesDivider;
    this.votesLeftValue = votesLeftValue;
    this.votesRightValue = votesRightValue;
    this.votesStatTv = votesStatTv;
    this.vsTv = vsTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only supplies layout params for the root at inflation time. It receives the
   * view itself only when attachToParent is true.
   */
  @NonNull
  public static ActivityPlayerCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because an attaching inflate would return the parent
    // rather than the layout's root. bind needs the layout's own root to cast it and search under
    // it.
    View root = inflater.inflate(R.layout.activity_player_compare, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. When attaching, a missing view therefore throws with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerCompareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so that the error below can name it.
    int id;
    // The labeled block is used instead of a loop or an early return. break jumps past the block
    // with id still holding the failed lookup, while full success returns from inside. The code
    // after the block therefore runs only on failure.
    missingId: {
      // id is reassigned just before each lookup, and the error path reads whatever it held at the
      // break. Each assignment must stay directly before its own lookup, or the message names the
      // wrong view.
      id = R.id.assists_divider;
      View assistsDivider = ViewBindings.findChildViewById(rootView, id);
      if (assistsDivider == null) {
        break missingId;
      }

      id = R.id.assists_left_value;
      AppCompatTextView assistsLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (assistsLeftValue == null) {
        break missingId;
      }

      id = R.id.assists_right_value;
      AppCompatTextView assistsRightValue = ViewBindings.findChildViewById(rootView, id);
      if (assistsRightValue == null) {
        break missingId;
      }

      id = R.id.assists_stat_tv;
      AppCompatTextView assistsStatTv = ViewBindings.findChildViewById(rootView, id);
      if (assistsStatTv == null) {
        break missingId;
      }

      id = R.id.clean_sheets_divider;
      View cleanSheetsDivider = ViewBindings.findChildViewById(rootView, id);
      if (cleanSheetsDivider == null) {
        break missingId;
      }

      id = R.id.clean_sheets_left_value;
      AppCompatTextView cleanSheetsLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (cleanSheetsLeftValue == null) {
        break missingId;
      }

      id = R.id.clean_sheets_right_value;
      AppCompatTextView cleanSheetsRightValue = ViewBindings.findChildViewById(rootView, id);
      if (cleanSheetsRightValue == null) {
        break missingId;
      }

      id = R.id.clean_sheets_stat_tv;
      AppCompatTextView cleanSheetsStatTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanSheetsStatTv == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      // Example: if the layout lacks goals_divider, the nine lookups above succeed and this one
      // returns null. The break then skips every remaining lookup, and the message ends with the
      // resource name for id/goals_divider.
      id = R.id.goals_divider;
      View goalsDivider = ViewBindings.findChildViewById(rootView, id);
      if (goalsDivider == null) {
        break missingId;
      }

      id = R.id.goals_left_value;
      AppCompatTextView goalsLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (goalsLeftValue == null) {
        break missingId;
      }

      id = R.id.goals_right_value;
      AppCompatTextView goalsRightValue = ViewBindings.findChildViewById(rootView, id);
      if (goalsRightValue == null) {
        break missingId;
      }

      id = R.id.goals_stat_tv;
      AppCompatTextView goalsStatTv = ViewBindings.findChildViewById(rootView, id);
      if (goalsStatTv == null) {
        break missingId;
      }

      // Header views are bound as plain ImageView and ConstraintLayout, so any subclass of those
      // types at these ids is accepted.
      id = R.id.header_background_image;
      ImageView headerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.header_container_cl;
      ConstraintLayout headerContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerCl == null) {
        break missingId;
      }

      id = R.id.improve_rating_tv;
      AppCompatTextView improveRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (improveRatingTv == null) {
        break missingId;
      }

      id = R.id.left_logo_view;
      LogoView leftLogoView = ViewBindings.findChildViewById(rootView, id);
      if (leftLogoView == null) {
        break missingId;
      }

      id = R.id.left_player_name_tv;
      AppCompatTextView leftPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerNameTv == null) {
        break missingId;
      }

      id = R.id.left_player_rating;
      AppCompatTextView leftPlayerRating = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerRating == null) {
        break missingId;
      }

      id = R.id.left_position_text_view;
      AppCompatTextView leftPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftPositionTextView == null) {
        break missingId;
      }

      id = R.id.left_profile_iv;
      ProfilePictureImageView leftProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (leftProfileIv == null) {
        break missingId;
      }

      id = R.id.left_top_skills;
      AppCompatTextView leftTopSkills = ViewBindings.findChildViewById(rootView, id);
      if (leftTopSkills == null) {
        break missingId;
      }

      id = R.id.matches_divider;
      View matchesDivider = ViewBindings.findChildViewById(rootView, id);
      if (matchesDivider == null) {
        break missingId;
      }

      id = R.id.matches_left_value;
      AppCompatTextView matchesLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (matchesLeftValue == null) {
        break missingId;
      }

      id = R.id.matches_right_value;
      AppCompatTextView matchesRightValue = ViewBindings.findChildViewById(rootView, id);
      if (matchesRightValue == null) {
        break missingId;
      }

      id = R.id.matches_stat_tv;
      AppCompatTextView matchesStatTv = ViewBindings.findChildViewById(rootView, id);
      if (matchesStatTv == null) {
        break missingId;
      }

      id = R.id.right_logo_view;
      LogoView rightLogoView = ViewBindings.findChildViewById(rootView, id);
      if (rightLogoView == null) {
        break missingId;
      }

      id = R.id.right_player_name_tv;
      AppCompatTextView rightPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerNameTv == null) {
        break missingId;
      }

      id = R.id.right_player_rating;
      AppCompatTextView rightPlayerRating = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerRating == null) {
        break missingId;
      }

      id = R.id.right_position_text_view;
      AppCompatTextView rightPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightPositionTextView == null) {
        break missingId;
      }

      id = R.id.right_profile_iv;
      ProfilePictureImageView rightProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (rightProfileIv == null) {
        break missingId;
      }

      id = R.id.right_top_skills;
      AppCompatTextView rightTopSkills = ViewBindings.findChildViewById(rootView, id);
      if (rightTopSkills == null) {
        break missingId;
      }

      id = R.id.season_stats_container;
      ConstraintLayout seasonStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (seasonStatsContainer == null) {
        break missingId;
      }

      id = R.id.season_stats_container_guideline;
      Guideline seasonStatsContainerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (seasonStatsContainerGuideline == null) {
        break missingId;
      }

      id = R.id.season_stats_tv;
      AppCompatTextView seasonStatsTv = ViewBindings.findChildViewById(rootView, id);
      if (seasonStatsTv == null) {
        break missingId;
      }

      id = R.id.beltetia_logo_tv;
      ImageView beltetiaLogoTv = ViewBindings.findChildViewById(rootView, id);
      if (beltetiaLogoTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_skills_container;
      ConstraintLayout topSkillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSkillsContainer == null) {
        break missingId;
      }

      id = R.id.top_skills_container_guideline3;
      Guideline topSkillsContainerGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (topSkillsContainerGuideline3 == null) {
        break missingId;
      }

      id = R.id.top_skills_container_guideline4;
      Guideline topSkillsContainerGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (topSkillsContainerGuideline4 == null) {
        break missingId;
      }

      id = R.id.top_skills_tv;
      AppCompatTextView topSkillsTv = ViewBindings.findChildViewById(rootView, id);
      if (topSkillsTv == null) {
        break missingId;
      }

      id = R.id.votes_divider;
      View votesDivider = ViewBindings.findChildViewById(rootView, id);
      if (votesDivider == null) {
        break missingId;
      }

      id = R.id.votes_left_value;
      AppCompatTextView votesLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (votesLeftValue == null) {
        break missingId;
      }

      id = R.id.votes_right_value;
      AppCompatTextView votesRightValue = ViewBindings.findChildViewById(rootView, id);
      if (votesRightValue == null) {
        break missingId;
      }

      id = R.id.votes_stat_tv;
      AppCompatTextView votesStatTv = ViewBindings.findChildViewById(rootView, id);
      if (votesStatTv == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required view was found with a compatible type.
      id = R.id.vs_tv;
      AppCompatTextView vsTv = ViewBindings.findChildViewById(rootView, id);
      if (vsTv == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after every lookup. A root of another type that
      // holds all the ids fails with ClassCastException, not the NullPointerException below.
      // Argument order follows the constructor's parameters one for one.
      return new ActivityPlayerCompareBinding((ScrollView) rootView, assistsDivider,
          assistsLeftValue, assistsRightValue, assistsStatTv, cleanSheetsDivider,
          cleanSheetsLeftValue, cleanSheetsRightValue, cleanSheetsStatTv, ctaButton, goalsDivider,
          goalsLeftValue, goalsRightValue, goalsStatTv, headerBackgroundImage, headerContainerCl,
          improveRatingTv, leftLogoView, leftPlayerNameTv, leftPlayerRating, leftPositionTextView,
          leftProfileIv, leftTopSkills, matchesDivider, matchesLeftValue, matchesRightValue,
          matchesStatTv, rightLogoView, rightPlayerNameTv, rightPlayerRating, rightPositionTextView,
          rightProfileIv, rightTopSkills, seasonStatsContainer, seasonStatsContainerGuideline,
          seasonStatsTv, beltetiaLogoTv, toolbar, topSkillsContainer, topSkillsContainerGuideline3,
          topSkillsContainerGuideline4, topSkillsTv, votesDivider, votesLeftValue, votesRightValue,
          votesStatTv, vsTv);
    }
    // Reached only through a break, so id is the lookup that failed. getResourceName turns the
    // numeric id into its package:type/entry name, so the message names the view instead of
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is how a missing view is reported. No partial binding is ever returned,
    // so a caller that gets an instance can use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
