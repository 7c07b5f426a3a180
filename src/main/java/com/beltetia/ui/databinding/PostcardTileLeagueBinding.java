/*
 * Binds the postcard_tile_league layout: a root ConstraintLayout, a FlexboxLayout named
 * clubLogosContainer, and two AppCompatTextView titles. inflate creates the tree and passes it to
 * bind. bind can also be called on a tree that is already inflated. bind returns a binding only
 * when every required child is found, and otherwise throws with the name of the first missing id.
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

import com.google.android.flexbox.FlexboxLayout;
import com.beltetia.ui.R;

public final class PostcardTileLeagueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout clubLogosContainer;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardTileLeagueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout clubLogosContainer, @NonNull ConstraintLayout containerView,
      @NonNull AppCompatTextView subtextTitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.clubLogosContainer = clubLogosContainer;
    this.containerView = containerView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardTileLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTileLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params, and addView below
    // attaches when requested. A null parent then needs attachToParent false.
    View root = inflater.inflate(R.layout.postcard_tile_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardTileLeagueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root is cast. If club_logos_container is missing, the error
      // names it even when the root would also fail the cast.
      id = R.id.club_logos_container;
      // The found view must be a FlexboxLayout, or the assignment's cast throws.
      FlexboxLayout clubLogosContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubLogosContainer == null) {
        break missingId;
      }

      // The root itself is the container and must be a ConstraintLayout.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // id is updated before every lookup, so a break leaves the id of the view that was not
      // found. For example, if subtext_title is missing, text_title is never looked up.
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

      return new PostcardTileLeagueBinding((ConstraintLayout) rootView, clubLogosContainer,
          containerView, subtextTitle, textTitle);
    }
    // Only a break reaches here; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
