/*
 * Binds the activity_splash layout: a ConstraintLayout root, also exposed as parentFl, and two
 * anchor views found by ID. inflate builds the tree and passes it to bind, which creates the
 * binding only when both anchors are present.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentFl;

  @NonNull
  public final View viewAnchor;

  @NonNull
  public final View viewAnchorLogosBottom;

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the inflater returns it. It is attached to parent here
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // parentFl is the root itself, taken by cast before any lookup, so it never sets id or takes
      // the missing-view path.
      ConstraintLayout parentFl = (ConstraintLayout) rootView;

      // Each lookup sets id first, so when view_anchor is found but view_anchor_logos_bottom is
      // not, id is left at R.id.view_anchor_logos_bottom for the message below.
      id = R.id.view_anchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      id = R.id.view_anchor_logos_bottom;
      View viewAnchorLogosBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchorLogosBottom == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, parentFl, viewAnchor,
          viewAnchorLogosBottom);
    }
    // The stored ID is turned into its resource name for the text passed to TErrors.throwNullPointer, and null is
    // then returned.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentFl, @NonNull View viewAnchor,
      @NonNull View viewAnchorLogosBottom) {
    this.rootView = rootView;
    this.parentFl = parentFl;
    this.viewAnchor = viewAnchor;
    this.viewAnchorLogosBottom = viewAnchorLogosBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
