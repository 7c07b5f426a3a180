/*
 * Binds the card_element_body_text layout, inflated into a parent container, and exposes its body
 * text view. inflate attaches the layout's views to parent and binds against parent, so getRoot
 * returns the container passed in.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementBodyTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bodyTv;

  private CardElementBodyTextBinding(@NonNull View rootView, @NonNull TextView bodyTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementBodyTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result of inflate is unused because the views land inside parent, which bind then
    // searches for body_tv.
    inflater.inflate(R.layout.card_element_body_text, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementBodyTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.body_tv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      return new CardElementBodyTextBinding(rootView, bodyTv);
    }
    // Reached only when body_tv is missing beneath rootView; the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
