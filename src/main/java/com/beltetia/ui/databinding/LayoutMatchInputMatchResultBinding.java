/*
 * Binds a match-result layout, rooted in a constraint layout, that holds two team name texts, two
 * logo views, a score text and two guidelines. inflate creates the layout without attaching,
 * optionally adds it to a parent, and passes the new root to bind. bind resolves all seven
 * children and casts the root to ConstraintLayout. The guidelines are required lookups just like
 * the visible views, so they must be present in the layout too.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class LayoutMatchInputMatchResultBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root, and getRoot narrows its return type to
   * match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awayNameTv;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView homeNameTv;

  @NonNull
  public final LogoView logoLeftWiv;

  @NonNull
  public final LogoView logoRightWiv;

  @NonNull
  public final TextView scoresTv;

  private LayoutMatchInputMatchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awayNameTv, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView homeNameTv,
      @NonNull LogoView logoLeftWiv, @NonNull LogoView logoRightWiv, @NonNull TextView scoresTv) {
    this.rootView = rootView;
    this.awayNameTv = awayNameTv;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.homeNameTv = homeNameTv;
    this.logoLeftWiv = logoLeftWiv;
    this.logoRightWiv = logoRightWiv;
    this.scoresTv = scoresTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchInputMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchInputMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_match_input_match_result, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchInputMatchResultBinding bind(@NonNull View rootView) {
    int id;
    // Guidelines are checked between the name views, in the same field order as the others. The
    // first absent id, left in id at the break, is reported below.
    missingId: {
      id = R.id.away_name_tv;
      TextView awayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (awayNameTv == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.home_name_tv;
      TextView homeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTv == null) {
        break missingId;
      }

      id = R.id.logo_left_wiv;
      LogoView logoLeftWiv = ViewBindings.findChildViewById(rootView, id);
      if (logoLeftWiv == null) {
        break missingId;
      }

      id = R.id.logo_right_wiv;
      LogoView logoRightWiv = ViewBindings.findChildViewById(rootView, id);
      if (logoRightWiv == null) {
        break missingId;
      }

      id = R.id.scores_tv;
      TextView scoresTv = ViewBindings.findChildViewById(rootView, id);
      if (scoresTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is called on a root that is not a
      // ConstraintLayout, even when every child lookup succeeded.
      return new LayoutMatchInputMatchResultBinding((ConstraintLayout) rootView, awayNameTv,
          guidelineLeft, guidelineRight, homeNameTv, logoLeftWiv, logoRightWiv, scoresTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
