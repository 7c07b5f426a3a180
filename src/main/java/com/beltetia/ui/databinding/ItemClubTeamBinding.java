/*
 * Wraps the item_club_team layout: a players container, five numbered profile images, a logo
 * image, a title and a subtitle. inflate attaches the layout's views straight into the supplied
 * parent and then binds that parent, so the parent is the root and must be non-null. bind resolves
 * the nine children in a fixed order and stops at the first absent one, so either every field is
 * set or nothing is built.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ItemClubTeamBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerPlayers;

  /**
   * The five numbered images are separate fields, bound from image_0 through image_4 in index
   * order rather than held in an array.
   */
  @NonNull
  public final ProfilePictureImageView image0;

  @NonNull
  public final ProfilePictureImageView image1;

  @NonNull
  public final ProfilePictureImageView image2;

  @NonNull
  public final ProfilePictureImageView image3;

  @NonNull
  public final ProfilePictureImageView image4;

  @NonNull
  public final ProfilePictureImageView imageLogo;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ItemClubTeamBinding(@NonNull View rootView, @NonNull LinearLayout containerPlayers,
      @NonNull ProfilePictureImageView image0, @NonNull ProfilePictureImageView image1,
      @NonNull ProfilePictureImageView image2, @NonNull ProfilePictureImageView image3,
      @NonNull ProfilePictureImageView image4, @NonNull ProfilePictureImageView imageLogo,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerPlayers = containerPlayers;
    this.image0 = image0;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageLogo = imageLogo;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here by name, because the layout's views are inflated into it and
    // it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so parent, not a new view, is what bind
    // receives.
    inflater.inflate(R.layout.item_club_team, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemClubTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id carries the last ID tried out of this block: if image_3 is the first missing child, the
    // lookups from container_players through image_2 succeed, the break leaves id at R.id.image_3,
    // the message names image_3, and the last four children are never searched.
    missingId: {
      id = R.id.container_players;
      LinearLayout containerPlayers = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayers == null) {
        break missingId;
      }

      id = R.id.image_0;
      ProfilePictureImageView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      id = R.id.image_1;
      ProfilePictureImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ProfilePictureImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ProfilePictureImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      ProfilePictureImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ProfilePictureImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemClubTeamBinding(rootView, containerPlayers, image0, image1, image2, image3,
          image4, imageLogo, textSubtitle, textTitle);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the error
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
