/*
 * Binds a placeholder card whose root is a CardView holding one aspect-ratio web image. The
 * inflate overloads build the layout detached, optionally add it to a parent, and pass the new
 * root to bind, which requires the image below the root.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.AspectRatioWebImageView;

public final class CardElementPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioWebImageView imageWiv;

  private CardElementPlaceholderBinding(@NonNull CardView rootView,
      @NonNull AspectRatioWebImageView imageWiv) {
    this.rootView = rootView;
    this.imageWiv = imageWiv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; when
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.card_element_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementPlaceholderBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block; a missing image throws right here.
    AspectRatioWebImageView imageWiv = ViewBindings.findChildViewById(rootView, R.id.image_wiv);
    if (imageWiv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image_wiv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView, or this cast throws ClassCastException.
    return new CardElementPlaceholderBinding((CardView) rootView, imageWiv);
  }
}
