/*
 * Gives typed access to the text_footnote_ns layout, whose root is an AppCompatTextView also
 * exposed as textView. Both inflate overloads end in bind, so the null check and the cast live in
 * one place. bind never searches for children: it casts the root and stores the same view in both
 * fields.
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

public final class TextFootnoteNsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFootnoteNsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private TextFootnoteNsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static TextFootnoteNsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }
    // Only the root's class is checked. A view that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView textView = (AppCompatTextView) rootView;
    return new TextFootnoteNsBinding((AppCompatTextView) rootView, textView);
  }

  /**
   * Inflates a new instance of TextFootnoteNsBinding.
   */
  @NonNull
  public static TextFootnoteNsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and attaching is a separate step. attachToParent true
    // with a null parent cannot be added.
    View root = inflater.inflate(R.layout.text_footnote_ns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
