/*
 * Builds the holder for the item_loading layout, whose only required child is the Lottie animation
 * view progress_shield. Both inflate overloads pass the inflated root to bind. Bind finds that one
 * view beneath the root and wraps it together with the ConstraintLayout root. With a single
 * lookup, the missing-view path can only ever report progress_shield.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressShield;

  private ItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressShield) {
    this.rootView = rootView;
    this.progressShield = progressShield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching waits for addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_shield;
      // The found view is assigned as a LottieAnimationView, so the layout must declare
      // progress_shield as that class or a subclass, or the assignment throws.
      LottieAnimationView progressShield = ViewBindings.findChildViewById(rootView, id);
      if (progressShield == null) {
        break missingId;
      }

      // Casting requires item_loading's root to be a ConstraintLayout.
      return new ItemLoadingBinding((ConstraintLayout) rootView, progressShield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
