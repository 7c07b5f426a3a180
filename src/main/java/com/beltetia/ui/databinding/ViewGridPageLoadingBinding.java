/*
 * Binds the grid page loading layout, whose ConstraintLayout root holds a retry
 * AppCompatImageButton and a Lottie animation view used as the progress indicator. The inflate
 * methods create the root detached from any parent, optionally add it, and pass it to bind. bind
 * finds button_retry and then progress_bar beneath the root. Only when both exist does it cast the
 * root to ConstraintLayout and build the binding; a missing id throws with that id's resource
 * name.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.ui.R;

public final class ViewGridPageLoadingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonRetry;

  @NonNull
  public final LottieAnimationView progressBar;

  private ViewGridPageLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonRetry, @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not turned into LayoutParams and
    // the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_grid_page_loading, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridPageLoadingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.button_retry;
      AppCompatImageButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both children were found; the cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewGridPageLoadingBinding((ConstraintLayout) rootView, buttonRetry, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
