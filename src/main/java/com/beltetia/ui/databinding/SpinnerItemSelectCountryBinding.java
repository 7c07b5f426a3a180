/*
 * Wraps the spinner_item_select_country layout, whose only view is a TextView root, so
 * emojiTextView and getRoot always return the same object. A caller either inflates a new copy,
 * optionally under a parent, or binds a view it already has. Every path ends in bind, which checks
 * for null and casts the root.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class SpinnerItemSelectCountryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView emojiTextView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private SpinnerItemSelectCountryBinding(@NonNull TextView rootView,
      @NonNull TextView emojiTextView) {
    this.rootView = rootView;
    this.emojiTextView = emojiTextView;
  }

  @NonNull
  public static SpinnerItemSelectCountryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }
    // No findViewById is needed because the root is the text view. A root of any other class
    // throws ClassCastException at this cast.
    TextView emojiTextView = (TextView) rootView;
    return new SpinnerItemSelectCountryBinding((TextView) rootView, emojiTextView);
  }

  /**
   * Inflates a new instance of SpinnerItemSelectCountryBinding.
   */
  @NonNull
  public static SpinnerItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params. The view is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
