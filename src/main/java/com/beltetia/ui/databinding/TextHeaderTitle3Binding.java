/*
 * Provides a binding for a layout consisting of a lone TextView, reachable only through getRoot.
 * New views come from inflate and existing ones go straight to bind; both paths share the same
 * cast.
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

public final class TextHeaderTitle3Binding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public static TextHeaderTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextHeaderTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_header_title3, parent, false);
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

  private TextHeaderTitle3Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TextHeaderTitle3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because this casts rather than looking up an ID, any TextView root is accepted.
    return new TextHeaderTitle3Binding((TextView) rootView);
  }
}
