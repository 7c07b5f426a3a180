/*
 * Holds typed references to the views of the postcard_match_rating layout, so callers can reach
 * them without looking up ids again. Both inflate overloads build the layout and hand its root to
 * bind. bind looks up fifteen children by id in a fixed order and stops at the first one it cannot
 * find; otherwise it passes all of them to the private constructor. Every field is final and set
 * once, and getRoot returns the root that was bound.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.MatchRatingView;

public final class PostcardMatchRatingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a child found by id in bind. None can be null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final Barrier barrierStats;

  @NonNull
  public final ConstraintLayout containerAssists;

  @NonNull
  public final ConstraintLayout containerGoals;

  @NonNull
  public final ConstraintLayout containerStats;

  @NonNull
  public final AppCompatImageView imageAssists;

  @NonNull
  public final AppCompatImageView imageGoals;

  @NonNull
  public final AppCompatImageView imageHelp;

  /**
   * Declared as MatchRatingView, so the view with id match_rating must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MatchRatingView matchRating;

  @NonNull
  public final AppCompatTextView textAssistsValue;

  @NonNull
  public final AppCompatTextView textGoalsValue;

  @NonNull
  public final AppCompatTextView textMatchRating;

  @NonNull
  public final AppCompatTextView textPosition;

  @NonNull
  public final AppCompatTextView textPositionValue;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTimeValue;

  /**
   * Private, so instances come only from bind. Arguments must keep the order bind passes them in:
   * swapping two parameters of the same type, such as the text views, would compile and quietly
   * bind the wrong views.
   */
  private PostcardMatchRatingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierStats,
      @NonNull ConstraintLayout containerAssists, @NonNull ConstraintLayout containerGoals,
      @NonNull ConstraintLayout containerStats, @NonNull AppCompatImageView imageAssists,
      @NonNull AppCompatImageView imageGoals, @NonNull AppCompatImageView imageHelp,
      @NonNull MatchRatingView matchRating, @NonNull AppCompatTextView textAssistsValue,
      @NonNull AppCompatTextView textGoalsValue, @NonNull AppCompatTextView textMatchRating,
      @NonNull AppCompatTextView textPosition, @NonNull AppCompatTextView textPositionValue,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textTimeValue) {
    this.rootView = rootView;
    this.barrierStats = barrierStats;
    this.containerAssists = containerAssists;
    this.containerGoals = containerGoals;
    this.containerStats = containerStats;
    this.imageAssists = imageAssists;
    this.imageGoals = imageGoals;
    this.imageHelp = imageHelp;
    this.matchRating = matchRating;
    this.textAssistsValue = textAssistsValue;
    this.textGoalsValue = textGoalsValue;
    this.textMatchRating = textMatchRating;
    this.textPosition = textPosition;
    this.textPositionValue = textPositionValue;
    this.textTime = textTime;
    this.textTimeValue = textTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardMatchRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated view, and bind would search the wrong root. Passing the parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.postcard_match_rating, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PostcardMatchRatingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    // A successful run returns from inside this block. The code after it is reached only through a
    // break, that is, when some lookup returned null.
    missingId: {
      id = R.id.barrier_stats;
      // findChildViewById returns null when no descendant of rootView has this id, and that null
      // drives the break.
      Barrier barrierStats = ViewBindings.findChildViewById(rootView, id);
      if (barrierStats == null) {
        break missingId;
      }

      id = R.id.container_assists;
      ConstraintLayout containerAssists = ViewBindings.findChildViewById(rootView, id);
      if (containerAssists == null) {
        break missingId;
      }

      id = R.id.container_goals;
      ConstraintLayout containerGoals = ViewBindings.findChildViewById(rootView, id);
      if (containerGoals == null) {
        break missingId;
      }

      id = R.id.container_stats;
      ConstraintLayout containerStats = ViewBindings.findChildViewById(rootView, id);
      if (containerStats == null) {
        break missingId;
      }

      id = R.id.image_assists;
      AppCompatImageView imageAssists = ViewBindings.findChildViewById(rootView, id);
      if (imageAssists == null) {
        break missingId;
      }

      id = R.id.image_goals;
      AppCompatImageView imageGoals = ViewBindings.findChildViewById(rootView, id);
      if (imageGoals == null) {
        break missingId;
      }

      id = R.id.image_help;
      AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.match_rating;
      MatchRatingView matchRating = ViewBindings.findChildViewById(rootView, id);
      if (matchRating == null) {
        break missingId;
      }

      id = R.id.text_assists_value;
      AppCompatTextView textAssistsValue = ViewBindings.findChildViewById(rootView, id);
      if (textAssistsValue == null) {
        break missingId;
      }

      id = R.id.text_goals_value;
      AppCompatTextView textGoalsValue = ViewBindings.findChildViewById(rootView, id);
      if (textGoalsValue == null) {
        break missingId;
      }

      id = R.id.text_match_rating;
      AppCompatTextView textMatchRating = ViewBindings.findChildViewById(rootView, id);
      if (textMatchRating == null) {
        break missingId;
      }

      id = R.id.text_position;
      AppCompatTextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.text_position_value;
      AppCompatTextView textPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (textPositionValue == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_time_value;
      AppCompatTextView textTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textTimeValue == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new PostcardMatchRatingBinding((ConstraintLayout) rootView, barrierStats,
          containerAssists, containerGoals, containerStats, imageAssists, imageGoals, imageHelp,
          matchRating, textAssistsValue, textGoalsValue, textMatchRating, textPosition,
          textPositionValue, textTime, textTimeValue);
    }
    // id names the first missing child in lookup order. Example: if image_goals and text_time are
    // both absent, the five earlier checks pass, the sixth breaks, and only image_goals is
    // reported. getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps the @NonNull return contract for
    // every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
