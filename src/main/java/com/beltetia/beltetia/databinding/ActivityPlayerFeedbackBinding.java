/*
 * Binds the views of the activity_player_feedback layout to typed final fields; the layout's root
 * is a FrameLayout. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind, and both paths end in bind. bind looks up each required
 * child by ID, stops at the first one not found and throws with that ID's resource name. The
 * finished instance only holds references, so getRoot and layoutContainer return the same
 * FrameLayout object, and placing that root in a window or parent is up to the caller.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.views.coach.feedback.FeedbackNotesView;
import com.beltetia.ui.view.element.MatchResultElementView;
import com.beltetia.ui.view.user.UserListItemView;

public final class ActivityPlayerFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is set once in the private constructor and is never null, because bind only
   * constructs the binding after every lookup has succeeded.
   */
  @NonNull
  public final FeedbackNotesView feedbackNotes;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final MatchResultElementView matchResultElementView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView skillCategoryNameTv;

  @NonNull
  public final LottieAnimationView smallLottieSpinner;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UserListItemView userListItemView;

  private ActivityPlayerFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull FeedbackNotesView feedbackNotes, @NonNull FrameLayout layoutContainer,
      @NonNull MatchResultElementView matchResultElementView, @NonNull Button saveBtn,
      @NonNull TextView skillCategoryNameTv, @NonNull LottieAnimationView smallLottieSpinner,
      @NonNull MaterialToolbar toolbar, @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.feedbackNotes = feedbackNotes;
    this.layoutContainer = layoutContainer;
    this.matchResultElementView = matchResultElementView;
    this.saveBtn = saveBtn;
    this.skillCategoryNameTv = skillCategoryNameTv;
    this.smallLottieSpinner = smallLottieSpinner;
    this.toolbar = toolbar;
    this.userListItemView = userListItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets it build layout params for
    // the root, and the addView below does the attaching when requested. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_player_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Each failed lookup breaks out with id still holding the ID just
    // searched, and the error below names that ID. Reaching the return means every required view
    // was found.
    missingId: {
      id = R.id.feedback_notes;
      FeedbackNotesView feedbackNotes = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNotes == null) {
        break missingId;
      }

      // layoutContainer is the root itself cast, not a child lookup. A root that is not a
      // FrameLayout fails here with ClassCastException instead of the missing-view error.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      id = R.id.match_result_element_view;
      MatchResultElementView matchResultElementView = ViewBindings.findChildViewById(rootView, id);
      if (matchResultElementView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.skill_category_name_tv;
      TextView skillCategoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skillCategoryNameTv == null) {
        break missingId;
      }

      id = R.id.small_lottie_spinner;
      LottieAnimationView smallLottieSpinner = ViewBindings.findChildViewById(rootView, id);
      if (smallLottieSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      return new ActivityPlayerFeedbackBinding((FrameLayout) rootView, feedbackNotes,
          layoutContainer, matchResultElementView, saveBtn, skillCategoryNameTv, smallLottieSpinner,
          toolbar, userListItemView);
    }
    // For example, if save_btn is absent, id still equals R.id.save_btn, getResourceName yields a
    // name of the form package:id/save_btn, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
