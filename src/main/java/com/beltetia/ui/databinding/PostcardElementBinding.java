/*
 * Binds the postcard_element layout, whose root is a BeltetiaElementCardView with no required
 * children. bind only checks for null and casts, so the binding's root and its elementCardView
 * field are the same view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;
import com.beltetia.ui.view.element.BeltetiaElementCardView;

public final class PostcardElementBinding implements ViewBinding {
  @NonNull
  private final BeltetiaElementCardView rootView;

  @NonNull
  public final BeltetiaElementCardView elementCardView;

  private PostcardElementBinding(@NonNull BeltetiaElementCardView rootView,
      @NonNull BeltetiaElementCardView elementCardView) {
    this.rootView = rootView;
    this.elementCardView = elementCardView;
  }

  @Override
  @NonNull
  public BeltetiaElementCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardElementBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming rootView, because no child lookup
    // exists here to catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type; no ID lookup happens, so no
    // missing-ID message is possible.
    BeltetiaElementCardView elementCardView = (BeltetiaElementCardView) rootView;

    return new PostcardElementBinding((BeltetiaElementCardView) rootView, elementCardView);
  }
}
