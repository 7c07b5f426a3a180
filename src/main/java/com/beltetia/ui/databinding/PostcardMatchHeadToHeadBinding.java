/*
 * Connects the inflated postcard_match_head_to_head layout to typed fields for its twenty child
 * views, so callers use fields instead of looking views up by ID. Both inflate entry points build
 * the view tree and pass its root to bind. bind finds every required child in a fixed order. If
 * one is absent it throws a NullPointerException naming that ID; otherwise it hands all references
 * to the private constructor. The object holds nothing but these final references, so it stays
 * tied to the one tree it was built from.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.team.TeamFormGuideView;
import com.beltetia.ui.view.team.TeamRatingView;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.WebImageView;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one, and
 * all fields point into the same view tree.
 */
public final class PostcardMatchHeadToHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final LogoView logoAway;

  @NonNull
  public final LogoView logoHome;

  @NonNull
  public final TeamFormGuideView teamFormGuideAway;

  @NonNull
  public final TeamFormGuideView teamFormGuideHome;

  @NonNull
  public final TeamRatingView teamRatingAway;

  @NonNull
  public final TeamRatingView teamRatingHome;

  @NonNull
  public final AppCompatTextView textShare;

  @NonNull
  public final AppCompatTextView textTeamAway;

  @NonNull
  public final AppCompatTextView textTeamHome;

  @NonNull
  public final AppCompatTextView textTeamRankAway;

  @NonNull
  public final AppCompatTextView textTeamRankHome;

  @NonNull
  public final AppCompatTextView textVs;

  /**
   * Typed as plain View, so any view class under this ID passes; the other fields need the
   * declared subclass or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebImageView webImage;

  /**
   * Only called from bind after every lookup succeeded, so no argument reaching here is null.
   */
  private PostcardMatchHeadToHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull AppCompatImageView imageShare,
      @NonNull LogoView logoAway, @NonNull LogoView logoHome,
      @NonNull TeamFormGuideView teamFormGuideAway, @NonNull TeamFormGuideView teamFormGuideHome,
      @NonNull TeamRatingView teamRatingAway, @NonNull TeamRatingView teamRatingHome,
      @NonNull AppCompatTextView textShare, @NonNull AppCompatTextView textTeamAway,
      @NonNull AppCompatTextView textTeamHome, @NonNull AppCompatTextView textTeamRankAway,
      @NonNull AppCompatTextView textTeamRankHome, @NonNull AppCompatTextView textVs,
      @NonNull View viewSpace1, @NonNull View viewSpace2, @NonNull View viewSpace3,
      @NonNull View viewTop, @NonNull WebImageView webImage) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageShare = imageShare;
    this.logoAway = logoAway;
    this.logoHome = logoHome;
    this.teamFormGuideAway = teamFormGuideAway;
    this.teamFormGuideHome = teamFormGuideHome;
    this.teamRatingAway = teamRatingAway;
    this.teamRatingHome = teamRatingHome;
    this.textShare = textShare;
    this.textTeamAway = textTeamAway;
    this.textTeamHome = textTeamHome;
    this.textTeamRankAway = textTeamRankAway;
    this.textTeamRankHome = textTeamRankHome;
    this.textVs = textVs;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
    this.viewTop = viewTop;
    this.webImage = webImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The other fields are descendants of this view, so it is what callers add to a container or
    // show.
    return rootView;
  }

  @NonNull
  public static PostcardMatchHeadToHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from XML are not turned into
    // LayoutParams and the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced directly; with a
   * parent and false, the parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static PostcardMatchHeadToHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.postcard_match_head_to_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; any other class fails the cast in the
   * final return with ClassCastException.
   */
  @NonNull
  public static PostcardMatchHeadToHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The block is left by break only on a failed lookup and success returns from inside it, so
    // the code after the block is the error path with id still holding the searched ID.
    missingId: {
      // Lookups stop at the first miss: if button_cta and image_share exist but logo_away does
      // not, id is R.id.logo_away at the break and only that ID is reported, even if later views
      // are absent too.
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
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

      id = R.id.team_form_guide_away;
      TeamFormGuideView teamFormGuideAway = ViewBindings.findChildViewById(rootView, id);
      if (teamFormGuideAway == null) {
        break missingId;
      }

      id = R.id.team_form_guide_home;
      TeamFormGuideView teamFormGuideHome = ViewBindings.findChildViewById(rootView, id);
      if (teamFormGuideHome == null) {
        break missingId;
      }

      id = R.id.team_rating_away;
      TeamRatingView teamRatingAway = ViewBindings.findChildViewById(rootView, id);
      if (teamRatingAway == null) {
        break missingId;
      }

      id = R.id.team_rating_home;
      TeamRatingView teamRatingHome = ViewBindings.findChildViewById(rootView, id);
      if (teamRatingHome == null) {
        break missingId;
      }

      id = R.id.text_share;
      AppCompatTextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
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

      id = R.id.text_vs;
      AppCompatTextView textVs = ViewBindings.findChildViewById(rootView, id);
      if (textVs == null) {
        break missingId;
      }

      id = R.id.view_space_1;
      View viewSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace1 == null) {
        break missingId;
      }

      id = R.id.view_space_2;
      View viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      id = R.id.view_space_3;
      View viewSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace3 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.web_image;
      WebImageView webImage = ViewBindings.findChildViewById(rootView, id);
      if (webImage == null) {
        break missingId;
      }

      return new PostcardMatchHeadToHeadBinding((ConstraintLayout) rootView, buttonCta, imageShare,
          logoAway, logoHome, teamFormGuideAway, teamFormGuideHome, teamRatingAway, teamRatingHome,
          textShare, textTeamAway, textTeamHome, textTeamRankAway, textTeamRankHome, textVs,
          viewSpace1, viewSpace2, viewSpace3, viewTop, webImage);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that guards against a layout mismatch must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
