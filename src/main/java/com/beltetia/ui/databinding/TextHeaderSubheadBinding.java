/*
 * Wraps a layout whose root is one TextView as a binding that exposes just that root. Every
 * inflate path ends in bind, so the cast there is the single point where the view type is checked.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class TextHeaderSubheadBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public static TextHeaderSubheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextHeaderSubheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.text_header_subhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private TextHeaderSubheadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TextHeaderSubheadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the root is the only view.
    return new TextHeaderSubheadBinding((TextView) rootView);
  }
}
