/*
 * Binds the list_item_user_with_value layout, whose own root is a RelativeLayout, to typed fields
 * for its badge image, rank text, badge icon, title item and value text. Unlike the merge-style
 * bindings, inflate creates the layout as a standalone view and binds against that view, so
 * getRoot returns the RelativeLayout itself. The one-argument inflate is the same as passing no
 * parent and not attaching.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.HeaderTitlesItem;
import com.beltetia.ui.view.widget.imageview.ProfileImageWithBadgeView;

public final class ListItemUserWithValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProfileImageWithBadgeView imageIv;

  /**
   * Refers to the same object as rootView; it is not a separate child looked up by id.
   */
  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final TextView rankPlaceTv;

  @NonNull
  public final ImageView rankProfileImageBadgeIv;

  @NonNull
  public final HeaderTitlesItem rankTitleBodyHti;

  @NonNull
  public final TextView valueTv;

  private ListItemUserWithValueBinding(@NonNull RelativeLayout rootView,
      @NonNull ProfileImageWithBadgeView imageIv, @NonNull RelativeLayout parentRl,
      @NonNull TextView rankPlaceTv, @NonNull ImageView rankProfileImageBadgeIv,
      @NonNull HeaderTitlesItem rankTitleBodyHti, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.parentRl = parentRl;
    this.rankPlaceTv = rankPlaceTv;
    this.rankProfileImageBadgeIv = rankProfileImageBadgeIv;
    this.rankTitleBodyHti = rankTitleBodyHti;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserWithValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserWithValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned; parent, when given,
    // only supplies layout parameters, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.list_item_user_with_value, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserWithValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_iv;
      ProfileImageWithBadgeView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException even when later ids would also be missing.
      RelativeLayout parentRl = (RelativeLayout) rootView;

      id = R.id.rank_place_tv;
      TextView rankPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (rankPlaceTv == null) {
        break missingId;
      }

      id = R.id.rank_profile_image_badge_iv;
      ImageView rankProfileImageBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (rankProfileImageBadgeIv == null) {
        break missingId;
      }

      id = R.id.rank_title_body_hti;
      HeaderTitlesItem rankTitleBodyHti = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleBodyHti == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // This cast repeats the one above, so rootView and parentRl end up as the same
      // RelativeLayout instance.
      return new ListItemUserWithValueBinding((RelativeLayout) rootView, imageIv, parentRl,
          rankPlaceTv, rankProfileImageBadgeIv, rankTitleBodyHti, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
