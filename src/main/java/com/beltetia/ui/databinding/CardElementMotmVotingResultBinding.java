/*
 * Binds a layout inflated straight into a caller's parent, exposing eleven typed children: a
 * button, two containers, an image view, four UserVoteResultView instances, two text views and a
 * RecyclerView. inflate attaches the layout's views to the parent and hands that parent to bind,
 * so the parent is the root and getRoot returns it. bind resolves every child by ID in a fixed
 * order, throws for the first one it cannot find, and only then builds the binding. The binding
 * holds no state beyond these references.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.voting.result.UserVoteResultView;

public final class CardElementMotmVotingResultBinding implements ViewBinding {
  /**
   * Either the parent from inflate or the view given to bind, stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton buttonInvite;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatImageView curvedOverlayFl;

  /**
   * Four fields share this type, so each one is identified only by its ID in the layout.
   */
  @NonNull
  public final UserVoteResultView motmResultBronzeView;

  @NonNull
  public final UserVoteResultView motmResultCurrentUser;

  @NonNull
  public final UserVoteResultView motmResultGoldView;

  @NonNull
  public final UserVoteResultView motmResultSilverView;

  @NonNull
  public final FrameLayout resultTextContainer;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final RecyclerView stackedUsersRv;

  @NonNull
  public final TextView stackedUsersTextTitle;

  /**
   * Private; bind calls it only after all eleven lookups have returned non-null views.
   */
  private CardElementMotmVotingResultBinding(@NonNull View rootView,
      @NonNull AppCompatButton buttonInvite, @NonNull LinearLayout contentContainer,
      @NonNull AppCompatImageView curvedOverlayFl,
      @NonNull UserVoteResultView motmResultBronzeView,
      @NonNull UserVoteResultView motmResultCurrentUser,
      @NonNull UserVoteResultView motmResultGoldView,
      @NonNull UserVoteResultView motmResultSilverView, @NonNull FrameLayout resultTextContainer,
      @NonNull TextView resultTextView, @NonNull RecyclerView stackedUsersRv,
      @NonNull TextView stackedUsersTextTitle) {
    this.rootView = rootView;
    this.buttonInvite = buttonInvite;
    this.contentContainer = contentContainer;
    this.curvedOverlayFl = curvedOverlayFl;
    this.motmResultBronzeView = motmResultBronzeView;
    this.motmResultCurrentUser = motmResultCurrentUser;
    this.motmResultGoldView = motmResultGoldView;
    this.motmResultSilverView = motmResultSilverView;
    this.resultTextContainer = resultTextContainer;
    this.resultTextView = resultTextView;
    this.stackedUsersRv = stackedUsersRv;
    this.stackedUsersTextTitle = stackedUsersTextTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementMotmVotingResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime, because without one the layout cannot be attached and so
    // cannot be bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent immediately, and bind below then
    // searches beneath parent for them.
    inflater.inflate(R.layout.card_element_motm_voting_result, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementMotmVotingResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // IDs are checked in this order, so when several views are absent the exception names the
      // earliest. For example, missing content_container and result_text_view reports
      // content_container.
      id = R.id.button_invite;
      AppCompatButton buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.curved_overlay_fl;
      AppCompatImageView curvedOverlayFl = ViewBindings.findChildViewById(rootView, id);
      if (curvedOverlayFl == null) {
        break missingId;
      }

      // The four UserVoteResultView lookups differ only in ID. A view of another class under one
      // of these IDs fails at the assignment with ClassCastException, not with the missing-view
      // message.
      id = R.id.motm_result_bronze_view;
      UserVoteResultView motmResultBronzeView = ViewBindings.findChildViewById(rootView, id);
      if (motmResultBronzeView == null) {
        break missingId;
      }

      id = R.id.motm_result_current_user;
      UserVoteResultView motmResultCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (motmResultCurrentUser == null) {
        break missingId;
      }

      id = R.id.motm_result_gold_view;
      UserVoteResultView motmResultGoldView = ViewBindings.findChildViewById(rootView, id);
      if (motmResultGoldView == null) {
        break missingId;
      }

      id = R.id.motm_result_silver_view;
      UserVoteResultView motmResultSilverView = ViewBindings.findChildViewById(rootView, id);
      if (motmResultSilverView == null) {
        break missingId;
      }

      id = R.id.result_text_container;
      FrameLayout resultTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultTextContainer == null) {
        break missingId;
      }

      id = R.id.result_text_view;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.stacked_users_rv;
      RecyclerView stackedUsersRv = ViewBindings.findChildViewById(rootView, id);
      if (stackedUsersRv == null) {
        break missingId;
      }

      id = R.id.stacked_users_text_title;
      TextView stackedUsersTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (stackedUsersTextTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type, so a swap would still compile.
      return new CardElementMotmVotingResultBinding(rootView, buttonInvite, contentContainer,
          curvedOverlayFl, motmResultBronzeView, motmResultCurrentUser, motmResultGoldView,
          motmResultSilverView, resultTextContainer, resultTextView, stackedUsersRv,
          stackedUsersTextTitle);
    }
    // Reached only through a break, so id holds the ID that failed, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
