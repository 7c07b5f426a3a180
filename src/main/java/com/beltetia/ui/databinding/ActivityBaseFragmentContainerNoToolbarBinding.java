/*
 * Binds the activity_base_fragment_container_no_toolbar layout, whose root FrameLayout is also the
 * fragmentContainer field, so both fields hold the same view and no child lookup can fail. inflate
 * builds the view tree and hands it to bind, which wraps it, and getRoot returns that FrameLayout.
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

public final class ActivityBaseFragmentContainerNoToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public static ActivityBaseFragmentContainerNoToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFragmentContainerNoToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than parent.
    // When parent is given, it still supplies layout params. The root is attached here only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_fragment_container_no_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFragmentContainerNoToolbarBinding bind(@NonNull View rootView) {
    // For a null rootView, TErrors.throwNullPointer receives the text "rootView" and null is returned instead of a
    // binding.
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }

    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityBaseFragmentContainerNoToolbarBinding((FrameLayout) rootView,
        fragmentContainer);
  }

  private ActivityBaseFragmentContainerNoToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
