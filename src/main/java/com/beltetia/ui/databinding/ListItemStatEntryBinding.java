/*
 * Wraps a stat entry row with a ConstraintLayout root, exposing two arrow image views plus name
 * and value text views. inflate inflates the layout detached, optionally adds it to parent, then
 * calls bind. bind resolves the four children by id in order. It returns a binding only when all
 * four are found and otherwise throws naming the first missing one.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ListItemStatEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivArrowUp;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewValue;

  @NonNull
  public static ListItemStatEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStatEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false so the view is added at most once, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.list_item_stat_entry, parent, false);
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

  private ListItemStatEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivArrowUp,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView textViewValue) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.textViewName = textViewName;
    this.textViewValue = textViewValue;
  }

  @NonNull
  public static ListItemStatEntryBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child ends the search: if iv_arrow_up and text_view_value were both
    // absent, the block exits at iv_arrow_up, so text_view_value is never looked up and the
    // message names only iv_arrow_up.
    missingId: {
      id = R.id.iv_arrow_down;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      AppCompatImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_value;
      AppCompatTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type shows up as
      // ClassCastException only when every id resolves.
      return new ListItemStatEntryBinding((ConstraintLayout) rootView, ivArrowDown, ivArrowUp,
          textViewName, textViewValue);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // point at the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
