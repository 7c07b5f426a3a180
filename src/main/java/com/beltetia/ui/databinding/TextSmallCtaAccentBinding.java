/*
 * Gives typed access to text_small_cta_accent, whose root AppCompatTextView is also published as
 * textView, so both fields always refer to one view. The one-argument inflate passes a null parent
 * and no attachment to the full overload. The full overload inflates, attaches only on request and
 * then calls bind, which null-checks and casts the root.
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

public final class TextSmallCtaAccentBinding implements ViewBinding {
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
  public static TextSmallCtaAccentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private TextSmallCtaAccentBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static TextSmallCtaAccentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }
    // The root is the text view itself, so the cast replaces an id lookup. A root of another class
    // throws ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;
    return new TextSmallCtaAccentBinding((AppCompatTextView) rootView, textView);
  }

  /**
   * Inflates a new instance of TextSmallCtaAccentBinding.
   */
  @NonNull
  public static TextSmallCtaAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached yet. When attachToParent is true,
    // parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.text_small_cta_accent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
