/*
 * Holds the views of a list row that can be checked and removed: a checkbox, a profile picture, a
 * remove icon, a title and a subtitle inside a ConstraintLayout. The inflate overloads build the
 * row and pass its root to bind. bind resolves the five children in a fixed order and returns a
 * binding only if all are present, otherwise it throws naming the first absent ID. Wiring the
 * checkbox state or a click on the remove icon is left to callers, who reach these views through
 * the public final fields.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ListItemCheckableRemovableWithImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ProfilePictureImageView imageIv;

  @NonNull
  public final ImageView removeImageView;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so every instance has passed bind's presence checks for all five views.
   */
  private ListItemCheckableRemovableWithImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ProfilePictureImageView imageIv,
      @NonNull ImageView removeImageView, @NonNull TextView subtextTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageIv = imageIv;
    this.removeImageView = removeImageView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckableRemovableWithImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row's own layout_width and layout_height attributes are not applied to
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckableRemovableWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root, which bind searches, and not the
    // parent.
    View root = inflater.inflate(R.layout.list_item_checkable_removable_with_image, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckableRemovableWithImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The first failed lookup ends the block: if image_iv is missing, remove_image_view,
      // subtext_title and text_title are not checked.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // ProfilePictureImageView is a custom type, so the view at image_iv must be declared with it
      // for the result to be usable.
      ProfilePictureImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.remove_image_view;
      // A plain ImageView is enough here, so any ImageView subclass declared at remove_image_view
      // also satisfies this lookup.
      ImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeImageView == null) {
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

      // The root cast happens only on success and throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ListItemCheckableRemovableWithImageBinding((ConstraintLayout) rootView, checkbox,
          imageIv, removeImageView, subtextTitle, textTitle);
    }
    // getResourceName produces a package:id/name string, so a missing text_title yields a message
    // ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
