/*
 * Wraps the inflated footer layout of an input flow so callers reach its info text, next button,
 * previous-step button and save button through typed fields instead of repeated lookups. Both
 * inflate calls hand the new root to bind, which resolves every child once and fails on the first
 * one missing. A caller that already holds an inflated view can call bind directly.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltetia.beltetia.R;

public final class IncludeInputFlowFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView infoTv;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final FloatingActionButton previousStepFab;

  @NonNull
  public final Button saveButton;

  /**
   * Private, so every instance comes from bind, which has already checked that all four child
   * references are non-null.
   */
  private IncludeInputFlowFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView infoTv, @NonNull Button nextButton,
      @NonNull FloatingActionButton previousStepFab, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.nextButton = nextButton;
    this.previousStepFab = previousStepFab;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInputFlowFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInputFlowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it, and false keeps the returned view as the
    // layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.include_input_flow_footer, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInputFlowFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.info_tv;
      AppCompatTextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_step_fab;
      FloatingActionButton previousStepFab = ViewBindings.findChildViewById(rootView, id);
      if (previousStepFab == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // This cast runs only after all four children are found, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new IncludeInputFlowFooterBinding((ConstraintLayout) rootView, infoTv, nextButton,
          previousStepFab, saveButton);
    }
    // Example: if only save_button is absent, id still holds R.id.save_button and the message ends
    // with a name of the form package:id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
