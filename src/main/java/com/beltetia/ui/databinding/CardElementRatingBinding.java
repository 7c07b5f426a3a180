/*
 * Binds the rating card layout, whose root is a ConstraintLayout, to five typed children: a
 * SeasonRatingView and four text views. inflate builds the layout, optionally adds it to a parent,
 * and hands the new root to bind. bind looks up each child by id and constructs the binding.
 * getRoot returns that ConstraintLayout, so callers add or remove the whole card through it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.SeasonRatingView;

public final class CardElementRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeasonRatingView matchRatingView;

  @NonNull
  public final AppCompatTextView prevSeasonRating;

  @NonNull
  public final AppCompatTextView prevSeasonTitle;

  @NonNull
  public final AppCompatTextView prevWeekRating;

  @NonNull
  public final AppCompatTextView prevWeekTitle;

  private CardElementRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeasonRatingView matchRatingView, @NonNull AppCompatTextView prevSeasonRating,
      @NonNull AppCompatTextView prevSeasonTitle, @NonNull AppCompatTextView prevWeekRating,
      @NonNull AppCompatTextView prevWeekTitle) {
    this.rootView = rootView;
    this.matchRatingView = matchRatingView;
    this.prevSeasonRating = prevSeasonRating;
    this.prevSeasonTitle = prevSeasonTitle;
    this.prevWeekRating = prevWeekRating;
    this.prevWeekTitle = prevWeekTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attaching always waits
    // for the separate step below.
    View root = inflater.inflate(R.layout.card_element_rating, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.match_rating_view;
      SeasonRatingView matchRatingView = ViewBindings.findChildViewById(rootView, id);
      if (matchRatingView == null) {
        break missingId;
      }

      id = R.id.prev_season_rating;
      AppCompatTextView prevSeasonRating = ViewBindings.findChildViewById(rootView, id);
      if (prevSeasonRating == null) {
        break missingId;
      }

      id = R.id.prev_season_title;
      AppCompatTextView prevSeasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (prevSeasonTitle == null) {
        break missingId;
      }

      id = R.id.prev_week_rating;
      AppCompatTextView prevWeekRating = ViewBindings.findChildViewById(rootView, id);
      if (prevWeekRating == null) {
        break missingId;
      }

      id = R.id.prev_week_title;
      AppCompatTextView prevWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (prevWeekTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only roots of this layout's type.
      return new CardElementRatingBinding((ConstraintLayout) rootView, matchRatingView,
          prevSeasonRating, prevSeasonTitle, prevWeekRating, prevWeekTitle);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
