/*
 * Binds a layout whose root is itself the RecyclerView, so recyclerEntries and getRoot() return
 * the same object and bind performs no child lookups.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class PostcardPlayerRelativeStatsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerEntries;

  private PostcardPlayerRelativeStatsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerEntries) {
    this.rootView = rootView;
    this.recyclerEntries = recyclerEntries;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardPlayerRelativeStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardPlayerRelativeStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_player_relative_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardPlayerRelativeStatsBinding bind(@NonNull View rootView) {
    // With no children to resolve, bind can fail only on a null root or a root that is not a
    // RecyclerView. A null root is reported here as a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from this one cast, which throws ClassCastException if the inflated root is
    // not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new PostcardPlayerRelativeStatsBinding((RecyclerView) rootView, recyclerView);
  }
}
