/*
 * Binds the R.layout.card_element_small_tile_alert layout, a ConstraintLayout tile with an icon, a
 * title and a subtitle. inflate builds it detached and hands the root to bind. bind requires
 * icon_view, subtitle_view and title_view and throws, naming the first one missing. The root is
 * stored both as the private getRoot value and as the public smallTileContainerView.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;

public final class CardElementSmallTileAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout smallTileContainerView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  private CardElementSmallTileAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ConstraintLayout smallTileContainerView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.smallTileContainerView = smallTileContainerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementSmallTileAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the tile detached and its layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementSmallTileAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the tile root, which bind needs; attaching comes
    // later only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.card_element_small_tile_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementSmallTileAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-ConstraintLayout root raises ClassCastException
      // only if icon_view was found; if icon_view is missing, the missing-view exception wins.
      ConstraintLayout smallTileContainerView = (ConstraintLayout) rootView;

      id = R.id.subtitle_view;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CardElementSmallTileAlertBinding((ConstraintLayout) rootView, iconView,
          smallTileContainerView, subtitleView, titleView);
    }
    // id still holds the lookup that failed, for example R.id.subtitle_view when the icon exists
    // but the subtitle does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
