/*
 * Wraps the fragment_gsrl layout, whose single view is its GenericSrlListView root. inflate
 * produces that root and bind casts it, so the binding holds one view under two names.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.GenericSrlListView;

public final class FragmentGsrlBinding implements ViewBinding {
  @NonNull
  private final GenericSrlListView rootView;

  /**
   * Same object as rootView and as the value returned by getRoot.
   */
  @NonNull
  public final GenericSrlListView genericListView;

  private FragmentGsrlBinding(@NonNull GenericSrlListView rootView,
      @NonNull GenericSrlListView genericListView) {
    this.rootView = rootView;
    this.genericListView = genericListView;
  }

  @Override
  @NonNull
  public GenericSrlListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGsrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGsrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root that bind casts. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gsrl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGsrlBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this check turns a null argument into an
    // exception that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    GenericSrlListView genericListView = (GenericSrlListView) rootView;

    return new FragmentGsrlBinding((GenericSrlListView) rootView, genericListView);
  }
}
