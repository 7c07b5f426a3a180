/*
 * Binds the popup divider layout, a LinearLayout holding a label text and a divider view, to typed
 * fields. Both inflate overloads end in bind, which finds the two children by id or throws, naming
 * the one that is missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ItemPopupDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final View viewDivider;

  @NonNull
  public static ItemPopupDividerBinding inflate(final @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupDividerBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup parent, final boolean attachToParent) {
    // The parent is used only for layout params; addView below does the attaching. This requires a
    // non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.item_popup_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupDividerBinding bind(@NonNull final View rootView) {
    int id;
    // The label is looked up before the divider, so if both are absent the error names the label
    // id.
    missingId: {
      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ItemPopupDividerBinding((LinearLayout) rootView, textLabel, viewDivider);
    }
    // Only a break reaches this point, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemPopupDividerBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView textLabel, @NonNull final View viewDivider) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
