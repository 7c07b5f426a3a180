/*
 * Exposes the item_story_channel views after they are inflated into a caller-supplied parent,
 * which then serves as the binding's root. inflate attaches the layout to parent and binds the
 * parent itself. bind looks up image_overlay, round_image_logo and text_title among rootView's
 * children in that order, and throws with the name of the first one that is missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.RoundImageView;

public final class ItemStoryChannelBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever was passed to bind, usually the parent from
   * inflate, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageOverlay;

  @NonNull
  public final RoundImageView roundImageLogo;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemStoryChannelBinding(@NonNull View rootView, @NonNull AppCompatImageView imageOverlay,
      @NonNull RoundImageView roundImageLogo, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageOverlay = imageOverlay;
    this.roundImageLogo = roundImageLogo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent and returns parent, so its result is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.item_story_channel, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemStoryChannelBinding bind(@NonNull View rootView) {
    // The last ID looked up names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.image_overlay;
      AppCompatImageView imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.round_image_logo;
      RoundImageView roundImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (roundImageLogo == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any parent type is accepted. Only the three children
      // must have their declared types.
      return new ItemStoryChannelBinding(rootView, imageOverlay, roundImageLogo, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
