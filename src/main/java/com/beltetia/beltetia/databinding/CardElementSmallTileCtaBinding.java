/*
 * Binds the R.layout.card_element_small_tile_cta layout: a ConstraintLayout tile, also exposed as
 * smallTileContainerView, holding one required title_view. bind checks that single id and throws
 * with its resource name when it is absent.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;

public final class CardElementSmallTileCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout smallTileContainerView;

  @NonNull
  public final AppCompatTextView titleView;

  private CardElementSmallTileCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout smallTileContainerView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.smallTileContainerView = smallTileContainerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementSmallTileCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementSmallTileCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the tile root for bind; when attachToParent is true
    // the root is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.card_element_small_tile_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementSmallTileCtaBinding bind(@NonNull View rootView) {
    // The root view doubles as the tile container.
    ConstraintLayout smallTileContainerView = (ConstraintLayout) rootView;

    // The root cast above runs before the lookup, so a root of the wrong type fails with
    // ClassCastException before title_view is checked.
    int id;
    missingId: {
      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; both casts refer to one object, so getRoot and
      // smallTileContainerView are identical.
      return new CardElementSmallTileCtaBinding((ConstraintLayout) rootView, smallTileContainerView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
