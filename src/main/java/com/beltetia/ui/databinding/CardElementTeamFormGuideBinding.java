/*
 * Binds the team form guide card: a ConstraintLayout root holding a profile picture, a rank text,
 * a header item, a guideline and a TeamFormGuideView. inflate creates the layout, may attach it to
 * a parent, and then calls bind on the new root. bind treats the root as both rootView and
 * containerConstraintLayout and looks up the other five children by id. If one is absent, it
 * throws with the name of the first missing id.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.team.TeamFormGuideView;
import com.beltetia.ui.view.widget.HeaderTitlesItem;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class CardElementTeamFormGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both fields from the root view.
   */
  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ProfilePictureImageView imageIv;

  /**
   * A Guideline is a view in the hierarchy, so it is looked up and held like the other children.
   */
  @NonNull
  public final Guideline rankPlaceRightEdgeGl;

  @NonNull
  public final TextView rankPlaceTv;

  @NonNull
  public final HeaderTitlesItem rankTitleBodyHti;

  @NonNull
  public final TeamFormGuideView teamFormContainer;

  private CardElementTeamFormGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull ProfilePictureImageView imageIv, @NonNull Guideline rankPlaceRightEdgeGl,
      @NonNull TextView rankPlaceTv, @NonNull HeaderTitlesItem rankTitleBodyHti,
      @NonNull TeamFormGuideView teamFormContainer) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.imageIv = imageIv;
    this.rankPlaceRightEdgeGl = rankPlaceRightEdgeGl;
    this.rankPlaceTv = rankPlaceTv;
    this.rankTitleBodyHti = rankTitleBodyHti;
    this.teamFormContainer = teamFormContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementTeamFormGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementTeamFormGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether the root is attached is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.card_element_team_form_guide, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementTeamFormGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and cannot be missing. A root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout containerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.image_iv;
      ProfilePictureImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.rank_place_right_edge_gl;
      Guideline rankPlaceRightEdgeGl = ViewBindings.findChildViewById(rootView, id);
      if (rankPlaceRightEdgeGl == null) {
        break missingId;
      }

      id = R.id.rank_place_tv;
      TextView rankPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (rankPlaceTv == null) {
        break missingId;
      }

      id = R.id.rank_title_body_hti;
      HeaderTitlesItem rankTitleBodyHti = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleBodyHti == null) {
        break missingId;
      }

      id = R.id.team_form_container;
      TeamFormGuideView teamFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamFormContainer == null) {
        break missingId;
      }

      // The root is cast a second time to give rootView its ConstraintLayout type.
      return new CardElementTeamFormGuideBinding((ConstraintLayout) rootView,
          containerConstraintLayout, imageIv, rankPlaceRightEdgeGl, rankPlaceTv, rankTitleBodyHti,
          teamFormContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
