/*
 * Binds the list_item_simple_header layout, whose root is a single TextView exposed both as
 * getRoot() and as textTitle. inflate creates it detached, adds it to a parent only on request,
 * and bind wraps it after a null check.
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

public final class ListItemSimpleHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textTitle;

  private ListItemSimpleHeaderBinding(@NonNull TextView rootView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_simple_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimpleHeaderBinding bind(@NonNull View rootView) {
    // A null root is passed by name to TErrors.throwNullPointer rather than cast.
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }

    // textTitle aliases the root; a root of another class fails this cast.
    TextView textTitle = (TextView) rootView;

    return new ListItemSimpleHeaderBinding((TextView) rootView, textTitle);
  }
}
