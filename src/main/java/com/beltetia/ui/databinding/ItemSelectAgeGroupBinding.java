/*
 * Wraps the item_select_age_group layout, whose root is a single AppCompatTextView with no child
 * views to look up, so binding is only a null check and a cast.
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

public final class ItemSelectAgeGroupBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemSelectAgeGroupBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAgeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand. This lets parent
    // supply layout params while the caller decides whether to attach. If attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_select_age_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAgeGroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelectAgeGroupBinding((AppCompatTextView) rootView);
  }
}
