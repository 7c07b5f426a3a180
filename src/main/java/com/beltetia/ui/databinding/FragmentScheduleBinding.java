/*
 * Binds the fragment_schedule layout, whose root is a CoordinatorLayout, to eighteen typed child
 * fields. These include a calendar, toolbar parts, a list with pull-to-refresh, progress, error
 * and empty-state views, a tasks container and a floating action button. inflate builds the view
 * tree and hands the root to bind, which resolves every child by id in one fixed sequence. If any
 * lookup yields null, bind stops there and throws with that id's resource name. Otherwise it
 * returns a binding whose fields are all set once and never reassigned.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.state.ErrorView;

/**
 * Every field is non-null after construction, because the only constructor is private and is
 * called from bind after all lookups succeed.
 */
public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView actionTasks;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CompactCalendarView calendarView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView datePickerArrow;

  @NonNull
  public final Button emptyViewBtn;

  @NonNull
  public final ConstraintLayout emptyViewContainer;

  @NonNull
  public final AppCompatTextView emptyViewMessageTv;

  @NonNull
  public final AppCompatTextView emptyViewTextTitle;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This refresh layout is a child looked up by id, not the root, so it and getRoot return
   * different objects.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final FrameLayout tasksContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainerLayout;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Takes its arguments in the same order as the fields. Swapping two of the same type, such as
   * the two ImageViews or the three AppCompatTextViews, would compile yet bind the wrong views.
   */
  private FragmentScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView actionTasks, @NonNull AppBarLayout appBar,
      @NonNull CompactCalendarView calendarView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView datePickerArrow,
      @NonNull Button emptyViewBtn, @NonNull ConstraintLayout emptyViewContainer,
      @NonNull AppCompatTextView emptyViewMessageTv, @NonNull AppCompatTextView emptyViewTextTitle,
      @NonNull ErrorView errorView, @NonNull FloatingActionButton fab,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull FrameLayout tasksContainer,
      @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout toolbarContainerLayout,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.actionTasks = actionTasks;
    this.appBar = appBar;
    this.calendarView = calendarView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.datePickerArrow = datePickerArrow;
    this.emptyViewBtn = emptyViewBtn;
    this.emptyViewContainer = emptyViewContainer;
    this.emptyViewMessageTv = emptyViewMessageTv;
    this.emptyViewTextTitle = emptyViewTextTitle;
    this.errorView = errorView;
    this.fab = fab;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tasksContainer = tasksContainer;
    this.toolbar = toolbar;
    this.toolbarContainerLayout = toolbarContainerLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout root that bind expects.
    // When attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in "id".
    int id;
    missingId: {
      // Ids are checked in this order, so if both action_tasks and fab were absent the exception
      // would name action_tasks.
      id = R.id.action_tasks;
      ImageView actionTasks = ViewBindings.findChildViewById(rootView, id);
      if (actionTasks == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // The lookup is generic and takes its type from the assignment. A view of another class at
      // this id therefore fails with ClassCastException rather than yielding null.
      CompactCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.date_picker_arrow;
      ImageView datePickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (datePickerArrow == null) {
        break missingId;
      }

      id = R.id.empty_view_btn;
      Button emptyViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewBtn == null) {
        break missingId;
      }

      id = R.id.empty_view_container;
      ConstraintLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.empty_view_message_tv;
      AppCompatTextView emptyViewMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessageTv == null) {
        break missingId;
      }

      id = R.id.empty_view_text_title;
      AppCompatTextView emptyViewTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTextTitle == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The progress bar, error view and empty-state views are all required; a layout lacking any
      // of them cannot be bound.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A missing swiperefreshlayout child is reported like any other view, since here it is not
      // the root.
      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tasks_container;
      FrameLayout tasksContainer = ViewBindings.findChildViewById(rootView, id);
      if (tasksContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container_layout;
      ConstraintLayout toolbarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast assumes a CoordinatorLayout; another root type throws ClassCastException
      // only after all eighteen lookups have passed.
      return new FragmentScheduleBinding((CoordinatorLayout) rootView, actionTasks, appBar,
          calendarView, collapsingToolbarLayout, datePickerArrow, emptyViewBtn, emptyViewContainer,
          emptyViewMessageTv, emptyViewTextTitle, errorView, fab, progressBar, recyclerView,
          swiperefreshlayout, tasksContainer, toolbar, toolbarContainerLayout, toolbarTitle);
    }
    // Reached only by a break. The message carries the resource name, for example one ending in
    // id/toolbar_title when that last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
