/*
 * Binds the match rating layout, whose views are inflated straight into a caller-supplied parent
 * that then serves as the binding's root. bind looks up ten children by id in a fixed order and
 * returns the binding only when all are present; otherwise it throws a NullPointerException naming
 * the first absent id. Fields hold the rating container, a ConstraintLayout Group, three icon and
 * text pairs for result, stats and votes, a SectionedRatingView and an empty-state text.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.SectionedRatingView;

public final class ViewMatchRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerRatings;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so
   * toggling it can affect several of the views below at once.
   */
  @NonNull
  public final Group groupRatings;

  @NonNull
  public final AppCompatImageView imageRatingResult;

  @NonNull
  public final AppCompatImageView imageRatingStats;

  @NonNull
  public final AppCompatImageView imageRatingVotes;

  @NonNull
  public final SectionedRatingView sectionedRating;

  @NonNull
  public final AppCompatTextView textEmpty;

  @NonNull
  public final AppCompatTextView textRatingResult;

  @NonNull
  public final AppCompatTextView textRatingStats;

  @NonNull
  public final AppCompatTextView textRatingVotes;

  private ViewMatchRatingBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerRatings, @NonNull Group groupRatings,
      @NonNull AppCompatImageView imageRatingResult,
      @NonNull AppCompatImageView imageRatingStats,
      @NonNull AppCompatImageView imageRatingVotes, @NonNull SectionedRatingView sectionedRating,
      @NonNull AppCompatTextView textEmpty, @NonNull AppCompatTextView textRatingResult,
      @NonNull AppCompatTextView textRatingStats, @NonNull AppCompatTextView textRatingVotes) {
    this.rootView = rootView;
    this.containerRatings = containerRatings;
    this.groupRatings = groupRatings;
    this.imageRatingResult = imageRatingResult;
    this.imageRatingStats = imageRatingStats;
    this.imageRatingVotes = imageRatingVotes;
    this.sectionedRating = sectionedRating;
    this.textEmpty = textEmpty;
    this.textRatingResult = textRatingResult;
    this.textRatingStats = textRatingStats;
    this.textRatingVotes = textRatingVotes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the two-argument inflate attaches the layout's children to
    // it and bind then searches that same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not kept; inflate with a non-null root and attachment returns that root,
    // so passing parent to bind amounts to the same thing.
    inflater.inflate(R.layout.view_match_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMatchRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching; a null result breaks out with that id intact, so
    // later lookups are skipped and the error reports the exact view absent, for example
    // text_empty if the first six were found.
    missingId: {
      id = R.id.container_ratings;
      // findChildViewById searches beneath rootView and never matches rootView itself.
      ConstraintLayout containerRatings = ViewBindings.findChildViewById(rootView, id);
      if (containerRatings == null) {
        break missingId;
      }

      id = R.id.group_ratings;
      Group groupRatings = ViewBindings.findChildViewById(rootView, id);
      if (groupRatings == null) {
        break missingId;
      }

      id = R.id.image_rating_result;
      AppCompatImageView imageRatingResult = ViewBindings.findChildViewById(rootView, id);
      if (imageRatingResult == null) {
        break missingId;
      }

      id = R.id.image_rating_stats;
      AppCompatImageView imageRatingStats = ViewBindings.findChildViewById(rootView, id);
      if (imageRatingStats == null) {
        break missingId;
      }

      id = R.id.image_rating_votes;
      AppCompatImageView imageRatingVotes = ViewBindings.findChildViewById(rootView, id);
      if (imageRatingVotes == null) {
        break missingId;
      }

      id = R.id.sectioned_rating;
      SectionedRatingView sectionedRating = ViewBindings.findChildViewById(rootView, id);
      if (sectionedRating == null) {
        break missingId;
      }

      id = R.id.text_empty;
      AppCompatTextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.text_rating_result;
      AppCompatTextView textRatingResult = ViewBindings.findChildViewById(rootView, id);
      if (textRatingResult == null) {
        break missingId;
      }

      id = R.id.text_rating_stats;
      AppCompatTextView textRatingStats = ViewBindings.findChildViewById(rootView, id);
      if (textRatingStats == null) {
        break missingId;
      }

      id = R.id.text_rating_votes;
      AppCompatTextView textRatingVotes = ViewBindings.findChildViewById(rootView, id);
      if (textRatingVotes == null) {
        break missingId;
      }

      return new ViewMatchRatingBinding(rootView, containerRatings, groupRatings, imageRatingResult,
          imageRatingStats, imageRatingVotes, sectionedRating, textEmpty, textRatingResult,
          textRatingStats, textRatingVotes);
    }
    // Only reached by a break; getResourceName converts the recorded numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
