/*
 * Binds the layout_progress_indicator_step layout to typed references. inflate builds the view
 * tree without attaching it, adds it to a parent only when asked, and then hands the root to bind.
 * bind looks up the two required child views by id and wraps them together with the root. The
 * binding is immutable and holds only references into the inflated tree. If a child is missing, no
 * binding is built and the child's resource name is passed to TErrors.throwNullPointer instead.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class LayoutProgressIndicatorStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View activeStepView;

  @NonNull
  public final View stepView;

  private LayoutProgressIndicatorStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull View activeStepView, @NonNull View stepView) {
    this.rootView = rootView;
    this.activeStepView = activeStepView;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressIndicatorStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressIndicatorStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the root is added at most once, by the
    // addView call below. Layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.layout_progress_indicator_step, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressIndicatorStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.active_step_view;
      View activeStepView = ViewBindings.findChildViewById(rootView, id);
      if (activeStepView == null) {
        break missingId;
      }

      id = R.id.step_view;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutProgressIndicatorStepBinding((ConstraintLayout) rootView, activeStepView,
          stepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
