/*
 * Binds the debug_drawer_ab_tests layout, a LinearLayout root holding one child LinearLayout, to
 * typed fields. Callers either inflate a fresh view or bind one that already exists. Both paths
 * end in bind, which throws if linear_layout_list is absent and otherwise returns a binding whose
 * fields are never null.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class DebugDrawerAbTestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutList;

  @NonNull
  public static DebugDrawerAbTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugDrawerAbTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the returned root is the inflated layout; any
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.debug_drawer_ab_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DebugDrawerAbTestsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutList) {
    this.rootView = rootView;
    this.linearLayoutList = linearLayoutList;
  }

  @NonNull
  public static DebugDrawerAbTestsBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.linear_layout_list;
      LinearLayout linearLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutList == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast. A root that is not a LinearLayout fails with
      // a ClassCastException rather than the missing-view message.
      return new DebugDrawerAbTestsBinding((LinearLayout) rootView, linearLayoutList);
    }
    // Only a break reaches this point, so the message names linear_layout_list as a full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
