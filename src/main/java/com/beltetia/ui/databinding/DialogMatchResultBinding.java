/*
 * Wraps the dialog_match_result layout so callers get typed, non-null references to its close
 * button, title, team name labels, score switchers, plus and minus buttons, save button and
 * guideline. Callers either inflate the layout through one of the inflate overloads, which always
 * end in bind, or call bind on a view tree they already hold. bind looks up every required child
 * by ID in a fixed order and builds the instance only if all are present; otherwise it throws
 * naming the first ID it could not find. The layout's root view is exposed twice, as getRoot() and
 * as fragmentContainer.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class DialogMatchResultBinding implements ViewBinding {
  /**
   * The layout's top-level view; when built through bind it is the very same object stored in
   * fragmentContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton closeIbtn;

  @NonNull
  public final ConstraintLayout contentParentLl;

  @NonNull
  public final CardView dialogParent;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so anything added to this
   * container is added to the dialog's root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline middleVertical;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView team1NameTv;

  @NonNull
  public final TextSwitcher team1ScoreTs;

  @NonNull
  public final TextView team2NameTv;

  @NonNull
  public final TextSwitcher team2ScoreTs;

  @NonNull
  public final AppCompatImageButton teamAwayMinusIv;

  @NonNull
  public final AppCompatImageButton teamAwayPlusIv;

  @NonNull
  public final AppCompatImageButton teamHomeMinusIv;

  @NonNull
  public final AppCompatImageButton teamHomePlusIv;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind only reaches this call once
   * every required view was found; no field is ever null.
   */
  private DialogMatchResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton closeIbtn, @NonNull ConstraintLayout contentParentLl,
      @NonNull CardView dialogParent, @NonNull FrameLayout fragmentContainer,
      @NonNull Guideline middleVertical, @NonNull Button saveBtn, @NonNull TextView team1NameTv,
      @NonNull TextSwitcher team1ScoreTs, @NonNull TextView team2NameTv,
      @NonNull TextSwitcher team2ScoreTs, @NonNull AppCompatImageButton teamAwayMinusIv,
      @NonNull AppCompatImageButton teamAwayPlusIv, @NonNull AppCompatImageButton teamHomeMinusIv,
      @NonNull AppCompatImageButton teamHomePlusIv, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.closeIbtn = closeIbtn;
    this.contentParentLl = contentParentLl;
    this.dialogParent = dialogParent;
    this.fragmentContainer = fragmentContainer;
    this.middleVertical = middleVertical;
    this.saveBtn = saveBtn;
    this.team1NameTv = team1NameTv;
    this.team1ScoreTs = team1ScoreTs;
    this.team2NameTv = team2NameTv;
    this.team2ScoreTs = team2ScoreTs;
    this.teamAwayMinusIv = teamAwayMinusIv;
    this.teamAwayPlusIv = teamAwayPlusIv;
    this.teamHomeMinusIv = teamHomeMinusIv;
    this.teamHomePlusIv = teamHomePlusIv;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached;
    // the caller must add it somewhere or hand it to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching happens only through addView below, and parent must be non-null
    // whenever attachToParent is true. A non-null parent with attachToParent false still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchResultBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup being tried, so after a break it names exactly the view
    // that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; only a full
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.close_ibtn;
      AppCompatImageButton closeIbtn = ViewBindings.findChildViewById(rootView, id);
      if (closeIbtn == null) {
        break missingId;
      }

      id = R.id.content_parent_ll;
      ConstraintLayout contentParentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentParentLl == null) {
        break missingId;
      }

      id = R.id.dialog_parent;
      CardView dialogParent = ViewBindings.findChildViewById(rootView, id);
      if (dialogParent == null) {
        break missingId;
      }

      // The root carries the fragment container role itself, so it is cast directly instead of
      // being searched for among the descendants.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.middle_vertical;
      Guideline middleVertical = ViewBindings.findChildViewById(rootView, id);
      if (middleVertical == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.team_1_name_tv;
      TextView team1NameTv = ViewBindings.findChildViewById(rootView, id);
      if (team1NameTv == null) {
        break missingId;
      }

      id = R.id.team_1_score_ts;
      TextSwitcher team1ScoreTs = ViewBindings.findChildViewById(rootView, id);
      if (team1ScoreTs == null) {
        break missingId;
      }

      id = R.id.team_2_name_tv;
      TextView team2NameTv = ViewBindings.findChildViewById(rootView, id);
      if (team2NameTv == null) {
        break missingId;
      }

      id = R.id.team_2_score_ts;
      TextSwitcher team2ScoreTs = ViewBindings.findChildViewById(rootView, id);
      if (team2ScoreTs == null) {
        break missingId;
      }

      id = R.id.team_away_minus_iv;
      AppCompatImageButton teamAwayMinusIv = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayMinusIv == null) {
        break missingId;
      }

      id = R.id.team_away_plus_iv;
      AppCompatImageButton teamAwayPlusIv = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayPlusIv == null) {
        break missingId;
      }

      id = R.id.team_home_minus_iv;
      AppCompatImageButton teamHomeMinusIv = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeMinusIv == null) {
        break missingId;
      }

      id = R.id.team_home_plus_iv;
      AppCompatImageButton teamHomePlusIv = ViewBindings.findChildViewById(rootView, id);
      if (teamHomePlusIv == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; a root that is not a FrameLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new DialogMatchResultBinding((FrameLayout) rootView, closeIbtn, contentParentLl,
          dialogParent, fragmentContainer, middleVertical, saveBtn, team1NameTv, team1ScoreTs,
          team2NameTv, team2ScoreTs, teamAwayMinusIv, teamAwayPlusIv, teamHomeMinusIv,
          teamHomePlusIv, textTitle);
    }
    // Turns the numeric ID into its full resource name. For example, if every view before save_btn
    // is found but save_btn is absent, id still holds R.id.save_btn and the message ends with that
    // view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
