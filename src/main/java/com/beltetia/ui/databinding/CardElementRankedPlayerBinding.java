/*
 * Holds typed references to the ten child views of the ranked-player card so callers can reach
 * them without repeated lookups. The layout is inflated straight into a parent supplied by the
 * caller. bind then resolves each required child by id and passes them all to the private
 * constructor. The parent itself becomes the root returned by getRoot, so these views live in the
 * parent's tree rather than under a root of their own. If any child is missing, binding stops with
 * a NullPointerException naming the first absent id.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.HeaderTitlesItem;
import com.beltetia.ui.view.widget.followitem.FollowView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class CardElementRankedPlayerBinding implements ViewBinding {
  /**
   * The view handed to bind; when created through inflate this is the caller's parent, not a view
   * produced by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerFollow;

  @NonNull
  public final FollowView followView;

  @NonNull
  public final ImageView imageForm;

  @NonNull
  public final AppCompatImageView imageHighlighted;

  @NonNull
  public final ProfilePictureImageView imageIv;

  @NonNull
  public final AppCompatImageView imageProgressionDown;

  @NonNull
  public final AppCompatImageView imageProgressionUp;

  @NonNull
  public final TextView rankPlaceTv;

  @NonNull
  public final HeaderTitlesItem rankTitleBodyHti;

  @NonNull
  public final TextView valueTv;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found.
   */
  private CardElementRankedPlayerBinding(@NonNull View rootView,
      @NonNull FrameLayout containerFollow, @NonNull FollowView followView,
      @NonNull ImageView imageForm, @NonNull AppCompatImageView imageHighlighted,
      @NonNull ProfilePictureImageView imageIv, @NonNull AppCompatImageView imageProgressionDown,
      @NonNull AppCompatImageView imageProgressionUp, @NonNull TextView rankPlaceTv,
      @NonNull HeaderTitlesItem rankTitleBodyHti, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.containerFollow = containerFollow;
    this.followView = followView;
    this.imageForm = imageForm;
    this.imageHighlighted = imageHighlighted;
    this.imageIv = imageIv;
    this.imageProgressionDown = imageProgressionDown;
    this.imageProgressionUp = imageProgressionUp;
    this.rankPlaceTv = rankPlaceTv;
    this.rankTitleBodyHti = rankTitleBodyHti;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementRankedPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it instead of
    // repeating the throw ten times.
    missingId: {
      id = R.id.container_follow;
      FrameLayout containerFollow = ViewBindings.findChildViewById(rootView, id);
      if (containerFollow == null) {
        break missingId;
      }

      id = R.id.follow_view;
      FollowView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.image_form;
      ImageView imageForm = ViewBindings.findChildViewById(rootView, id);
      if (imageForm == null) {
        break missingId;
      }

      id = R.id.image_highlighted;
      AppCompatImageView imageHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (imageHighlighted == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ProfilePictureImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.image_progression_down;
      AppCompatImageView imageProgressionDown = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressionDown == null) {
        break missingId;
      }

      id = R.id.image_progression_up;
      AppCompatImageView imageProgressionUp = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressionUp == null) {
        break missingId;
      }

      id = R.id.rank_place_tv;
      TextView rankPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (rankPlaceTv == null) {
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

      // Reached only when all ten lookups returned a view.
      return new CardElementRankedPlayerBinding(rootView, containerFollow, followView, imageForm,
          imageHighlighted, imageIv, imageProgressionDown, imageProgressionUp, rankPlaceTv,
          rankTitleBodyHti, valueTv);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardElementRankedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite the non-null annotation, because the layout is inflated into parent and
    // parent is then used as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. The
    // returned view is not kept because bind searches parent directly.
    inflater.inflate(R.layout.card_element_ranked_player, parent);
    return bind(parent);
  }
}
