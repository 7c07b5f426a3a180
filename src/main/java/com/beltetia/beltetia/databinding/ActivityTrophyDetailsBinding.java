/*
 * Gives typed, non-null access to every view of the R.layout.activity_trophy_details layout, whose
 * root must be a FrameLayout. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required id in a fixed order and either builds the binding or throws on
 * the first id it cannot find. The included trophy status section is stored as its own
 * IncludeTrophyStatusBinding rather than as a plain view. Every field is final and set once by the
 * private constructor, so a binding always holds the views found at bind time.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.beltetia.R;
import com.beltetia.ui.view.trophy.TrophyProgressView;
import com.beltetia.ui.view.widget.state.ErrorView;

public final class ActivityTrophyDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout comparisonPlayersContainerLl;

  @NonNull
  public final TextView comparisonSummaryTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout objectivesContainerLl;

  @NonNull
  public final TextView objectivesDescriptionTv;

  @NonNull
  public final TextView objectivesTv;

  @NonNull
  public final Button prizeBtn;

  @NonNull
  public final TextView prizeTv;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the binding of the included section rather than its root view; bind builds it from the
   * view found under R.id.trophy_status.
   */
  @NonNull
  public final IncludeTrophyStatusBinding trophyStatus;

  @NonNull
  public final TrophyProgressView trophyView;

  /**
   * Private, so instances come only from bind, where every argument has already been found
   * non-null.
   */
  private ActivityTrophyDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout comparisonPlayersContainerLl, @NonNull TextView comparisonSummaryTv,
      @NonNull LinearLayout contentLl, @NonNull ScrollView contentScrollView,
      @NonNull TextView descriptionTv, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ErrorView errorView,
      @NonNull LinearLayout objectivesContainerLl, @NonNull TextView objectivesDescriptionTv,
      @NonNull TextView objectivesTv, @NonNull Button prizeBtn, @NonNull TextView prizeTv,
      @NonNull ProgressBar progressSpinner, @NonNull TextView textTitle,
      @NonNull MaterialToolbar toolbar, @NonNull IncludeTrophyStatusBinding trophyStatus,
      @NonNull TrophyProgressView trophyView) {
    this.rootView = rootView;
    this.comparisonPlayersContainerLl = comparisonPlayersContainerLl;
    this.comparisonSummaryTv = comparisonSummaryTv;
    this.contentLl = contentLl;
    this.contentScrollView = contentScrollView;
    this.descriptionTv = descriptionTv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.errorView = errorView;
    this.objectivesContainerLl = objectivesContainerLl;
    this.objectivesDescriptionTv = objectivesDescriptionTv;
    this.objectivesTv = objectivesTv;
    this.prizeBtn = prizeBtn;
    this.prizeTv = prizeTv;
    this.progressSpinner = progressSpinner;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.trophyStatus = trophyStatus;
    this.trophyView = trophyView;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root comes back detached and its layout_
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityTrophyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrophyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching inside inflate
    // would return the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_trophy_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the inflated activity_trophy_details root: all nineteen child ids must
   * be found under it, and it must be a FrameLayout for the cast at the end.
   */
  @NonNull
  public static ActivityTrophyDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so after a break it
      // names exactly the lookup that failed; if both divider_2 and toolbar are absent, only
      // divider_2 is reported.
      id = R.id.comparison_players_container_ll;
      LinearLayout comparisonPlayersContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (comparisonPlayersContainerLl == null) {
        break missingId;
      }

      id = R.id.comparison_summary_tv;
      TextView comparisonSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (comparisonSummaryTv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.objectives_container_ll;
      LinearLayout objectivesContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (objectivesContainerLl == null) {
        break missingId;
      }

      id = R.id.objectives_description_tv;
      TextView objectivesDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (objectivesDescriptionTv == null) {
        break missingId;
      }

      id = R.id.objectives_tv;
      TextView objectivesTv = ViewBindings.findChildViewById(rootView, id);
      if (objectivesTv == null) {
        break missingId;
      }

      id = R.id.prize_btn;
      Button prizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (prizeBtn == null) {
        break missingId;
      }

      id = R.id.prize_tv;
      TextView prizeTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeTv == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trophy_status;
      View trophyStatus = ViewBindings.findChildViewById(rootView, id);
      if (trophyStatus == null) {
        break missingId;
      }
      // The included section's root is wrapped by its own binding class here, before trophy_view
      // is looked up.
      IncludeTrophyStatusBinding binding_trophyStatus = IncludeTrophyStatusBinding.bind(trophyStatus);

      id = R.id.trophy_view;
      TrophyProgressView trophyView = ViewBindings.findChildViewById(rootView, id);
      if (trophyView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups succeed, so a root of another type fails
      // with ClassCastException rather than with a missing-view message.
      return new ActivityTrophyDetailsBinding((FrameLayout) rootView, comparisonPlayersContainerLl,
          comparisonSummaryTv, contentLl, contentScrollView, descriptionTv, divider1, divider2,
          divider3, errorView, objectivesContainerLl, objectivesDescriptionTv, objectivesTv,
          prizeBtn, prizeTv, progressSpinner, textTitle, toolbar, binding_trophyStatus, trophyView);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, so a missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
