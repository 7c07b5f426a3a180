/*
 * Binds a squad player row whose views are inflated directly into a container supplied by the
 * caller, so that container is the binding's root. inflate attaches the layout's views to parent
 * and then runs bind on parent itself. bind finds the profile picture, the nested title/subtitle
 * include, the invite button, two rank text views, the form text and an overlay view. The include
 * is wrapped in its own IncludeTitleAndSubtitleItemBinding, so its inner views are reached through
 * includeTitleSubtitle.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ListItemSquadPlayerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container was passed to inflate or bind, not a
   * fixed layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProfilePictureImageView imageIv;

  @NonNull
  public final IncludeTitleAndSubtitleItemBinding includeTitleSubtitle;

  @NonNull
  public final AppCompatButton inviteBtn;

  @NonNull
  public final TextView rankCountRotv;

  @NonNull
  public final TextView rankPlaceTv;

  @NonNull
  public final AppCompatTextView textForm;

  @NonNull
  public final View viewOverlay;

  private ListItemSquadPlayerBinding(@NonNull View rootView,
      @NonNull ProfilePictureImageView imageIv,
      @NonNull IncludeTitleAndSubtitleItemBinding includeTitleSubtitle,
      @NonNull AppCompatButton inviteBtn, @NonNull TextView rankCountRotv,
      @NonNull TextView rankPlaceTv, @NonNull AppCompatTextView textForm,
      @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.includeTitleSubtitle = includeTitleSubtitle;
    this.inviteBtn = inviteBtn;
    this.rankCountRotv = rankCountRotv;
    this.rankPlaceTv = rankPlaceTv;
    this.textForm = textForm;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parentless overload exists, because the views are added straight into parent and bind
   * searches parent, so parent is required and checked before use.
   */
  @NonNull
  public static ListItemSquadPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so no separate addView step is
    // needed, unlike the detached inflate used by the other bindings.
    inflater.inflate(R.layout.list_item_squad_player, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemSquadPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (image, include, invite, rank count, rank place, form,
    // overlay), and the first one that fails breaks out, so only that id is reported even when
    // several are missing.
    missingId: {
      id = R.id.image_iv;
      ProfilePictureImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.include_title_subtitle;
      View includeTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleSubtitle == null) {
        break missingId;
      }
      // Only the include's root is null-checked here; the include root is then passed to the
      // nested binding's bind, which resolves that include's own child views.
      IncludeTitleAndSubtitleItemBinding binding_includeTitleSubtitle = IncludeTitleAndSubtitleItemBinding.bind(includeTitleSubtitle);

      id = R.id.invite_btn;
      AppCompatButton inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.rank_count_rotv;
      TextView rankCountRotv = ViewBindings.findChildViewById(rootView, id);
      if (rankCountRotv == null) {
        break missingId;
      }

      id = R.id.rank_place_tv;
      TextView rankPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (rankPlaceTv == null) {
        break missingId;
      }

      id = R.id.text_form;
      AppCompatTextView textForm = ViewBindings.findChildViewById(rootView, id);
      if (textForm == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // rootView is passed through without a cast, since any View may serve as the container.
      return new ListItemSquadPlayerBinding(rootView, imageIv, binding_includeTitleSubtitle,
          inviteBtn, rankCountRotv, rankPlaceTv, textForm, viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
