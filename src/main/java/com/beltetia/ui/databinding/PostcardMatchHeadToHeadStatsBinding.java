/*
 * Connects the inflated postcard_match_head_to_head_stats layout to typed fields for five
 * children. inflate builds the tree and hands its root to bind, which finds each child in turn. It
 * throws on the first absent ID, otherwise builds the object through the private constructor.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class PostcardMatchHeadToHeadStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view under this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LogoView logoAway;

  @NonNull
  public final LogoView logoHome;

  @NonNull
  public final AppCompatTextView textTeamAway;

  @NonNull
  public final AppCompatTextView textTeamHome;

  private PostcardMatchHeadToHeadStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull LogoView logoAway, @NonNull LogoView logoHome,
      @NonNull AppCompatTextView textTeamAway, @NonNull AppCompatTextView textTeamHome) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.logoAway = logoAway;
    this.logoHome = logoHome;
    this.textTeamAway = textTeamAway;
    this.textTeamHome = textTeamHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardMatchHeadToHeadStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout_ attributes are not applied and the caller
    // must set LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchHeadToHeadStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true; attaching is manual so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.postcard_match_head_to_head_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardMatchHeadToHeadStatsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Only a failed lookup leaves this block, with id naming the missing view; success returns
    // inside it.
    missingId: {
      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.logo_away;
      LogoView logoAway = ViewBindings.findChildViewById(rootView, id);
      if (logoAway == null) {
        break missingId;
      }

      id = R.id.logo_home;
      LogoView logoHome = ViewBindings.findChildViewById(rootView, id);
      if (logoHome == null) {
        break missingId;
      }

      id = R.id.text_team_away;
      AppCompatTextView textTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (textTeamAway == null) {
        break missingId;
      }

      id = R.id.text_team_home;
      AppCompatTextView textTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (textTeamHome == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the bound view to be a
      // ConstraintLayout.
      return new PostcardMatchHeadToHeadStatsBinding((ConstraintLayout) rootView, linearContainer,
          logoAway, logoHome, textTeamAway, textTeamHome);
    }
    // Reports the first absent ID by full resource name, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
