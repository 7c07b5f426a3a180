/*
 * Wraps the postcard_tile_alert layout as an icon and two text views inside a ConstraintLayout
 * root. The root is published both through getRoot and as the public containerView field. inflate
 * builds and optionally attaches the tree, then calls bind. bind resolves the children in order
 * and constructs the binding only when all three exist.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardTileAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static PostcardTileAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTileAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. The parent is only
    // consulted for layout params unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.postcard_tile_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PostcardTileAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull ImageView iconView,
      @NonNull AppCompatTextView subtextTitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.iconView = iconView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PostcardTileAlertBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before any child is examined.
    ConstraintLayout containerView = (ConstraintLayout) rootView;

    // On a failed lookup, id holds the missing view's id.
    int id;
    // The order is icon_view, subtext_title, text_title. With icon_view present and subtext_title
    // missing, the break leaves id as R.id.subtext_title, and text_title is never looked up.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      AppCompatTextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PostcardTileAlertBinding((ConstraintLayout) rootView, containerView, iconView,
          subtextTitle, textTitle);
    }
    // getResourceName renders the failing id as a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
