/*
 * Wraps the text_reactions_first_time layout, a single AppCompatTextView reachable both as getRoot
 * and as textFirstTime. A new view comes from either inflate overload, while bind wraps an
 * existing one. The inflate paths end in bind, so every binding passes the same null check and
 * root cast. The binding finds no children and keeps one view under two names.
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

public final class TextReactionsFirstTimeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textFirstTime;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextReactionsFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private TextReactionsFirstTimeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textFirstTime) {
    this.rootView = rootView;
    this.textFirstTime = textFirstTime;
  }

  @NonNull
  public static TextReactionsFirstTimeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }
    // With no child lookup, the cast is the only validation. Binding a view that is not an
    // AppCompatTextView throws ClassCastException.
    AppCompatTextView textFirstTime = (AppCompatTextView) rootView;
    return new TextReactionsFirstTimeBinding((AppCompatTextView) rootView, textFirstTime);
  }

  /**
   * Inflates a new instance of TextReactionsFirstTimeBinding.
   */
  @NonNull
  public static TextReactionsFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params. The view is attached
    // afterwards, and only on request, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.text_reactions_first_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
