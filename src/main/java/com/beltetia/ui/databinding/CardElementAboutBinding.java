/*
 * Binds the card_element_about layout, which is inflated straight into a caller-supplied parent,
 * and exposes its single TableLayout. Because the layout's views become children of parent, the
 * binding's root is the parent itself. bind searches beneath whatever view it is given.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementAboutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TableLayout tableLayout;

  private CardElementAboutBinding(@NonNull View rootView, @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementAboutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added to it rather than to a root of
    // their own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the returned view is discarded
    // and bind runs on parent.
    inflater.inflate(R.layout.card_element_about, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      return new CardElementAboutBinding(rootView, tableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
