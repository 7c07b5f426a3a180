/*
 * Wraps a layout whose only exposed view is its FrameLayout root. Because of this, bind does no id
 * lookups and never fails for a missing child; it only checks for null and casts.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class HeaderRankingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind fills it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout rankingsHeader;

  private HeaderRankingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rankingsHeader) {
    this.rootView = rootView;
    this.rankingsHeader = rankingsHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankingsBinding bind(@NonNull View rootView) {
    // This explicit check throws NullPointerException with the message "rootView" at the start of
    // bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    FrameLayout rankingsHeader = (FrameLayout) rootView;

    return new HeaderRankingsBinding((FrameLayout) rootView, rankingsHeader);
  }
}
