/*
 * Binds the postcard_form_guide layout, whose root is itself the item container, so llItems and
 * getRoot return the same LinearLayoutCompat. No child lookup happens, so bind only fails on a
 * null view or on a root of another type.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class PostcardFormGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llItems;

  private PostcardFormGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llItems) {
    this.rootView = rootView;
    this.llItems = llItems;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardFormGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardFormGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_form_guide, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardFormGuideBinding bind(@NonNull View rootView) {
    // Guards a caller that passes null despite the annotation, naming the argument in the
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayoutCompat.
    LinearLayoutCompat llItems = (LinearLayoutCompat) rootView;

    return new PostcardFormGuideBinding((LinearLayoutCompat) rootView, llItems);
  }
}
