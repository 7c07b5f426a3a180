/*
 * Turns the activity_share_coach_player_selection layout into a typed holder. inflate builds the
 * view tree and always hands it to bind. bind looks up the single required child, a
 * CoachPlayerShareSelectionView, and throws if it is absent. Callers then reach the root and that
 * child through fields, with no lookups by id.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.beltetia.views.card.elementviews.playerselection.CoachPlayerShareSelectionView;

public final class ActivityShareCoachPlayerSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoachPlayerShareSelectionView coachPlayerShareSelectionView;

  private ActivityShareCoachPlayerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoachPlayerShareSelectionView coachPlayerShareSelectionView) {
    this.rootView = rootView;
    this.coachPlayerShareSelectionView = coachPlayerShareSelectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCoachPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCoachPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens below, so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_share_coach_player_selection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCoachPlayerSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coach_player_share_selection_view;
      CoachPlayerShareSelectionView coachPlayerShareSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (coachPlayerShareSelectionView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException.
      return new ActivityShareCoachPlayerSelectionBinding((ConstraintLayout) rootView,
          coachPlayerShareSelectionView);
    }
    // id still holds the lookup that failed, so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
