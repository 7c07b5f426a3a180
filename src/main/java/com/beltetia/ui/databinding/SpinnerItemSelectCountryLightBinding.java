/*
 * Binds the spinner_item_select_country_light layout, a single TextView that serves both as the
 * root and as emojiTextView. The shorter inflate passes no parent and no attachment to the full
 * overload. The full overload inflates and optionally attaches the view, then calls bind. bind
 * rejects a null view and casts the root, so both fields point at one object.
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

public final class SpinnerItemSelectCountryLightBinding implements ViewBinding {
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
  public static SpinnerItemSelectCountryLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private SpinnerItemSelectCountryLightBinding(@NonNull TextView rootView,
      @NonNull TextView emojiTextView) {
    this.rootView = rootView;
    this.emojiTextView = emojiTextView;
  }

  @NonNull
  public static SpinnerItemSelectCountryLightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }
    // The layout has no children to find, so this cast is the whole check. Passing a view that is
    // not a TextView throws ClassCastException.
    TextView emojiTextView = (TextView) rootView;
    return new SpinnerItemSelectCountryLightBinding((TextView) rootView, emojiTextView);
  }

  /**
   * Inflates a new instance of SpinnerItemSelectCountryLightBinding.
   */
  @NonNull
  public static SpinnerItemSelectCountryLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens below, and only
    // when asked for, so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.spinner_item_select_country_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
