/*
 * Binds a layout that consists of a single EndorseCheckBox, which serves both as the root and as
 * the endorseCheckbox field. inflate creates the view detached, optionally adds it to a parent,
 * and passes it to bind, which only checks for null and casts. No child lookup happens, so there
 * is no missing-id failure path.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.endorse.EndorseCheckBox;

public final class ViewEndorseUserCheckboxBinding implements ViewBinding {
  @NonNull
  private final EndorseCheckBox rootView;

  /**
   * Same object as rootView; bind assigns the one cast view to both.
   */
  @NonNull
  public final EndorseCheckBox endorseCheckbox;

  private ViewEndorseUserCheckboxBinding(@NonNull EndorseCheckBox rootView,
      @NonNull EndorseCheckBox endorseCheckbox) {
    this.rootView = rootView;
    this.endorseCheckbox = endorseCheckbox;
  }

  @Override
  @NonNull
  public EndorseCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEndorseUserCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEndorseUserCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_endorse_user_checkbox, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEndorseUserCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not an EndorseCheckBox.
    EndorseCheckBox endorseCheckbox = (EndorseCheckBox) rootView;

    return new ViewEndorseUserCheckboxBinding((EndorseCheckBox) rootView, endorseCheckbox);
  }
}
