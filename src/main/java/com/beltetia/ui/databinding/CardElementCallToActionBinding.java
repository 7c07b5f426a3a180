/*
 * Binds the card_element_call_to_action layout, inflated into a parent, and exposes its single
 * Button. inflate adds the layout's views to parent and binds against parent. bind can also be
 * pointed at an existing view that contains call_to_action_btn.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementCallToActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button callToActionBtn;

  private CardElementCallToActionBinding(@NonNull View rootView,
      @NonNull Button callToActionBtn) {
    this.rootView = rootView;
    this.callToActionBtn = callToActionBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementCallToActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory, and this class offers no inflate without one, since the binding's root
    // is always the container the views were added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_element_call_to_action, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementCallToActionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.call_to_action_btn;
      // The lookup's result type is inferred from the assignment, so a view with this ID that is
      // not a Button fails with ClassCastException.
      Button callToActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (callToActionBtn == null) {
        break missingId;
      }

      return new CardElementCallToActionBinding(rootView, callToActionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
