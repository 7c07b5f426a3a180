/*
 * Binds the list_item_portrait_media_small layout, whose children are inflated directly into a
 * caller's parent, so that parent becomes the binding's root. inflate attaches the children first
 * and then calls bind on the parent. bind resolves five children in the order image_tag,
 * image_view, text_duration, text_tag, view_overlay_bottom. bind can also be called on any view
 * that already contains those ids. A missing child ends the lookup, and the resource name of its
 * id goes to TErrors.throwNullPointer.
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

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class ListItemPortraitMediaSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageTag;

  @NonNull
  public final WebImageView imageView;

  @NonNull
  public final AppCompatTextView textDuration;

  @NonNull
  public final AppCompatTextView textTag;

  @NonNull
  public final View viewOverlayBottom;

  private ListItemPortraitMediaSmallBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageTag, @NonNull WebImageView imageView,
      @NonNull AppCompatTextView textDuration, @NonNull AppCompatTextView textTag,
      @NonNull View viewOverlayBottom) {
    this.rootView = rootView;
    this.imageTag = imageTag;
    this.imageView = imageView;
    this.textDuration = textDuration;
    this.textTag = textTag;
    this.viewOverlayBottom = viewOverlayBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent from inflate, which may also hold views outside this layout.
    return rootView;
  }

  @NonNull
  public static ListItemPortraitMediaSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached inflate because the children need a parent to live in. A null parent
    // goes to TErrors.throwNullPointer as "parent".
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // With a non-null root and no flag, the inflater attaches the children to parent. That is why
    // bind is given parent rather than the return value.
    inflater.inflate(R.layout.list_item_portrait_media_small, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemPortraitMediaSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image_tag;
      AppCompatImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.image_view;
      // Typed as WebImageView by assignment, so a different class under image_view throws
      // ClassCastException.
      WebImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_duration;
      AppCompatTextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_tag;
      AppCompatTextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.view_overlay_bottom;
      // Kept as a plain View, so any view class under view_overlay_bottom is accepted.
      View viewOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayBottom == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view type can serve as the root.
      return new ListItemPortraitMediaSmallBinding(rootView, imageTag, imageView, textDuration,
          textTag, viewOverlayBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
