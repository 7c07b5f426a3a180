/*
 * Binds the layout_channel_and_episode_info layout and exposes its thumbnail, title, body and
 * duration texts, bottom gradient, a horizontal guideline and an episode info group. inflate puts
 * the layout's views directly into the caller's parent and binds that parent, so getRoot returns
 * the parent rather than a newly created view. bind resolves the seven ids in a fixed order and
 * stops at the first one that is missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class LayoutChannelAndEpisodeInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group episodeInfoGroup;

  @NonNull
  public final View gradientBottom;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other views and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline guidelineHorizontalMid;

  @NonNull
  public final WebImageView imageViewThumbnail;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewTitle;

  private LayoutChannelAndEpisodeInfoBinding(@NonNull View rootView,
      @NonNull Group episodeInfoGroup, @NonNull View gradientBottom,
      @NonNull Guideline guidelineHorizontalMid, @NonNull WebImageView imageViewThumbnail,
      @NonNull TextView textViewBody, @NonNull TextView textViewDuration,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.episodeInfoGroup = episodeInfoGroup;
    this.gradientBottom = gradientBottom;
    this.guidelineHorizontalMid = guidelineHorizontalMid;
    this.imageViewThumbnail = imageViewThumbnail;
    this.textViewBody = textViewBody;
    this.textViewDuration = textViewDuration;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelAndEpisodeInfoBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so after a break it names the missing view.
    // For example, if text_view_body is absent, the first four lookups pass, id is
    // R.id.text_view_body, and the thrown message names it.
    int id;
    missingId: {
      id = R.id.episode_info_group;
      Group episodeInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (episodeInfoGroup == null) {
        break missingId;
      }

      id = R.id.gradient_bottom;
      View gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_mid;
      Guideline guidelineHorizontalMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalMid == null) {
        break missingId;
      }

      id = R.id.image_view_thumbnail;
      WebImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = R.id.text_view_body;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.text_view_duration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned non-null views.
      return new LayoutChannelAndEpisodeInfoBinding(rootView, episodeInfoGroup, gradientBottom,
          guidelineHorizontalMid, imageViewThumbnail, textViewBody, textViewDuration,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChannelAndEpisodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nothing to inflate into or bind, so the call fails at once with a
    // NullPointerException labelled parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_channel_and_episode_info, parent);
    return bind(parent);
  }
}
