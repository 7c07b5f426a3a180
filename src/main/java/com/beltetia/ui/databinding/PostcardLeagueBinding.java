/*
 * Binds the postcard_league layout: a FlexboxLayout holding club logos, a title and a subtitle
 * text view, and the root ConstraintLayout, which is also exposed as containerView. inflate
 * creates the tree and calls bind. bind looks up the three child ids in order and throws naming
 * the first one it cannot find.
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

public final class PostcardLeagueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout clubLogosContainer;

  /**
   * Same object as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardLeagueBinding(@NonNull ConstraintLayout rootView,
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
  public static PostcardLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so the root comes back; the
    // attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.postcard_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardLeagueBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id still naming that view. For example, a
    // missing subtext_title stops the checks before text_title is looked up.
    missingId: {
      id = R.id.club_logos_container;
      FlexboxLayout clubLogosContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubLogosContainer == null) {
        break missingId;
      }

      // Aliases the root, so containerView can never be missing and does not change id.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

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

      return new PostcardLeagueBinding((ConstraintLayout) rootView, clubLogosContainer,
          containerView, subtextTitle, textTitle);
    }
    // Looks up the resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
