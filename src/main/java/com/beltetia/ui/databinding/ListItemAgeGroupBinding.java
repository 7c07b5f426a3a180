/*
 * Binds the list_item_age_group layout, whose root is a lone TextView serving as both getRoot()
 * and titleView. inflate produces the view detached, adds it to a parent only when asked, and
 * passes it to bind, which only checks for null and casts.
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

public final class ListItemAgeGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleView;

  private ListItemAgeGroupBinding(@NonNull TextView rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAgeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_age_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAgeGroupBinding bind(@NonNull View rootView) {
    // A null root is passed by name to TErrors.throwNullPointer.
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }

    // titleView is the same object as the root; a root that is not a TextView fails the cast.
    TextView titleView = (TextView) rootView;

    return new ListItemAgeGroupBinding((TextView) rootView, titleView);
  }
}
