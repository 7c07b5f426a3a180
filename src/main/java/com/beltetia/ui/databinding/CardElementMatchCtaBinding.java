/*
 * Wraps a layout that is inflated directly into a caller's parent and exposes its single button as
 * a typed field. inflate adds the layout's views to that parent and then runs bind on the parent,
 * so the parent becomes the binding's root and the button must be found beneath it.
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

public final class CardElementMatchCtaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button callToActionBtn;

  /**
   * Private, so bind is the only way to build one and both fields always refer to views that were
   * found.
   */
  private CardElementMatchCtaBinding(@NonNull View rootView, @NonNull Button callToActionBtn) {
    this.rootView = rootView;
    this.callToActionBtn = callToActionBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementMatchCtaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.call_to_action_btn;
      Button callToActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (callToActionBtn == null) {
        break missingId;
      }

      return new CardElementMatchCtaBinding(rootView, callToActionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardElementMatchCtaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind receives parent
    // rather than a separate inflated root.
    inflater.inflate(R.layout.card_element_match_cta, parent);
    return bind(parent);
  }
}
