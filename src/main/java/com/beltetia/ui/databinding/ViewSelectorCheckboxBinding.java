/*
 * Binds view_selector_checkbox, whose root view is itself the checkbox. bind exposes the same
 * object twice, once as the root and once as the checkbox field.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class ViewSelectorCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same instance as rootView, not a child of it.
   */
  @NonNull
  public final View checkbox;

  private ViewSelectorCheckboxBinding(@NonNull View rootView, @NonNull View checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectorCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectorCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_selector_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectorCheckboxBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail here with the message rootView, before the
    // binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast changes nothing, and no child lookup happens, so any view passed in is accepted as
    // the checkbox.
    View checkbox = (View) rootView;

    return new ViewSelectorCheckboxBinding(rootView, checkbox);
  }
}
