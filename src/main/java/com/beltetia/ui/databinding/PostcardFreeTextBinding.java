/*
 * Binds the postcard_free_text layout, which is a single text view with no children, so the
 * binding holds only the root. Both inflate overloads end in bind, which checks for null and
 * casts.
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

public final class PostcardFreeTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private PostcardFreeTextBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardFreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only supplies layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.postcard_free_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardFreeTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the view is not an AppCompatTextView.
    return new PostcardFreeTextBinding((AppCompatTextView) rootView);
  }
}
