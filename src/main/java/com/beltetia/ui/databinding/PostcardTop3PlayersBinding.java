/*
 * Inflates postcard_top_3_players and binds its FixedAspectRatioConstraintLayout root, a players
 * LinearLayout, a background WebImageView, a RepeatedTextView date and three AppCompatTextView
 * labels. inflate always inflates detached, optionally adds the root to the parent, and hands the
 * root to bind. bind resolves each child id in a fixed order inside a labeled block. It either
 * returns a fully populated binding or throws naming the first id it did not find. containerView
 * and getRoot return the same object.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.RepeatedTextView;
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PostcardTop3PlayersBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerPlayers;

  /**
   * Holds the same instance as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FixedAspectRatioConstraintLayout containerView;

  @NonNull
  public final WebImageView imageBackground;

  @NonNull
  public final RepeatedTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewStatName;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public static PostcardTop3PlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTop3PlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than the
    // parent, which is what bind needs. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.postcard_top_3_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FixedAspectRatioConstraintLayout getRoot() {
    return rootView;
  }

  private PostcardTop3PlayersBinding(@NonNull FixedAspectRatioConstraintLayout rootView,
      @NonNull LinearLayout containerPlayers,
      @NonNull FixedAspectRatioConstraintLayout containerView,
      @NonNull WebImageView imageBackground, @NonNull RepeatedTextView textViewDate,
      @NonNull AppCompatTextView textViewStatName, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.containerPlayers = containerPlayers;
    this.containerView = containerView;
    this.imageBackground = imageBackground;
    this.textViewDate = textViewDate;
    this.textViewStatName = textViewStatName;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static PostcardTop3PlayersBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Any break jumps past the return to the throw below, with id left at the lookup that failed.
    missingId: {
      id = R.id.container_players;
      LinearLayout containerPlayers = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayers == null) {
        break missingId;
      }

      // No lookup here because the container is the root itself, so it can never be missing and id
      // is not updated. A root of another type fails with ClassCastException rather than the
      // missing-view message.
      FixedAspectRatioConstraintLayout containerView = (FixedAspectRatioConstraintLayout) rootView;

      id = R.id.image_background;
      WebImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      // findChildViewById is generic, so the result is cast to RepeatedTextView when it is
      // assigned. A view with this id but of another class throws ClassCastException instead of
      // breaking out.
      RepeatedTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_stat_name;
      AppCompatTextView textViewStatName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatName == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new PostcardTop3PlayersBinding((FixedAspectRatioConstraintLayout) rootView,
          containerPlayers, containerView, imageBackground, textViewDate, textViewStatName,
          textViewSubtitle, textViewTitle);
    }
    // For example, if every view through text_view_subtitle is found but text_view_title is
    // absent, id is R.id.text_view_title and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
