/*
 * Binds layout_evaluation_item's container ConstraintLayout, TextView and dot View, inflating the
 * layout directly into a required parent. inflate attaches the views to parent and then binds
 * parent, so getRoot returns the caller's parent, and the three children are looked up beneath it.
 * bind checks constraint_container, text_view and view_dot in that order, and any missing one ends
 * in a NullPointerException naming it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class LayoutEvaluationItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView textView;

  /**
   * Typed as a plain View, so callers can change only generic properties such as visibility or
   * background without a cast.
   */
  @NonNull
  public final View viewDot;

  private LayoutEvaluationItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull TextView textView,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.textView = textView;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluationItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call and leaves id set to the id
    // whose lookup returned null.
    missingId: {
      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // rootView is stored exactly as passed in. After inflate, that is the parent, not a view
      // belonging to this layout.
      return new LayoutEvaluationItemBinding((View) rootView, constraintContainer, textView,
          viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before any inflation,
    // even though the parameter is annotated @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it. If the same parent is bound
    // twice, lookups can return the views added first, because findChildViewById meets earlier
    // children first.
    inflater.inflate(R.layout.layout_evaluation_item, parent);
    return bind(parent);
  }
}
