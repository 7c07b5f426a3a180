/*
 * Wraps the fragment_gsrl_ns layout the same way FragmentGsrlBinding wraps fragment_gsrl: the root
 * is a GenericSrlListView, bind only casts it, and the one view is exposed both as getRoot and as
 * genericListView.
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

public final class FragmentGsrlNsBinding implements ViewBinding {
  @NonNull
  private final GenericSrlListView rootView;

  /**
   * Not found by ID; it is the root view passed to bind, so it can never differ from getRoot.
   */
  @NonNull
  public final GenericSrlListView genericListView;

  private FragmentGsrlNsBinding(@NonNull GenericSrlListView rootView,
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
  public static FragmentGsrlNsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGsrlNsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. Attaching is left to addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gsrl_ns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGsrlNsBinding bind(@NonNull View rootView) {
    // A runtime null check, because the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a GenericSrlListView.
    GenericSrlListView genericListView = (GenericSrlListView) rootView;

    return new FragmentGsrlNsBinding((GenericSrlListView) rootView, genericListView);
  }
}
