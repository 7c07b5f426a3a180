/*
 * Binds the dialog_activity_view_legend layout, a FrameLayout root with a close button, titles,
 * tip texts and three ZaldeTroView fields, to typed fields. inflate builds the tree,
 * optionally adds it to a parent, and hands it to bind. bind resolves each child in a fixed order
 * and fills every field only if all of them exist. A single absent child aborts the whole bind
 * with a NullPointerException naming that ID. dialogParent is not a child at all but the root
 * itself, so it needs no lookup.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.gradient.ZaldeTroView;

public final class DialogActivityViewLegendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout contentParentLl;

  /**
   * Holds the same object as rootView, typed as FrameLayout; both fields point to the one root
   * view.
   */
  @NonNull
  public final FrameLayout dialogParent;

  @NonNull
  public final ZaldeTroView playerRing;

  @NonNull
  public final TextView playerTipView;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final ZaldeTroView teamRing;

  @NonNull
  public final AppCompatTextView teamTipView;

  @NonNull
  public final TextView teamTitle;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ZaldeTroView votesRing;

  @NonNull
  public final AppCompatTextView votingTipView;

  @NonNull
  public final AppCompatTextView votingTitle;

  @NonNull
  public static DialogActivityViewLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityViewLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned view is the layout root, which bind needs to cast to
    // FrameLayout.
    View root = inflater.inflate(R.layout.dialog_activity_view_legend, parent, false);
    if (attachToParent) {
      // This runs after inflation and before bind, so a null parent with attachToParent true
      // throws here before any child is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private DialogActivityViewLegendBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeBtn, @NonNull FrameLayout contentParentLl,
      @NonNull FrameLayout dialogParent, @NonNull ZaldeTroView playerRing,
      @NonNull TextView playerTipView, @NonNull TextView playerTitle,
      @NonNull TextView subTitleView, @NonNull ZaldeTroView teamRing,
      @NonNull AppCompatTextView teamTipView, @NonNull TextView teamTitle,
      @NonNull TextView titleView, @NonNull ZaldeTroView votesRing,
      @NonNull AppCompatTextView votingTipView, @NonNull AppCompatTextView votingTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentParentLl = contentParentLl;
    this.dialogParent = dialogParent;
    this.playerRing = playerRing;
    this.playerTipView = playerTipView;
    this.playerTitle = playerTitle;
    this.subTitleView = subTitleView;
    this.teamRing = teamRing;
    this.teamTipView = teamTipView;
    this.teamTitle = teamTitle;
    this.titleView = titleView;
    this.votesRing = votesRing;
    this.votingTipView = votingTipView;
    this.votingTitle = votingTitle;
  }

  @NonNull
  public static DialogActivityViewLegendBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing ID is reported.
    int id;
    // Each step stores the ID before its lookup. A break therefore leaves id naming the view that
    // failed, and the return is reached only when all thirteen child lookups succeed.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_parent_ll;
      FrameLayout contentParentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentParentLl == null) {
        break missingId;
      }

      // The root is assigned directly and is never searched for, so this step can never fail.
      FrameLayout dialogParent = (FrameLayout) rootView;

      // All three rings are read as ZaldeTroView; findChildViewById's result is cast to that
      // type on assignment, so a view of another class there throws a ClassCastException.
      id = R.id.player_ring;
      ZaldeTroView playerRing = ViewBindings.findChildViewById(rootView, id);
      if (playerRing == null) {
        break missingId;
      }

      id = R.id.player_tip_view;
      TextView playerTipView = ViewBindings.findChildViewById(rootView, id);
      if (playerTipView == null) {
        break missingId;
      }

      id = R.id.player_title;
      TextView playerTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerTitle == null) {
        break missingId;
      }

      id = R.id.sub_title_view;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.team_ring;
      ZaldeTroView teamRing = ViewBindings.findChildViewById(rootView, id);
      if (teamRing == null) {
        break missingId;
      }

      // teamTipView, votingTipView and votingTitle are typed AppCompatTextView, while the other
      // titles and tips are plain TextView, so the layout must use matching classes for these IDs.
      id = R.id.team_tip_view;
      AppCompatTextView teamTipView = ViewBindings.findChildViewById(rootView, id);
      if (teamTipView == null) {
        break missingId;
      }

      id = R.id.team_title;
      TextView teamTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.votes_ring;
      ZaldeTroView votesRing = ViewBindings.findChildViewById(rootView, id);
      if (votesRing == null) {
        break missingId;
      }

      id = R.id.voting_tip_view;
      AppCompatTextView votingTipView = ViewBindings.findChildViewById(rootView, id);
      if (votingTipView == null) {
        break missingId;
      }

      id = R.id.voting_title;
      AppCompatTextView votingTitle = ViewBindings.findChildViewById(rootView, id);
      if (votingTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field; the same object is already held as
      // dialogParent.
      return new DialogActivityViewLegendBinding((FrameLayout) rootView, closeBtn, contentParentLl,
          dialogParent, playerRing, playerTipView, playerTitle, subTitleView, teamRing, teamTipView, teamTitle,
          titleView, votesRing, votingTipView, votingTitle);
    }
    // Reached only through a break. For example, a layout lacking voting_title fails at the last
    // lookup and reports an ID ending in id/voting_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
