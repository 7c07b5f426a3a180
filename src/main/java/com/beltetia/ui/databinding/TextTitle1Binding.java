/*
 * Wraps the text_title1 layout, whose AppCompatTextView root is reachable only through getRoot,
 * since the binding has no named child fields. Both inflate overloads produce the view and pass it
 * to bind, which null-checks and casts it.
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

public final class TextTitle1Binding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTitle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private TextTitle1Binding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TextTitle1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }
    // No id lookup happens because the layout is just its root. A view that is not an
    // AppCompatTextView throws ClassCastException here.
    return new TextTitle1Binding((AppCompatTextView) rootView);
  }

  /**
   * Inflates a new instance of TextTitle1Binding.
   */
  @NonNull
  public static TextTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and adding to it is a separate step. With attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.text_title1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
