/*
 * Binds the R.layout.card_element_small_tile_ranking layout, a ConstraintLayout tile with four
 * AppCompatTextView children. inflate builds the tile detached and passes its root to bind. bind
 * looks up the four child ids in order and throws, naming the first absent one. The root is kept
 * both as the getRoot value and as smallTileContainerView.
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

public final class CardElementSmallTileRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView rankProgressView;

  @NonNull
  public final AppCompatTextView rankValueView;

  @NonNull
  public final ConstraintLayout smallTileContainerView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  private CardElementSmallTileRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rankProgressView, @NonNull AppCompatTextView rankValueView,
      @NonNull ConstraintLayout smallTileContainerView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.rankProgressView = rankProgressView;
    this.rankValueView = rankValueView;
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
  public static CardElementSmallTileRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the tile comes back detached with its layout_ attributes
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementSmallTileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the tile root for bind; any attach happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_element_small_tile_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementSmallTileRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for error reporting: with rank_progress_view present but rank_value_view and
      // title_view both missing, the exception names rank_value_view.
      id = R.id.rank_progress_view;
      AppCompatTextView rankProgressView = ViewBindings.findChildViewById(rootView, id);
      if (rankProgressView == null) {
        break missingId;
      }

      id = R.id.rank_value_view;
      AppCompatTextView rankValueView = ViewBindings.findChildViewById(rootView, id);
      if (rankValueView == null) {
        break missingId;
      }

      // This cast follows two successful lookups, so a wrongly typed root raises
      // ClassCastException only once both rank views exist.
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

      // smallTileContainerView and the first constructor argument are the same rootView object,
      // cast twice.
      return new CardElementSmallTileRankingBinding((ConstraintLayout) rootView, rankProgressView,
          rankValueView, smallTileContainerView, subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
