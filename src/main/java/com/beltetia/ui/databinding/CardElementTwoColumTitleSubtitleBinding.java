/*
 * Binds the two-column card layout to its divider and its left and right LinearLayout columns.
 * inflate adds the layout into the caller's parent and binds that parent, which then serves as
 * root. bind looks up the three children by id in order. It throws a NullPointerException naming
 * the first one that is missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementTwoColumTitleSubtitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout leftColumnLl;

  @NonNull
  public final LinearLayout rightColumnLl;

  private CardElementTwoColumTitleSubtitleBinding(@NonNull View rootView,
      @NonNull View dividerView, @NonNull LinearLayout leftColumnLl,
      @NonNull LinearLayout rightColumnLl) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.leftColumnLl = leftColumnLl;
    this.rightColumnLl = rightColumnLl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementTwoColumTitleSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.left_column_ll;
      LinearLayout leftColumnLl = ViewBindings.findChildViewById(rootView, id);
      if (leftColumnLl == null) {
        break missingId;
      }

      id = R.id.right_column_ll;
      LinearLayout rightColumnLl = ViewBindings.findChildViewById(rootView, id);
      if (rightColumnLl == null) {
        break missingId;
      }

      return new CardElementTwoColumTitleSubtitleBinding(rootView, dividerView, leftColumnLl,
          rightColumnLl);
    }
    // Turns the missing id into its resource name. For example, with the divider present but
    // left_column_ll absent, the message names left_column_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardElementTwoColumTitleSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked despite the annotation, because the layout's views are inflated into parent and
    // parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout to parent immediately; bind then finds the divider and the columns inside
    // parent.
    inflater.inflate(R.layout.card_element_two_colum_title_subtitle, parent);
    return bind(parent);
  }
}
