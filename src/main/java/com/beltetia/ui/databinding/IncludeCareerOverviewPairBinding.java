/*
 * Gives typed access to a label and value text pair and five plain divider and edge views found
 * under one root view. inflate first adds the layout's content into a caller-supplied parent. It
 * then calls bind on that parent, so the parent itself becomes the binding's root. bind looks up
 * the seven ids in a fixed order and builds a binding only when every one is found. Otherwise it
 * throws with the resource name of the first id that is missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class IncludeCareerOverviewPairBinding implements ViewBinding {
  /**
   * The view that bind searched; when the binding comes from inflate, this is the caller's parent,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView labelTv;

  @NonNull
  public final AppCompatTextView valueTv;

  @NonNull
  public final View viewDividerLeft;

  @NonNull
  public final View viewDividerMiddle;

  @NonNull
  public final View viewDividerRight;

  @NonNull
  public final View viewEdgeBottom;

  @NonNull
  public final View viewEdgeTop;

  private IncludeCareerOverviewPairBinding(@NonNull View rootView,
      @NonNull AppCompatTextView labelTv, @NonNull AppCompatTextView valueTv,
      @NonNull View viewDividerLeft, @NonNull View viewDividerMiddle,
      @NonNull View viewDividerRight, @NonNull View viewEdgeBottom, @NonNull View viewEdgeTop) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.valueTv = valueTv;
    this.viewDividerLeft = viewDividerLeft;
    this.viewDividerMiddle = viewDividerMiddle;
    this.viewDividerRight = viewDividerRight;
    this.viewEdgeBottom = viewEdgeBottom;
    this.viewEdgeTop = viewEdgeTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCareerOverviewPairBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each break jumps past this block with id still set to the id just searched. For example, if
    // label_tv is found but value_tv is not, the exception names value_tv and the five later ids
    // are never looked up.
    missingId: {
      id = R.id.label_tv;
      AppCompatTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      AppCompatTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.view_divider_left;
      View viewDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLeft == null) {
        break missingId;
      }

      id = R.id.view_divider_middle;
      View viewDividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMiddle == null) {
        break missingId;
      }

      id = R.id.view_divider_right;
      View viewDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRight == null) {
        break missingId;
      }

      id = R.id.view_edge_bottom;
      View viewEdgeBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewEdgeBottom == null) {
        break missingId;
      }

      id = R.id.view_edge_top;
      View viewEdgeTop = ViewBindings.findChildViewById(rootView, id);
      if (viewEdgeTop == null) {
        break missingId;
      }

      return new IncludeCareerOverviewPairBinding(rootView, labelTv, valueTv, viewDividerLeft,
          viewDividerMiddle, viewDividerRight, viewEdgeBottom, viewEdgeTop);
    }
    // getResources().getResourceName turns the int id into its textual resource name, of the form
    // package:id/entry, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeCareerOverviewPairBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater.inflate with a non-null root and no attach flag attaches the inflated content
    // to parent. bind then searches parent's children and keeps parent as the root.
    inflater.inflate(R.layout.include_career_overview_pair, parent);
    return IncludeCareerOverviewPairBinding.bind(parent);
  }
}
