/*
 * Binds the list_item_divider_ns layout, which exposes only its FrameLayout root and no child
 * views. inflate creates the view detached, adds it to the parent if asked, and bind checks for
 * null and wraps the root.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ListItemDividerNsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemDividerNsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDividerNsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDividerNsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_divider_ns, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDividerNsBinding bind(@NonNull View rootView) {
    // A null root is reported by name to TErrors.throwNullPointer; there are no children to look up.
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }

    // The cast requires the inflated root to be a FrameLayout.
    return new ListItemDividerNsBinding((FrameLayout) rootView);
  }
}
