/*
 * Gives typed access to the text_title2_ns layout, a single AppCompatTextView stored both as
 * rootView and as the public textView. Callers inflate a new copy through either overload, or wrap
 * an existing view with bind. All paths go through bind, where the null check and the cast are the
 * only validation.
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

public final class TextTitle2NsBinding implements ViewBinding {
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
  public static TextTitle2NsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private TextTitle2NsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static TextTitle2NsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }
    // The root is the text view, so this cast takes the place of a child lookup. Any other view
    // class throws ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;
    return new TextTitle2NsBinding((AppCompatTextView) rootView, textView);
  }

  /**
   * Inflates a new instance of TextTitle2NsBinding.
   */
  @NonNull
  public static TextTitle2NsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The view is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.text_title2_ns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
