/*
 * Binds the header_partner_details layout, rooted in a LinearLayout, to nine child views: a
 * ProfilePictureImageView, a RelativeLayout, a nested LinearLayout, a FollowView and five
 * TextViews. Both inflate overloads finish in bind, which resolves the nine ids in turn and hands
 * the views, with the root, to the private constructor. A binding therefore exists only when the
 * layout contains all nine ids. Each public field refers to the same view for the binding's whole
 * life.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.followitem.FollowView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class HeaderPartnerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfilePictureImageView iconRiv;

  @NonNull
  public final RelativeLayout infoRl;

  /**
   * This LinearLayout is found by id under the root, while rootView is the root itself.
   */
  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final FollowView partnerFollowView;

  @NonNull
  public final TextView partnerHeaderFollowersNumberTv;

  @NonNull
  public final TextView partnerHeaderPageViewsNumberTv;

  @NonNull
  public final TextView partnerHeaderPageViewsTv;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public static HeaderPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the header is built standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the inflater returns the layout root; a
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.header_partner_details, parent, false);
    // parent must be non-null on this path because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each argument is stored as is; callers reach this constructor only through bind, which has
   * already checked every view for null.
   */
  private HeaderPartnerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ProfilePictureImageView iconRiv, @NonNull RelativeLayout infoRl,
      @NonNull LinearLayout middleContainer, @NonNull FollowView partnerFollowView,
      @NonNull TextView partnerHeaderFollowersNumberTv,
      @NonNull TextView partnerHeaderPageViewsNumberTv,
      @NonNull TextView partnerHeaderPageViewsTv, @NonNull TextView subtextTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.iconRiv = iconRiv;
    this.infoRl = infoRl;
    this.middleContainer = middleContainer;
    this.partnerFollowView = partnerFollowView;
    this.partnerHeaderFollowersNumberTv = partnerHeaderFollowersNumberTv;
    this.partnerHeaderPageViewsNumberTv = partnerHeaderPageViewsNumberTv;
    this.partnerHeaderPageViewsTv = partnerHeaderPageViewsTv;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static HeaderPartnerDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.icon_riv;
      ProfilePictureImageView iconRiv = ViewBindings.findChildViewById(rootView, id);
      if (iconRiv == null) {
        break missingId;
      }

      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.middle_container;
      LinearLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.partner_follow_view;
      FollowView partnerFollowView = ViewBindings.findChildViewById(rootView, id);
      if (partnerFollowView == null) {
        break missingId;
      }

      // Three TextView lookups run in a row here; since they share a type, only the id decides
      // which field each view lands in.
      id = R.id.partner_header_followers_number_tv;
      TextView partnerHeaderFollowersNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerHeaderFollowersNumberTv == null) {
        break missingId;
      }

      id = R.id.partner_header_page_views_number_tv;
      TextView partnerHeaderPageViewsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerHeaderPageViewsNumberTv == null) {
        break missingId;
      }

      id = R.id.partner_header_page_views_tv;
      TextView partnerHeaderPageViewsTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerHeaderPageViewsTv == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; the cast needs the layout's top element
      // to be a LinearLayout.
      return new HeaderPartnerDetailsBinding((LinearLayout) rootView, iconRiv, infoRl, middleContainer,
          partnerFollowView, partnerHeaderFollowersNumberTv, partnerHeaderPageViewsNumberTv,
          partnerHeaderPageViewsTv, subtextTitle, textTitle);
    }
    // For example, with info_rl missing, only icon_riv has been found and id equals R.id.info_rl;
    // the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
