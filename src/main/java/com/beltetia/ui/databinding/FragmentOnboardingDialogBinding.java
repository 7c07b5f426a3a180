/*
 * Wraps the fragment_onboarding_dialog layout, whose root FrameLayout is itself the fragment
 * container, so no child lookup is done.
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

public final class FragmentOnboardingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentOnboardingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater only uses the parent for layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingDialogBinding bind(@NonNull View rootView) {
    // A null root is passed to TErrors.throwNullPointer with the text rootView, and no binding is built.
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }

    // The container is the root view, so fragmentContainer and getRoot return the same object; a
    // root of another type fails this cast.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new FragmentOnboardingDialogBinding((FrameLayout) rootView, fragmentContainer);
  }
}
