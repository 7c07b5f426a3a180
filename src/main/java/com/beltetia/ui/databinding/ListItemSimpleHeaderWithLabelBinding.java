/*
 * Wraps a list item whose root is a ConstraintLayout and exposes typed references to its label
 * text view, its title text view and the root itself as parentCl. Both inflate overloads end in
 * bind, which looks up each child by id and throws if one is absent. A binding that is returned
 * therefore always holds non-null views.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ListItemSimpleHeaderWithLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public static ListItemSimpleHeaderWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimpleHeaderWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only for layout params, and is then
    // added explicitly; with attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.list_item_simple_header_with_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemSimpleHeaderWithLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelTv, @NonNull ConstraintLayout parentCl, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.parentCl = parentCl;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ListItemSimpleHeaderWithLabelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path; id keeps the last id
    // tried, so the message names the first view that was not found.
    missingId: {
      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      // parentCl is the root itself, cast rather than looked up, so it needs no null check; a root
      // of another type throws ClassCastException here.
      ConstraintLayout parentCl = (ConstraintLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ListItemSimpleHeaderWithLabelBinding((ConstraintLayout) rootView, labelTv,
          parentCl, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
