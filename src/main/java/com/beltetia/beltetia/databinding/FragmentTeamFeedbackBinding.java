/*
 * Binds the fragment_team_feedback layout, whose root is a FrameLayout, to twelve typed child
 * views. These are a radar chart view, a Button, a FeedbackNotesView, a MatchResultElementView, a
 * ScrollView, six EvaluationSeekBar instances and a MaterialToolbar. inflate produces the view
 * tree and passes its root to bind. bind looks up all twelve by id, one after another, and only
 * then calls the private constructor, so a constructed binding always holds every view. If the
 * layout lacks any id, bind throws and no binding exists, so a mismatch between this class and the
 * layout fails at inflation time rather than later when a field is used.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.views.coach.feedback.FeedbackNotesView;
import com.beltetia.ui.view.element.MatchResultElementView;
import com.beltetia.ui.view.widget.EvaluationRadarChartView;
import com.beltetia.ui.view.widget.EvaluationSeekBar;

public final class FragmentTeamFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EvaluationRadarChartView evaluationRadarChart;

  @NonNull
  public final Button fabNextBtn;

  @NonNull
  public final FeedbackNotesView feedbackNotesView;

  @NonNull
  public final MatchResultElementView matchResultElementView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The six EvaluationSeekBar fields share one type, so a view given the wrong id in the layout
   * would still bind; only the id decides which field receives which bar.
   */
  @NonNull
  public final EvaluationSeekBar seekbarAttacking;

  @NonNull
  public final EvaluationSeekBar seekbarDefending;

  @NonNull
  public final EvaluationSeekBar seekbarMentality;

  @NonNull
  public final EvaluationSeekBar seekbarPhysical;

  @NonNull
  public final EvaluationSeekBar seekbarTactical;

  @NonNull
  public final EvaluationSeekBar seekbarTechnical;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public static FragmentTeamFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the FrameLayout root itself; attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.fragment_team_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout checked by the cast in bind, narrowing ViewBinding's View return
    // type.
    return rootView;
  }

  private FragmentTeamFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull EvaluationRadarChartView evaluationRadarChart, @NonNull Button fabNextBtn,
      @NonNull FeedbackNotesView feedbackNotesView,
      @NonNull MatchResultElementView matchResultElementView, @NonNull ScrollView scrollView,
      @NonNull EvaluationSeekBar seekbarAttacking, @NonNull EvaluationSeekBar seekbarDefending,
      @NonNull EvaluationSeekBar seekbarMentality, @NonNull EvaluationSeekBar seekbarPhysical,
      @NonNull EvaluationSeekBar seekbarTactical, @NonNull EvaluationSeekBar seekbarTechnical,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.evaluationRadarChart = evaluationRadarChart;
    this.fabNextBtn = fabNextBtn;
    this.feedbackNotesView = feedbackNotesView;
    this.matchResultElementView = matchResultElementView;
    this.scrollView = scrollView;
    this.seekbarAttacking = seekbarAttacking;
    this.seekbarDefending = seekbarDefending;
    this.seekbarMentality = seekbarMentality;
    this.seekbarPhysical = seekbarPhysical;
    this.seekbarTactical = seekbarTactical;
    this.seekbarTechnical = seekbarTechnical;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTeamFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.evaluation_radar_chart;
      // The generic findChildViewById infers its return type from this variable. A view of another
      // class under this id therefore fails with a ClassCastException at this assignment, not with
      // the missing-view exception below.
      EvaluationRadarChartView evaluationRadarChart = ViewBindings.findChildViewById(rootView, id);
      if (evaluationRadarChart == null) {
        break missingId;
      }

      id = R.id.fab_next_btn;
      Button fabNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabNextBtn == null) {
        break missingId;
      }

      id = R.id.feedback_notes_view;
      FeedbackNotesView feedbackNotesView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNotesView == null) {
        break missingId;
      }

      id = R.id.match_result_element_view;
      MatchResultElementView matchResultElementView = ViewBindings.findChildViewById(rootView, id);
      if (matchResultElementView == null) {
        break missingId;
      }

      // Reaching this lookup means the first four views were found; a missing scroll_view sets id
      // to R.id.scroll_view and skips the remaining seven lookups.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekbar_attacking;
      EvaluationSeekBar seekbarAttacking = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAttacking == null) {
        break missingId;
      }

      id = R.id.seekbar_defending;
      EvaluationSeekBar seekbarDefending = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDefending == null) {
        break missingId;
      }

      id = R.id.seekbar_mentality;
      EvaluationSeekBar seekbarMentality = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMentality == null) {
        break missingId;
      }

      id = R.id.seekbar_physical;
      EvaluationSeekBar seekbarPhysical = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPhysical == null) {
        break missingId;
      }

      id = R.id.seekbar_tactical;
      EvaluationSeekBar seekbarTactical = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTactical == null) {
        break missingId;
      }

      id = R.id.seekbar_technical;
      EvaluationSeekBar seekbarTechnical = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTechnical == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast needs the layout's top element to be a FrameLayout.
      return new FragmentTeamFeedbackBinding((FrameLayout) rootView, evaluationRadarChart, fabNextBtn,
          feedbackNotesView, matchResultElementView, scrollView, seekbarAttacking, seekbarDefending,
          seekbarMentality, seekbarPhysical, seekbarTactical, seekbarTechnical, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is what the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
