/*
 * Binds the layout_toolbar_follow_button layout, whose root is itself the single
 * AppCompatTextView, so no child lookup is needed. inflate builds the view detached, adds it to a
 * parent only when asked, and hands it to bind, which wraps the root.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class LayoutToolbarFollowButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textFollow;

  private LayoutToolbarFollowButtonBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textFollow) {
    this.rootView = rootView;
    this.textFollow = textFollow;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_follow_button, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarFollowButtonBinding bind(@NonNull View rootView) {
    // A null root is reported to TErrors.throwNullPointer by the argument name instead of being dereferenced.
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }

    // textFollow and the root are the same object. The cast throws ClassCastException if the
    // layout root is not an AppCompatTextView.
    AppCompatTextView textFollow = (AppCompatTextView) rootView;

    return new LayoutToolbarFollowButtonBinding((AppCompatTextView) rootView, textFollow);
  }
}
