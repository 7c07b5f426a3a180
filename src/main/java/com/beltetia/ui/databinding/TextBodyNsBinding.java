/*
 * Gives typed access to a layout that consists of one AppCompatTextView, exposed as both the root
 * and textView. Both inflate overloads end in bind, which only casts the root; no child lookup
 * happens because the text view is the root.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class TextBodyNsBinding implements ViewBinding {

  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public static TextBodyNsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBodyNsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards applies the parent's layout params in both cases.
    // With attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.text_body_ns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  private TextBodyNsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static TextBodyNsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new TextBodyNsBinding((AppCompatTextView) rootView, textView);
  }
}
