/*
 * Holds the retry button, Lottie progress animation and error text of a page loading layout rooted
 * in a ConstraintLayout. inflate builds the layout unattached, adds it to parent only on request,
 * and delegates to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first id it cannot find, so every field of a returned binding is
 * set.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.ui.R;

public final class ViewPageLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView textViewError;

  /**
   * Reachable only from bind, once all three children were found.
   */
  private ViewPageLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonRetry, @NonNull LottieAnimationView progressBar,
      @NonNull TextView textViewError) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.progressBar = progressBar;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.button_retry;
      AppCompatButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      // A view with this id that is not a TextView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type shows up as ClassCastException.
      return new ViewPageLoadingBinding((ConstraintLayout) rootView, buttonRetry, progressBar,
          textViewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
