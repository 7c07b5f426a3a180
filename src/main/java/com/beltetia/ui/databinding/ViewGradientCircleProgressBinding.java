/*
 * Binds a circular gradient progress layout made of a GradientProgressBar and a rating
 * AppCompatTextView, inflated directly into a parent supplied by the caller. inflate attaches the
 * content to that parent and binds against it, so getRoot returns the parent. bind looks up
 * gradient_progress_bar first and rating_text second. It returns a binding only when both exist
 * and otherwise throws with the first missing id's name.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.gradient.GradientProgressBar;

public final class ViewGradientCircleProgressBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a plain View because after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GradientProgressBar gradientProgressBar;

  @NonNull
  public final AppCompatTextView ratingText;

  private ViewGradientCircleProgressBinding(@NonNull View rootView,
      @NonNull GradientProgressBar gradientProgressBar, @NonNull AppCompatTextView ratingText) {
    this.rootView = rootView;
    this.gradientProgressBar = gradientProgressBar;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGradientCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_gradient_circle_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGradientCircleProgressBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.gradient_progress_bar;
      // If rootView is not a ViewGroup, findChildViewById finds nothing and this first lookup
      // already fails.
      GradientProgressBar gradientProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gradientProgressBar == null) {
        break missingId;
      }

      id = R.id.rating_text;
      AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      return new ViewGradientCircleProgressBinding(rootView, gradientProgressBar, ratingText);
    }
    // Example: a view containing gradient_progress_bar but no rating_text reaches here with id set
    // to R.id.rating_text, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
