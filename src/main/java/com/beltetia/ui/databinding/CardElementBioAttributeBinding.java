/*
 * Binds the card_element_bio_attribute layout into a parent view and exposes its detail-action and
 * value text views. inflate adds the layout's views to the given parent and then calls bind on
 * that parent, so getRoot returns the caller's container. bind can also be called on any view that
 * already holds both IDs beneath it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementBioAttributeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textViewDetailAction;

  @NonNull
  public final TextView textViewValue;

  private CardElementBioAttributeBinding(@NonNull View rootView,
      @NonNull AppCompatTextView textViewDetailAction, @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.textViewDetailAction = textViewDetailAction;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementBioAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because parent is non-null, so bind must search parent, not the inflated
    // result.
    inflater.inflate(R.layout.card_element_bio_attribute, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementBioAttributeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The checks run in declaration order; if both views are absent, the message names
    // text_view_detail_action, the first one checked.
    missingId: {
      id = R.id.text_view_detail_action;
      AppCompatTextView textViewDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailAction == null) {
        break missingId;
      }

      id = R.id.text_view_value;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type holding both children is
      // accepted.
      return new CardElementBioAttributeBinding(rootView, textViewDetailAction, textViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
