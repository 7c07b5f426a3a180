/*
 * Binds the postcard_horizontal_rule layout, a single view with no children and no cast, so any
 * non-null view passed to bind is accepted. Both inflate overloads end in bind.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class PostcardHorizontalRuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PostcardHorizontalRuleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardHorizontalRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardHorizontalRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.postcard_horizontal_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardHorizontalRuleBinding bind(@NonNull View rootView) {
    // The only failure bind can report: a null view passed despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Kept as a plain View; no type check is made.
    return new PostcardHorizontalRuleBinding(rootView);
  }
}
