/*
 * Binds the list_item_checkable_with_image layout: a ConstraintLayout root with a check box, a
 * ProfilePictureImageView, and title and subtitle text views. inflate builds the tree detached,
 * attaches it only on request, and then calls bind. bind checks the four children in the order
 * check_box, image_iv, subtext_title, text_title and stops at the first one that is absent. It
 * shares the image_iv, subtext_title and text_title ids with the LogoView variant but expects a
 * different class behind image_iv.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ListItemCheckableWithImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ProfilePictureImageView imageIv;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  private ListItemCheckableWithImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ProfilePictureImageView imageIv,
      @NonNull TextView subtextTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageIv = imageIv;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckableWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckableWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so it happens only once. Passing attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.list_item_checkable_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckableWithImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.check_box;
      // check_box is a different id from the checkbox id used in the logo-view list item, and here
      // it must resolve to an AppCompatCheckBox.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // The assignment casts to ProfilePictureImageView; a view of another class under image_iv
      // throws ClassCastException.
      ProfilePictureImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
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

      return new ListItemCheckableWithImageBinding((ConstraintLayout) rootView, checkBox, imageIv,
          subtextTitle, textTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
