/*
 * Wraps the shield card layout, which has a single required PlayerShieldView. inflate adds the
 * layout into a caller's parent and then binds that parent. The parent therefore doubles as the
 * root returned by getRoot.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.PlayerShieldView;

public final class CardElementShieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PlayerShieldView playerShieldView;

  private CardElementShieldBinding(@NonNull View rootView,
      @NonNull PlayerShieldView playerShieldView) {
    this.rootView = rootView;
    this.playerShieldView = playerShieldView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementShieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_shield_view;
      PlayerShieldView playerShieldView = ViewBindings.findChildViewById(rootView, id);
      if (playerShieldView == null) {
        break missingId;
      }

      return new CardElementShieldBinding(rootView, playerShieldView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardElementShieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected explicitly because the layout's views are inflated into parent, and parent then
    // serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_element_shield, parent);
    return bind(parent);
  }
}
