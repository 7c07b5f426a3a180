/*
 * Binds layout_evaluation_item_vertical: a container ConstraintLayout, a VerticalTextView and a
 * dot View. inflate adds the layout's views to a required parent and binds that parent, so the
 * parent becomes the binding's root. bind looks up the same three ids as the horizontal item
 * binding in the same order, and the first id it cannot find is reported through a
 * NullPointerException with its resource name.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.lib.view.text.VerticalTextView;
import com.beltetia.ui.R;

public final class LayoutEvaluationItemVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * VerticalTextView comes from com.beltetia.lib.view.text. The view carrying text_view in this
   * layout must be of that type for bind to succeed.
   */
  @NonNull
  public final VerticalTextView textView;

  @NonNull
  public final View viewDot;

  private LayoutEvaluationItemVerticalBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull VerticalTextView textView,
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
  public static LayoutEvaluationItemVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id the message names when more than one view is missing;
    // constraint_container is reported before the others.
    missingId: {
      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.text_view;
      // findChildViewById is generic, so the cast to VerticalTextView happens at this assignment.
      // A view with this id of another type throws ClassCastException instead of taking the
      // missing-id path.
      VerticalTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The root is passed on as a plain View, so any ViewGroup the caller supplied is accepted
      // without a further type check.
      return new LayoutEvaluationItemVerticalBinding((View) rootView, constraintContainer, textView,
          viewDot);
    }
    // The message carries the resource name of the id left in id by the last break, for example
    // the name for view_dot when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEvaluationItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException whose message is "parent", before
    // the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent rather than returned as a separate root, which is
    // why the next line binds parent.
    inflater.inflate(R.layout.layout_evaluation_item_vertical, parent);
    return bind(parent);
  }
}
