/*
 * Binds a footer with a single action text view by inflating the layout straight into a required
 * parent and looking up footer_action_tv under it; the binding's root is the parent itself.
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

public final class CardElementFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView footerActionTv;

  private CardElementFooterBinding(@NonNull View rootView,
      @NonNull AppCompatTextView footerActionTv) {
    this.rootView = rootView;
    this.footerActionTv = footerActionTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_element_footer, parent);
    // parent is bound because the two-argument inflate already attached the footer's views to it.
    return bind(parent);
  }

  @NonNull
  public static CardElementFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.footer_action_tv;
      AppCompatTextView footerActionTv = ViewBindings.findChildViewById(rootView, id);
      if (footerActionTv == null) {
        break missingId;
      }

      return new CardElementFooterBinding(rootView, footerActionTv);
    }
    // Only footer_action_tv can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
