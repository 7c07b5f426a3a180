/*
 * Wraps the empty-state layout's root ConstraintLayout and its button. Both inflate overloads
 * inflate the layout and end in bind. bind looks the button up by id and either returns the
 * binding or throws NullPointerException naming the missing id's resource.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;

/**
 * View binding for empty_view_players_feedback_list, the empty state of the player feedback list
 * with its one button.
 */
public final class EmptyViewPlayersFeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emptyViewBtn;

  private EmptyViewPlayersFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button emptyViewBtn) {
    this.rootView = rootView;
    this.emptyViewBtn = emptyViewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewPlayersFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewPlayersFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here and applied by hand below, so bind always receives the
    // layout root rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.empty_view_players_feedback_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewPlayersFeedbackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view_btn;
      Button emptyViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new EmptyViewPlayersFeedbackListBinding((ConstraintLayout) rootView, emptyViewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
