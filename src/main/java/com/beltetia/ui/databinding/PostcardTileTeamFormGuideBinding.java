/*
 * Binds the postcard_tile_team_form_guide layout to typed fields: a root ConstraintLayout, a
 * TeamFormGuideView, a LogoView and two AppCompatTextView titles. inflate creates the tree from
 * the layout resource and passes it to bind. Callers can also call bind on a tree they already
 * have. bind fetches the four children in a fixed order and throws on the first missing one, so a
 * returned binding never has a null field.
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
import com.beltetia.ui.view.team.TeamFormGuideView;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class PostcardTileTeamFormGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TeamFormGuideView formGuideContainer;

  @NonNull
  public final LogoView logoView;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardTileTeamFormGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull TeamFormGuideView formGuideContainer,
      @NonNull LogoView logoView, @NonNull AppCompatTextView subtextTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.formGuideContainer = formGuideContainer;
    this.logoView = logoView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardTileTeamFormGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come from the layout file only.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTileTeamFormGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent supplies only layout params. When attachToParent is
    // true, addView attaches the root, so the parent must be non-null.
    View root = inflater.inflate(R.layout.postcard_tile_team_form_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardTileTeamFormGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the container; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // Each lookup records its id first, so a break leaves id naming the absent view. For
      // example, if form_guide_container is missing, the message names it and logo_view is never
      // looked up.
      id = R.id.form_guide_container;
      // The view under this id must be a TeamFormGuideView, or the assignment's cast fails.
      TeamFormGuideView formGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (formGuideContainer == null) {
        break missingId;
      }

      id = R.id.logo_view;
      LogoView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      AppCompatTextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PostcardTileTeamFormGuideBinding((ConstraintLayout) rootView, containerView,
          formGuideContainer, logoView, subtextTitle, textTitle);
    }
    // Only a break reaches this; the numeric id becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
