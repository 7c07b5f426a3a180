/*
 * Binds the partial_media_item_processing layout, whose root is a ConstraintLayout holding a
 * Lottie animation and a text view. Unlike the bindings that merge into a parent, inflate creates
 * a standalone root and adds it to a parent only when asked. bind checks both children before
 * building the binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.ui.R;

public final class PartialMediaItemProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieProcessing;

  @NonNull
  public final AppCompatTextView textProcessing;

  private PartialMediaItemProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieProcessing, @NonNull AppCompatTextView textProcessing) {
    this.rootView = rootView;
    this.lottieProcessing = lottieProcessing;
    this.textProcessing = textProcessing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMediaItemProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMediaItemProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done separately below, which keeps the returned root the inflated view itself.
    View root = inflater.inflate(R.layout.partial_media_item_processing, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMediaItemProcessingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.lottie_processing;
      LottieAnimationView lottieProcessing = ViewBindings.findChildViewById(rootView, id);
      if (lottieProcessing == null) {
        break missingId;
      }

      id = R.id.text_processing;
      AppCompatTextView textProcessing = ViewBindings.findChildViewById(rootView, id);
      if (textProcessing == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new PartialMediaItemProcessingBinding((ConstraintLayout) rootView, lottieProcessing,
          textProcessing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
