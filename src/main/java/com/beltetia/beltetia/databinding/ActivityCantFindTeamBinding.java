/*
 * Maps the activity_cant_find_team layout onto typed fields: a ConstraintLayout root with two
 * buttons, a close ImageView, a LogoView, title and subtitle text views, and an inner
 * ConstraintLayout. inflate builds the tree, and bind resolves all seven children by id in field
 * order. bind returns a binding only when every child is present.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class ActivityCantFindTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ageGroupButton;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LogoView logoView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * A nested ConstraintLayout found by id; it is a different view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  private ActivityCantFindTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ageGroupButton, @NonNull ImageView closeBtn, @NonNull LogoView logoView,
      @NonNull Button submitButton, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.ageGroupButton = ageGroupButton;
    this.closeBtn = closeBtn;
    this.logoView = logoView;
    this.submitButton = submitButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCantFindTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives default layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCantFindTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root for that
    // parent without adding it. The explicit addView below then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_cant_find_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCantFindTeamBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as a single exit for failures: each lookup first records its id,
    // so breaking out on null leaves id at the absent view.
    missingId: {
      id = R.id.age_group_button;
      Button ageGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupButton == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.logo_view;
      LogoView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_container;
      // topContainer is searched for among the descendants of rootView. findChildViewById does not
      // match rootView itself, so this must be an inner view.
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new ActivityCantFindTeamBinding((ConstraintLayout) rootView, ageGroupButton,
          closeBtn, logoView, submitButton, subtitleView, titleView, topContainer);
    }
    // Suppose close_btn is missing: id still holds R.id.close_btn, getResourceName turns it into a
    // package:id/close_btn name, and that text follows the fixed prefix in the exception message.
    // Views after close_btn are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
