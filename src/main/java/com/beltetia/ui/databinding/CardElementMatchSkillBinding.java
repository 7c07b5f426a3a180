/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a stacked-users indicator, a
 * points text and a title. inflate creates the layout, optionally adds it to a parent and passes
 * the root to bind. bind resolves the children by ID and throws on the first one missing. The root
 * also serves as lineupTextContainer, so that field and getRoot return the same object.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;

public final class CardElementMatchSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StackedUsersIndicatorView endorsersView;

  @NonNull
  public final ConstraintLayout lineupTextContainer;

  @NonNull
  public final TextView pointsCountTv;

  @NonNull
  public final TextView textTitle;

  private CardElementMatchSkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull StackedUsersIndicatorView endorsersView,
      @NonNull ConstraintLayout lineupTextContainer, @NonNull TextView pointsCountTv,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.endorsersView = endorsersView;
    this.lineupTextContainer = lineupTextContainer;
    this.pointsCountTv = pointsCountTv;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementMatchSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementMatchSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only informs layout params; addView attaches
    // afterwards when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.card_element_match_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementMatchSkillBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.endorsers_view;
      StackedUsersIndicatorView endorsersView = ViewBindings.findChildViewById(rootView, id);
      if (endorsersView == null) {
        break missingId;
      }

      // No lookup here because the root itself is this container, so it can never be reported
      // missing. A root of another type throws ClassCastException at this cast, after
      // endorsers_view has already been found.
      ConstraintLayout lineupTextContainer = (ConstraintLayout) rootView;

      id = R.id.points_count_tv;
      TextView pointsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsCountTv == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as lineupTextContainer.
      return new CardElementMatchSkillBinding((ConstraintLayout) rootView, endorsersView,
          lineupTextContainer, pointsCountTv, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
