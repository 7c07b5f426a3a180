/*
 * Binds a list row whose whole layout is one Button, so the root and the button field are the same
 * object. inflate creates the row and passes it to bind, which just casts the root and needs no
 * child lookups.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.beltetia.R;

public final class ListItemCantFindMyBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  /**
   * Both parameters receive the same Button from bind.
   */
  private ListItemCantFindMyBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCantFindMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCantFindMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the Button itself, and a separate addView attaches it when asked.
    View root = inflater.inflate(R.layout.list_item_cant_find_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCantFindMyBinding bind(@NonNull View rootView) {
    // This explicit check gives a clear message, since there is no child lookup that would fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a Button.
    Button button = (Button) rootView;
    return new ListItemCantFindMyBinding((Button) rootView, button);
  }
}
