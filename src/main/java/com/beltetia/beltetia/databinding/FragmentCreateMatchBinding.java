/*
 * Binds the create-match layout and exposes seventeen views. These are the containers and labels
 * for the home and away team names, kickoff and match type; a match result header and its frame;
 * save and delete buttons; a switch-sides button; and the toolbar. Both inflate overloads create
 * the ConstraintLayout tree and delegate to bind. bind checks sixteen child ids one after another
 * and treats the root itself as layoutContainer. The first id with no matching view stops binding
 * with a NullPointerException that names it, so every public field of a returned instance is
 * non-null.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.beltetia.R;
import com.beltetia.ui.view.element.MatchResultElementView;

public final class FragmentCreateMatchBinding implements ViewBinding {
  /**
   * The same ConstraintLayout as layoutContainer, because bind passes the root in both positions.
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createMatchAwayTeamNameParentLl;

  /**
   * A TextSwitcher rather than a TextView, so text is set through the switcher's setText, which
   * moves between its child views. The home team name below is typed the same way.
   */
  @NonNull
  public final TextSwitcher createMatchAwayTeamNameTv;

  @NonNull
  public final LinearLayout createMatchHomeTeamNameParentLl;

  @NonNull
  public final TextSwitcher createMatchHomeTeamNameTv;

  @NonNull
  public final LinearLayout createMatchKickoffParentLl;

  @NonNull
  public final TextView createMatchKickoffTv;

  @NonNull
  public final LinearLayout createMatchTeamNamesParentLl;

  @NonNull
  public final LinearLayout createMatchTypeParentLl;

  @NonNull
  public final TextView createMatchTypeTv;

  @NonNull
  public final Button deleteMatchBtn;

  @NonNull
  public final MatchResultElementView headerMatchResultElementView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final FrameLayout matchResultParentFl;

  @NonNull
  public final LinearLayout parentRl;

  @NonNull
  public final Button saveMatchBtn;

  @NonNull
  public final AppCompatImageButton switchSidesIbtn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind calls it, after every lookup has succeeded. The arguments follow
   * field-declaration order.
   */
  private FragmentCreateMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createMatchAwayTeamNameParentLl,
      @NonNull TextSwitcher createMatchAwayTeamNameTv,
      @NonNull LinearLayout createMatchHomeTeamNameParentLl,
      @NonNull TextSwitcher createMatchHomeTeamNameTv,
      @NonNull LinearLayout createMatchKickoffParentLl, @NonNull TextView createMatchKickoffTv,
      @NonNull LinearLayout createMatchTeamNamesParentLl,
      @NonNull LinearLayout createMatchTypeParentLl, @NonNull TextView createMatchTypeTv,
      @NonNull Button deleteMatchBtn,
      @NonNull MatchResultElementView headerMatchResultElementView,
      @NonNull ConstraintLayout layoutContainer, @NonNull FrameLayout matchResultParentFl,
      @NonNull LinearLayout parentRl, @NonNull Button saveMatchBtn,
      @NonNull AppCompatImageButton switchSidesIbtn, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.createMatchAwayTeamNameParentLl = createMatchAwayTeamNameParentLl;
    this.createMatchAwayTeamNameTv = createMatchAwayTeamNameTv;
    this.createMatchHomeTeamNameParentLl = createMatchHomeTeamNameParentLl;
    this.createMatchHomeTeamNameTv = createMatchHomeTeamNameTv;
    this.createMatchKickoffParentLl = createMatchKickoffParentLl;
    this.createMatchKickoffTv = createMatchKickoffTv;
    this.createMatchTeamNamesParentLl = createMatchTeamNamesParentLl;
    this.createMatchTypeParentLl = createMatchTypeParentLl;
    this.createMatchTypeTv = createMatchTypeTv;
    this.deleteMatchBtn = deleteMatchBtn;
    this.headerMatchResultElementView = headerMatchResultElementView;
    this.layoutContainer = layoutContainer;
    this.matchResultParentFl = matchResultParentFl;
    this.parentRl = parentRl;
    this.saveMatchBtn = saveMatchBtn;
    this.switchSidesIbtn = switchSidesIbtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. Attaching is done below, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Sixteen lookups share this block, and each one can break out with id set to the view it
    // could not find. For example, if the first nine views exist but delete_match_btn does not, id
    // equals R.id.delete_match_btn when the block exits. The header, frame, buttons and toolbar
    // are then never searched for.
    missingId: {
      id = R.id.create_match_away_team_name_parent_ll;
      // findChildViewById returns its result cast to the variable's type. A view whose id matches
      // but whose class differs therefore fails with ClassCastException at that assignment, not
      // with the missing-view message.
      LinearLayout createMatchAwayTeamNameParentLl = ViewBindings.findChildViewById(rootView, id);
      if (createMatchAwayTeamNameParentLl == null) {
        break missingId;
      }

      id = R.id.create_match_away_team_name_tv;
      TextSwitcher createMatchAwayTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (createMatchAwayTeamNameTv == null) {
        break missingId;
      }

      id = R.id.create_match_home_team_name_parent_ll;
      LinearLayout createMatchHomeTeamNameParentLl = ViewBindings.findChildViewById(rootView, id);
      if (createMatchHomeTeamNameParentLl == null) {
        break missingId;
      }

      id = R.id.create_match_home_team_name_tv;
      TextSwitcher createMatchHomeTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (createMatchHomeTeamNameTv == null) {
        break missingId;
      }

      id = R.id.create_match_kickoff_parent_ll;
      LinearLayout createMatchKickoffParentLl = ViewBindings.findChildViewById(rootView, id);
      if (createMatchKickoffParentLl == null) {
        break missingId;
      }

      id = R.id.create_match_kickoff_tv;
      TextView createMatchKickoffTv = ViewBindings.findChildViewById(rootView, id);
      if (createMatchKickoffTv == null) {
        break missingId;
      }

      id = R.id.create_match_team_names_parent_ll;
      LinearLayout createMatchTeamNamesParentLl = ViewBindings.findChildViewById(rootView, id);
      if (createMatchTeamNamesParentLl == null) {
        break missingId;
      }

      id = R.id.create_match_type_parent_ll;
      LinearLayout createMatchTypeParentLl = ViewBindings.findChildViewById(rootView, id);
      if (createMatchTypeParentLl == null) {
        break missingId;
      }

      id = R.id.create_match_type_tv;
      TextView createMatchTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (createMatchTypeTv == null) {
        break missingId;
      }

      id = R.id.delete_match_btn;
      Button deleteMatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteMatchBtn == null) {
        break missingId;
      }

      id = R.id.header_match_result_element_view;
      MatchResultElementView headerMatchResultElementView = ViewBindings.findChildViewById(rootView, id);
      if (headerMatchResultElementView == null) {
        break missingId;
      }

      // layoutContainer is the root itself, taken by cast between the header lookup and the frame
      // lookup. It throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.match_result_parent_fl;
      FrameLayout matchResultParentFl = ViewBindings.findChildViewById(rootView, id);
      if (matchResultParentFl == null) {
        break missingId;
      }

      id = R.id.parent_rl;
      LinearLayout parentRl = ViewBindings.findChildViewById(rootView, id);
      if (parentRl == null) {
        break missingId;
      }

      id = R.id.save_match_btn;
      Button saveMatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveMatchBtn == null) {
        break missingId;
      }

      id = R.id.switch_sides_ibtn;
      AppCompatImageButton switchSidesIbtn = ViewBindings.findChildViewById(rootView, id);
      if (switchSidesIbtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root appears twice: as rootView, which backs getRoot, and as layoutContainer.
      return new FragmentCreateMatchBinding((ConstraintLayout) rootView,
          createMatchAwayTeamNameParentLl, createMatchAwayTeamNameTv,
          createMatchHomeTeamNameParentLl, createMatchHomeTeamNameTv, createMatchKickoffParentLl,
          createMatchKickoffTv, createMatchTeamNamesParentLl, createMatchTypeParentLl,
          createMatchTypeTv, deleteMatchBtn, headerMatchResultElementView, layoutContainer,
          matchResultParentFl, parentRl, saveMatchBtn, switchSidesIbtn, toolbar);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
