/*
 * Wraps the list_item_match_formation layout, whose root TextView is also its only bound view, so
 * rootView and formationName always refer to the same object. Both inflate overloads end in bind.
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

public final class ListItemMatchFormationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView formationName;

  @NonNull
  public static ListItemMatchFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMatchFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attaching turned off, so the call
    // returns the new root rather than the parent; attaching, if requested, happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_match_formation, parent, false);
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

  private ListItemMatchFormationBinding(@NonNull TextView rootView,
      @NonNull TextView formationName) {
    this.rootView = rootView;
    this.formationName = formationName;
  }

  @NonNull
  public static ListItemMatchFormationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed; a root that is not a TextView fails here with ClassCastException.
    TextView formationName = (TextView) rootView;

    return new ListItemMatchFormationBinding((TextView) rootView, formationName);
  }
}
