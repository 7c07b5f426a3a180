/*
 * Gathers the five views of the item_search_user layout: two Barrier views, a form image, a club
 * LogoView and a ProfilePictureImageView. inflate adds the layout's views into the given parent,
 * and bind then searches that parent, so the parent doubles as root. bind tests each id in
 * declaration order and returns a holder only when every view is found. On the first absent view
 * it stops, resolves that id's resource name and builds the error message from it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final AppCompatImageView imageForm;

  @NonNull
  public final LogoView logoClub;

  @NonNull
  public final ProfilePictureImageView profileImage;

  private ItemSearchUserBinding(@NonNull View rootView, @NonNull Barrier barrierEnd,
      @NonNull Barrier barrierStart, @NonNull AppCompatImageView imageForm,
      @NonNull LogoView logoClub, @NonNull ProfilePictureImageView profileImage) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.imageForm = imageForm;
    this.logoClub = logoClub;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The search order fixes which id is reported when several views are missing. With image_form
   * and logo_club both absent, the block breaks at image_form, so only that name reaches the
   * message and logo_club is not searched.
   */
  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrier_start;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.image_form;
      AppCompatImageView imageForm = ViewBindings.findChildViewById(rootView, id);
      if (imageForm == null) {
        break missingId;
      }

      id = R.id.logo_club;
      LogoView logoClub = ViewBindings.findChildViewById(rootView, id);
      if (logoClub == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ProfilePictureImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so none of the fields is null.
      return new ItemSearchUserBinding(rootView, barrierEnd, barrierStart, imageForm, logoClub,
          profileImage);
    }
    // id still holds the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // Attaching happens inside the inflater call, so bind works on parent instead of on a returned
    // root view.
    inflater.inflate(R.layout.item_search_user, parent);
    return ItemSearchUserBinding.bind(parent);
  }
}
