/*
 * Wraps a layout whose root view is itself an AppCompatButton, so binding needs no child lookup
 * and cannot report a missing id.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ButtonSmallNsBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton buttonView;

  private ButtonSmallNsBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton buttonView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSmallNsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSmallNsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the button itself comes back, not the parent, before it is
    // optionally added.
    View root = inflater.inflate(R.layout.button_small_ns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSmallNsBinding bind(@NonNull View rootView) {
    // A null root is passed to TErrors.throwNullPointer under the argument name, and null is returned instead of a
    // binding.
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }

    // The root and buttonView are the same object, and the cast requires the layout root to be an
    // AppCompatButton.
    AppCompatButton buttonView = (AppCompatButton) rootView;

    return new ButtonSmallNsBinding((AppCompatButton) rootView, buttonView);
  }
}
