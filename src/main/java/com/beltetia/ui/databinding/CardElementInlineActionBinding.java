/*
 * Binds the card_element_inline_action layout to an object exposing its two ImageViews and its
 * title TextView. inflate builds the tree, optionally attaches it to a parent, and passes the root
 * to bind. bind finds each child by ID in order and throws a NullPointerException carrying the
 * resource name of the first one missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementInlineActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView textTitle;

  private CardElementInlineActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView iconIv, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.iconIv = iconIv;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementInlineActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementInlineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is done below by hand, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_element_inline_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementInlineActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // arrow_iv is checked first, then icon_iv, then text_title; the exception names only the first
    // gap found.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout; any other root
      // throws ClassCastException after all three lookups succeed.
      return new CardElementInlineActionBinding((ConstraintLayout) rootView, arrowIv, iconIv,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
