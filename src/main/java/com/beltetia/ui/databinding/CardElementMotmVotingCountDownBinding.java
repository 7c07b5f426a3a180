/*
 * Binds a layout inflated straight into a caller's parent, giving typed fields for two buttons,
 * three text views, a RecyclerView and a FrameLayout. inflate attaches the layout's views to the
 * parent and then calls bind with that parent, so the parent becomes the root. bind resolves the
 * seven children by ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it builds the binding, whose fields callers then read.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementMotmVotingCountDownBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or whatever view was passed to bind; it is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonInvite;

  @NonNull
  public final TextView headerGoldTv;

  @NonNull
  public final RecyclerView stackedUsersRv;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final Button voteActiveButton;

  /**
   * Private, so instances come only from bind once all seven views have been found.
   */
  private CardElementMotmVotingCountDownBinding(@NonNull View rootView,
      @NonNull Button buttonInvite, @NonNull TextView headerGoldTv,
      @NonNull RecyclerView stackedUsersRv, @NonNull TextView subtextTitle,
      @NonNull TextView textTitle, @NonNull FrameLayout titleContainer,
      @NonNull Button voteActiveButton) {
    this.rootView = rootView;
    this.buttonInvite = buttonInvite;
    this.headerGoldTv = headerGoldTv;
    this.stackedUsersRv = stackedUsersRv;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
    this.titleContainer = titleContainer;
    this.voteActiveButton = voteActiveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementMotmVotingCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the views must be attached somewhere for bind to
    // find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_element_motm_voting_count_down, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementMotmVotingCountDownBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checks run in field order; with both button_invite and vote_active_button absent, the
      // message names button_invite.
      id = R.id.button_invite;
      Button buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.header_gold_tv;
      TextView headerGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (headerGoldTv == null) {
        break missingId;
      }

      id = R.id.stacked_users_rv;
      RecyclerView stackedUsersRv = ViewBindings.findChildViewById(rootView, id);
      if (stackedUsersRv == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.vote_active_button;
      Button voteActiveButton = ViewBindings.findChildViewById(rootView, id);
      if (voteActiveButton == null) {
        break missingId;
      }

      return new CardElementMotmVotingCountDownBinding(rootView, buttonInvite, headerGoldTv,
          stackedUsersRv, subtextTitle, textTitle, titleContainer, voteActiveButton);
    }
    // Builds the message from the last ID assigned before the break. For example, it reports
    // stacked_users_rv when that RecyclerView is missing but the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
