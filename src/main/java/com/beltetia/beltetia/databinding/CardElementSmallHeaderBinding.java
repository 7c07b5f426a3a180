/*
 * Binds the R.layout.card_element_small_header layout, which has no root view of its own. inflate
 * adds its children straight into a caller's parent, and that parent becomes the binding's root.
 * bind then requires header_text_title among those children.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;

public final class CardElementSmallHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the header was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headerTextTitle;

  private CardElementSmallHeaderBinding(@NonNull View rootView,
      @NonNull TextView headerTextTitle) {
    this.rootView = rootView;
    this.headerTextTitle = headerTextTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementSmallHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_text_title;
      TextView headerTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTextTitle == null) {
        break missingId;
      }

      return new CardElementSmallHeaderBinding(rootView, headerTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardElementSmallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so parent, not a new view,
    // is what bind receives and what getRoot later returns.
    inflater.inflate(R.layout.card_element_small_header, parent);
    return bind(parent);
  }
}
