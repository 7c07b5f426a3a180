/*
 * Binds the list_item_support_match_issue row layout, giving typed access to its selector image,
 * its title text and a top divider held only as a plain View. inflate creates the tree and passes
 * it to bind. bind requires all three children and builds the holder only when each one is found.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.beltetia.R;

public final class ListItemSupportMatchIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectorIv;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View topDivider;

  private ListItemSupportMatchIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectorIv, @NonNull TextView textTitle, @NonNull View topDivider) {
    this.rootView = rootView;
    this.selectorIv = selectorIv;
    this.textTitle = textTitle;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSupportMatchIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSupportMatchIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row; if attachToParent is true the row is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_support_match_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSupportMatchIssueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run selector, then title, then divider; id is updated before each, so the first
    // missing one is the one reported.
    missingId: {
      id = R.id.selector_iv;
      ImageView selectorIv = ViewBindings.findChildViewById(rootView, id);
      if (selectorIv == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // Typed as View, so any class of view under top_divider is accepted without a cast failure.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout for this cast.
      return new ListItemSupportMatchIssueBinding((ConstraintLayout) rootView, selectorIv,
          textTitle, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
