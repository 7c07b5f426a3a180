/*
 * Binds the postcard_unknown layout, whose root is itself a TextView, so bind needs no child
 * lookups and exposes that root twice.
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

public final class PostcardUnknownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textTitle;

  private PostcardUnknownBinding(@NonNull TextView rootView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the TextView itself; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.postcard_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardUnknownBinding bind(@NonNull View rootView) {
    // bind does no id lookups; a null rootView is the only case it checks, and it passes the name
    // rootView to TErrors.throwNullPointer.
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }

    // textTitle is the root itself, so textTitle and getRoot() return the same object; the cast
    // throws ClassCastException if the root is not a TextView.
    TextView textTitle = (TextView) rootView;

    return new PostcardUnknownBinding((TextView) rootView, textTitle);
  }
}
