/*
 * Binds the match result footer layout, a ConstraintLayout root holding a result container, league
 * and team texts, home and away LogoViews, an image logo and a separator. It can be inflated
 * detached or attached to a parent, and bind resolves all nine children by id in order before
 * building the binding. Any absent child stops the lookups and raises a NullPointerException that
 * names it, so a layout and this class out of step fail at bind time.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class ViewMatchResultFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerResult;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final LogoView logoAway;

  @NonNull
  public final LogoView logoHome;

  @NonNull
  public final AppCompatTextView textLeague;

  @NonNull
  public final AppCompatTextView textResult;

  @NonNull
  public final AppCompatTextView textTeamAway;

  @NonNull
  public final AppCompatTextView textTeamHome;

  @NonNull
  public final View viewSeparator;

  private ViewMatchResultFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerResult, @NonNull AppCompatImageView imageLogo,
      @NonNull LogoView logoAway, @NonNull LogoView logoHome, @NonNull AppCompatTextView textLeague,
      @NonNull AppCompatTextView textResult, @NonNull AppCompatTextView textTeamAway,
      @NonNull AppCompatTextView textTeamHome, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.containerResult = containerResult;
    this.imageLogo = imageLogo;
    this.logoAway = logoAway;
    this.logoHome = logoHome;
    this.textLeague = textLeague;
    this.textResult = textResult;
    this.textTeamAway = textTeamAway;
    this.textTeamHome = textTeamHome;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchResultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent there are no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchResultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent, if given, only shapes layout params, and attachment
    // is done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_match_result_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchResultFooterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out carries it to the error;
    // for example, if text_result is absent, the three lookups after it never run.
    missingId: {
      id = R.id.container_result;
      ConstraintLayout containerResult = ViewBindings.findChildViewById(rootView, id);
      if (containerResult == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.logo_away;
      // logoAway is looked up before logoHome, and textTeamAway before textTeamHome; the order
      // only decides which absent id is reported first.
      LogoView logoAway = ViewBindings.findChildViewById(rootView, id);
      if (logoAway == null) {
        break missingId;
      }

      id = R.id.logo_home;
      LogoView logoHome = ViewBindings.findChildViewById(rootView, id);
      if (logoHome == null) {
        break missingId;
      }

      id = R.id.text_league;
      AppCompatTextView textLeague = ViewBindings.findChildViewById(rootView, id);
      if (textLeague == null) {
        break missingId;
      }

      id = R.id.text_result;
      AppCompatTextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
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

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot; a root of another type throws
      // ClassCastException here even when every child was found.
      return new ViewMatchResultFooterBinding((ConstraintLayout) rootView, containerResult,
          imageLogo, logoAway, logoHome, textLeague, textResult, textTeamAway, textTeamHome,
          viewSeparator);
    }
    // getResourceName turns the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
