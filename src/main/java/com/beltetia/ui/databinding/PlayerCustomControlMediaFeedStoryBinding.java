/*
 * Binds the player_custom_control_media_feed_story layout, a FrameLayout with one ImageView under
 * the ID exo_play_pause. inflate inflates detached, attaches only when attachToParent is true, and
 * binds the new root. bind looks up the single child and throws if it is missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PlayerCustomControlMediaFeedStoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView exoPlayPause;

  private PlayerCustomControlMediaFeedStoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView exoPlayPause) {
    this.rootView = rootView;
    this.exoPlayPause = exoPlayPause;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCustomControlMediaFeedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomControlMediaFeedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.player_custom_control_media_feed_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomControlMediaFeedStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws a ClassCastException if bind is given a root of
      // another type.
      return new PlayerCustomControlMediaFeedStoryBinding((FrameLayout) rootView, exoPlayPause);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
