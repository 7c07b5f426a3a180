/*
 * Binds a layout that is inflated straight into a required parent, so the parent becomes the
 * binding's root. bind finds three result views, checked in the order bronze, gold, silver. It
 * throws with the resource name of the first one it cannot find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.voting.result.UserVoteResultView;

public final class ViewMotmVotingResultBinding implements ViewBinding {
  /**
   * Holds the view given to bind. After inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UserVoteResultView motmResultBronzeView;

  @NonNull
  public final UserVoteResultView motmResultGoldView;

  @NonNull
  public final UserVoteResultView motmResultSilverView;

  private ViewMotmVotingResultBinding(@NonNull View rootView,
      @NonNull UserVoteResultView motmResultBronzeView,
      @NonNull UserVoteResultView motmResultGoldView,
      @NonNull UserVoteResultView motmResultSilverView) {
    this.rootView = rootView;
    this.motmResultBronzeView = motmResultBronzeView;
    this.motmResultGoldView = motmResultGoldView;
    this.motmResultSilverView = motmResultSilverView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMotmVotingResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added to it and it then serves as the
    // root for every lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent. The returned
    // view is ignored because bind searches parent.
    inflater.inflate(R.layout.view_motm_voting_result, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMotmVotingResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Bronze is checked first. If bronze and silver are both missing, the message names only
      // motm_result_bronze_view.
      id = R.id.motm_result_bronze_view;
      UserVoteResultView motmResultBronzeView = ViewBindings.findChildViewById(rootView, id);
      if (motmResultBronzeView == null) {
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

      // Reached only when all three lookups are non-null.
      return new ViewMotmVotingResultBinding(rootView, motmResultBronzeView, motmResultGoldView,
          motmResultSilverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
