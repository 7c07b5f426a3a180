/*
 * Binds the postcard_ad_native layout, whose only bound view is its ConstraintLayout root; it is
 * exposed both as the root and as constraintContainer.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class PostcardAdNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  private PostcardAdNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContainer) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a non-null parent only supplies layout params; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.postcard_ad_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardAdNativeBinding bind(@NonNull View rootView) {
    // With no child ids to look up there is no labelled block, so this explicit check is the only
    // guard; a cast of null would otherwise pass and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object; the cast throws ClassCastException if the root is not
    // a ConstraintLayout.
    ConstraintLayout constraintContainer = (ConstraintLayout) rootView;
    return new PostcardAdNativeBinding((ConstraintLayout) rootView, constraintContainer);
  }
}
