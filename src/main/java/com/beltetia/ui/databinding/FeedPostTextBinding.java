/*
 * Binds a feed text post layout that exposes only its ConstraintLayout root and has no child views
 * to look up.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class FeedPostTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FeedPostTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind; it joins the parent only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.feed_post_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostTextBinding bind(@NonNull View rootView) {
    // With no children to check, a null root is the only case handled: it is passed to TErrors.throwNullPointer as
    // "rootView" and null is returned.
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }

    // The cast requires the layout root to be a ConstraintLayout.
    return new FeedPostTextBinding((ConstraintLayout) rootView);
  }
}
