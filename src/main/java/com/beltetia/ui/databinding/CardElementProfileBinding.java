/*
 * Binds a profile card made of a large aspect-ratio image, a round subtitle image, a badge image,
 * title and subtitle text, and a follow control. inflate adds the layout content into the given
 * parent and binds that parent as root. bind then resolves six ids in a fixed order and throws a
 * NullPointerException with the first missing id's name, so every field is non-null in any
 * instance.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.followitem.FollowView;
import com.beltetia.ui.view.widget.imageview.AspectRatioWebImageView;
import com.beltetia.ui.view.widget.imageview.RoundImageView;

public final class CardElementProfileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as plain ImageView, so any ImageView subclass in the layout satisfies the cast.
   */
  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final AspectRatioWebImageView imageIv;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final RoundImageView subtitleIv;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final FollowView userFollowView;

  private CardElementProfileBinding(@NonNull View rootView, @NonNull ImageView badgeIv,
      @NonNull AspectRatioWebImageView imageIv, @NonNull TextView subtextTitle,
      @NonNull RoundImageView subtitleIv, @NonNull TextView textTitle,
      @NonNull FollowView userFollowView) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.imageIv = imageIv;
    this.subtextTitle = subtextTitle;
    this.subtitleIv = subtitleIv;
    this.textTitle = textTitle;
    this.userFollowView = userFollowView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only an annotation; passing null fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the content to parent instead of returning a separate root, so the binding's root is
    // the caller's group and each call adds another copy.
    inflater.inflate(R.layout.card_element_profile, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementProfileBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.badge_iv;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      AspectRatioWebImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      // subtitle_iv must be a RoundImageView, unlike badge_iv, which accepts any ImageView.
      id = R.id.subtitle_iv;
      RoundImageView subtitleIv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleIv == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.user_follow_view;
      FollowView userFollowView = ViewBindings.findChildViewById(rootView, id);
      if (userFollowView == null) {
        break missingId;
      }

      return new CardElementProfileBinding(rootView, badgeIv, imageIv, subtextTitle, subtitleIv,
          textTitle, userFollowView);
    }
    // For example, if only user_follow_view is absent, the first five lookups pass and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
