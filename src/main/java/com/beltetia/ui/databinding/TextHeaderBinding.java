/*
 * Binds the text_header layout, a lone TextView root, and unlike the other bindings exposes it
 * only through getRoot, with no named field. Both inflate overloads create the view and go through
 * bind, which null-checks and casts it.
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

public final class TextHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private TextHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TextHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }
    // The cast is the only check on the layout. A root that is not a TextView throws
    // ClassCastException.
    return new TextHeaderBinding((TextView) rootView);
  }

  /**
   * Inflates a new instance of TextHeaderBinding.
   */
  @NonNull
  public static TextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added to it only when attachToParent is
    // true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
