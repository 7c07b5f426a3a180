/*
 * Binds a layout whose only view is its SimpleEmptyView root, giving typed access to it through
 * getRoot. The inflate methods hand the new root to bind, which checks for null and casts without
 * looking up any child ids.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.state.SimpleEmptyView;

public final class ViewEmptySimpleBinding implements ViewBinding {
  @NonNull
  private final SimpleEmptyView rootView;

  private ViewEmptySimpleBinding(@NonNull SimpleEmptyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_simple, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptySimpleBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with a NullPointerException naming rootView instead of
    // being stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a SimpleEmptyView.
    return new ViewEmptySimpleBinding((SimpleEmptyView) rootView);
  }
}
