/*
 * Binds the partial_small_episode layout, whose root is a PercentageLayout holding an
 * AspectRatioImageView and a duration text. Callers either inflate a fresh, detached copy
 * (optionally adding it to a parent) or bind an existing view. Both routes end in bind, which
 * checks the two children and throws, naming the missing ID, if either is absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.lib.PercentageLayout;
import com.beltetia.lib.view.widgets.AspectRatioImageView;
import com.beltetia.ui.R;

public final class PartialSmallEpisodeBinding implements ViewBinding {
  @NonNull
  private final PercentageLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, so the thumbnail container is the
   * layout's root itself, not a child.
   */
  @NonNull
  public final PercentageLayout containerThumbnail;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final TextView textDuration;

  private PartialSmallEpisodeBinding(@NonNull PercentageLayout rootView,
      @NonNull PercentageLayout containerThumbnail, @NonNull AspectRatioImageView imageView,
      @NonNull TextView textDuration) {
    this.rootView = rootView;
    this.containerThumbnail = containerThumbnail;
    this.imageView = imageView;
    this.textDuration = textDuration;
  }

  @Override
  @NonNull
  public PercentageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSmallEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no parent layout params are applied and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSmallEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so parent only supplies layout
    // params; attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.partial_small_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSmallEpisodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if rootView is not a PercentageLayout, before any child
      // lookup runs.
      PercentageLayout containerThumbnail = (PercentageLayout) rootView;

      id = R.id.image_view;
      AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      return new PartialSmallEpisodeBinding((PercentageLayout) rootView, containerThumbnail,
          imageView, textDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
