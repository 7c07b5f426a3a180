/*
 * Binds the playlist-episode layout, a ConstraintLayout with a description text and a title text,
 * to two typed fields. Every inflate path goes through bind. bind resolves both children by id and
 * throws a NullPointerException naming the first missing one, rather than returning a partly
 * filled binding.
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

public final class ItemPlaylistEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public static ItemPlaylistEpisodeBinding inflate(final @NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistEpisodeBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below, so the same root is
    // returned either way. attachToParent true with a null parent fails in addView.
    final View root = inflater.inflate(R.layout.item_playlist_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistEpisodeBinding bind(@NonNull final View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the id of the view not found.
    // The description is checked before the title.
    missingId: {
      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPlaylistEpisodeBinding((ConstraintLayout) rootView, textDescription, textTitle
          );
    }
    // id still holds the failed lookup and is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemPlaylistEpisodeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView textDescription, @NonNull final TextView textTitle) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
