/*
 * Gives typed access to the recycler_nested layout, whose root view is itself a RecyclerView, so
 * there is no child to look up. Both inflate overloads build the view and hand it to bind, which
 * checks it for null, casts it and stores the same object twice: once as rootView for getRoot and
 * once as the public recyclerView field.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class RecyclerNestedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNestedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to read layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  private RecyclerNestedBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerNestedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }
    // The cast is the only check on the layout. A root that is not a RecyclerView throws
    // ClassCastException here instead of giving a binding.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new RecyclerNestedBinding((RecyclerView) rootView, recyclerView);
  }

  /**
   * Inflates a new instance of RecyclerNestedBinding.
   */
  @NonNull
  public static RecyclerNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attaching is left to the next
    // step. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.recycler_nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
