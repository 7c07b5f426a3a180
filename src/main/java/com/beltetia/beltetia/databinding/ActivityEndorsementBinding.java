/*
 * Binds the activity_endorsement layout: a FrameLayout root with a ContentLoadingProgressBar, an
 * EmptyRecyclerView, a Toolbar and a LinearLayout. Both inflate overloads return through bind,
 * which resolves each child by id in a fixed order. It either builds the binding or throws
 * NullPointerException naming the first id not found under the root.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;

public final class ActivityEndorsementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgress;

  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLinearLayout;

  private ActivityEndorsementBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar contentLoadingProgress,
      @NonNull EmptyRecyclerView emptyRecyclerView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topLinearLayout) {
    this.rootView = rootView;
    this.contentLoadingProgress = contentLoadingProgress;
    this.emptyRecyclerView = emptyRecyclerView;
    this.toolbar = toolbar;
    this.topLinearLayout = topLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndorsementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has default layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndorsementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_endorsement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndorsementBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each findChildViewById call, a break out of this block carries
    // the id of the missing view, and later lookups are skipped.
    missingId: {
      id = R.id.content_loading_progress;
      ContentLoadingProgressBar contentLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgress == null) {
        break missingId;
      }

      // Unlike the other ids here, this resource id is camelCase, so it must be referenced exactly
      // as R.id.emptyRecyclerView.
      id = R.id.emptyRecyclerView;
      EmptyRecyclerView emptyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_linear_layout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ActivityEndorsementBinding((FrameLayout) rootView, contentLoadingProgress,
          emptyRecyclerView, toolbar, topLinearLayout);
    }
    // If, say, toolbar were absent, id would still be R.id.toolbar, and the message would end with
    // its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
