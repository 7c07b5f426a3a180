/*
 * Binds the postcard_container layout, whose root is itself a CardView with no required children.
 * bind therefore performs no lookups and can fail only on a null root or a root of another type.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class PostcardContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  private PostcardContainerBinding(@NonNull CardView rootView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardContainerBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView, even though the parameter
    // is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cardView and rootView end up as the same object, so getRoot and the cardView field are
    // interchangeable.
    CardView cardView = (CardView) rootView;

    return new PostcardContainerBinding((CardView) rootView, cardView);
  }
}
