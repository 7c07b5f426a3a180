/*
 * Binds the single RecyclerView of partial_skill_overview_videos, which is inflated directly into
 * a required parent; that parent then serves as the binding's root, so getRoot returns the
 * caller's own container.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PartialSkillOverviewVideosBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PartialSkillOverviewVideosBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSkillOverviewVideosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, which is why bind
    // is given parent.
    inflater.inflate(R.layout.partial_skill_overview_videos, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialSkillOverviewVideosBinding bind(@NonNull View rootView) {
    int id;
    // If recycler_view is absent, id still holds its value, and the code after the block turns
    // that value into a resource name for the exception.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PartialSkillOverviewVideosBinding((View) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
