/*
 * Wraps a layout whose root view is an EmptyViewWithIcon and exposes that one view both through
 * getRoot and as emptyView. Callers either inflate the layout, optionally adding it to a parent,
 * or bind a view they already have.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;

public final class ViewGenericListDefaultEmptyBinding implements ViewBinding {
  @NonNull
  private final EmptyViewWithIcon rootView;

  @NonNull
  public final EmptyViewWithIcon emptyView;

  private ViewGenericListDefaultEmptyBinding(@NonNull EmptyViewWithIcon rootView,
      @NonNull EmptyViewWithIcon emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public EmptyViewWithIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGenericListDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGenericListDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the view is added
    // separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_generic_list_default_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGenericListDefaultEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the empty view, so no child lookup happens; a root of any other type
    // fails this cast with ClassCastException.
    EmptyViewWithIcon emptyView = (EmptyViewWithIcon) rootView;

    return new ViewGenericListDefaultEmptyBinding((EmptyViewWithIcon) rootView, emptyView);
  }
}
