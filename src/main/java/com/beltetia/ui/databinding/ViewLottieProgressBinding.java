/*
 * Wraps a layout made of a single LottieAnimationView, so the root and lottieSpinner refer to the
 * same object. Binding does no lookup, only a null check and a cast.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.ui.R;

public final class ViewLottieProgressBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView lottieSpinner;

  private ViewLottieProgressBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView lottieSpinner) {
    this.rootView = rootView;
    this.lottieSpinner = lottieSpinner;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLottieProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLottieProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_lottie_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLottieProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LottieAnimationView throws ClassCastException here rather than the
    // missing-view exception the other bindings raise.
    LottieAnimationView lottieSpinner = (LottieAnimationView) rootView;

    return new ViewLottieProgressBinding((LottieAnimationView) rootView, lottieSpinner);
  }
}
