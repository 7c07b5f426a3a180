/*
 * Binds the activity_player_feedback_list layout, whose root is a ConstraintLayout, to typed
 * fields. An included empty-state layout is held as its own binding object. Both inflate overloads
 * lead into bind, which checks each required child in a fixed order and throws with the first ID
 * it cannot find. getRoot and layoutContainer are the same ConstraintLayout instance.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.beltetia.R;
import com.beltetia.ui.view.element.MatchResultElementView;

public final class ActivityPlayerFeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the wrapper that EmptyViewPlayersFeedbackListBinding.bind builds from the view with ID
   * empty_view, not that view itself.
   */
  @NonNull
  public final EmptyViewPlayersFeedbackListBinding emptyView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LottieAnimationView loadingLottieView;

  @NonNull
  public final MatchResultElementView matchResultElementView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPlayerFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewPlayersFeedbackListBinding emptyView,
      @NonNull ConstraintLayout layoutContainer, @NonNull LottieAnimationView loadingLottieView,
      @NonNull MatchResultElementView matchResultElementView, @NonNull RecyclerView recyclerView,
      @NonNull Button saveBtn, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutContainer = layoutContainer;
    this.loadingLottieView = loadingLottieView;
    this.matchResultElementView = matchResultElementView;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and parent only supplies layout params. addView
    // runs when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerFeedbackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      // The included layout is first found as a plain View and only then wrapped. A missing
      // empty_view therefore reports that ID before the wrapper's bind is ever called.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewPlayersFeedbackListBinding binding_emptyView = EmptyViewPlayersFeedbackListBinding.bind(emptyView);

      // This is a cast of the root itself. If the root is some other type, it throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.loading_lottie_view;
      LottieAnimationView loadingLottieView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieView == null) {
        break missingId;
      }

      id = R.id.match_result_element_view;
      MatchResultElementView matchResultElementView = ViewBindings.findChildViewById(rootView, id);
      if (matchResultElementView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPlayerFeedbackListBinding((ConstraintLayout) rootView, binding_emptyView,
          layoutContainer, loadingLottieView, matchResultElementView, recyclerView, saveBtn,
          toolbar);
    }
    // This is reached only through a break, with id set to the lookup that returned null. For
    // example, without recycler_view the message names recycler_view, and the checks for save_btn
    // and toolbar never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
