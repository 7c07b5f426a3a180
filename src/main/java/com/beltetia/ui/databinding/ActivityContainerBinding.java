/*
 * Binds the activity_container layout, whose root FrameLayout is itself the container field, so no
 * child lookup can fail. inflate builds the tree and hands it to bind, and getRoot returns the
 * same FrameLayout.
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

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the root, not parent, is returned. It is added to parent
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    // A null rootView yields null after TErrors.throwNullPointer is given the text "rootView".
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }

    FrameLayout container = (FrameLayout) rootView;

    return new ActivityContainerBinding((FrameLayout) rootView, container);
  }

  private ActivityContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
