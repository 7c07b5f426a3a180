/*
 * Holds typed references to the views of the match output summary layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each required child by id in a fixed order. It either returns a
 * binding whose fields are all non-null, or throws an exception naming the first id it could not
 * find. The binding keeps no other state, and getRoot returns the same ConstraintLayout that
 * parentCl refers to.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.match.MatchScoreCardView;
import com.beltetia.ui.view.postcard.MatchRatingView;

public final class FragmentMatchOutputSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final MatchRatingView matchRating;

  @NonNull
  public final MatchScoreCardView matchScore;

  /**
   * Always the same object as the private root, because bind assigns it by casting rootView rather
   * than by looking up an id.
   */
  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final AppCompatTextView textHeader;

  @NonNull
  public final AppCompatTextView textMatchRating;

  @NonNull
  public final TextView textResultHeader;

  @NonNull
  public final ImageView viewSeparator;

  private FragmentMatchOutputSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerBottom, @NonNull MatchRatingView matchRating,
      @NonNull MatchScoreCardView matchScore, @NonNull ConstraintLayout parentCl,
      @NonNull AppCompatTextView textHeader, @NonNull AppCompatTextView textMatchRating,
      @NonNull TextView textResultHeader, @NonNull ImageView viewSeparator) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.matchRating = matchRating;
    this.matchScore = matchScore;
    this.parentCl = parentCl;
    this.textHeader = textHeader;
    this.textMatchRating = textMatchRating;
    this.textResultHeader = textResultHeader;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchOutputSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchOutputSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build layout parameters for the root, and attaching is a
    // separate step below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_output_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchOutputSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_bottom;
      // Each lookup searches the descendants of rootView and assigns the result to the declared
      // type, so a view with this id but a different class fails with ClassCastException instead
      // of the missing-view message.
      LinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.match_rating;
      MatchRatingView matchRating = ViewBindings.findChildViewById(rootView, id);
      if (matchRating == null) {
        break missingId;
      }

      id = R.id.match_score;
      MatchScoreCardView matchScore = ViewBindings.findChildViewById(rootView, id);
      if (matchScore == null) {
        break missingId;
      }

      // This step does not change id because it needs no lookup. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout parentCl = (ConstraintLayout) rootView;

      id = R.id.text_header;
      AppCompatTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_match_rating;
      AppCompatTextView textMatchRating = ViewBindings.findChildViewById(rootView, id);
      if (textMatchRating == null) {
        break missingId;
      }

      id = R.id.text_result_header;
      TextView textResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (textResultHeader == null) {
        break missingId;
      }

      id = R.id.view_separator;
      ImageView viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new FragmentMatchOutputSummaryBinding((ConstraintLayout) rootView, containerBottom,
          matchRating, matchScore, parentCl, textHeader, textMatchRating, textResultHeader,
          viewSeparator);
    }
    // Reached only through a break. Because the checks run in a fixed order, if both match_rating
    // and text_header are absent, the message ends with the full resource name of match_rating,
    // such as package:id/match_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
