/*
 * Binds the list_item_checkable_simple_with_image_logoview layout: a ConstraintLayout root with a
 * checkable image button, a LogoView and two text views. inflate creates the tree detached, adds
 * it to the parent only when asked, and calls bind. bind resolves the four children by id in the
 * order checkbox, image_iv, subtext_title, text_title. The id variable always holds the id
 * currently being checked, so when a lookup fails, the code after the labeled block reads the
 * right id for the message. The resulting binding is immutable.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.CheckableImageButton;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class ListItemCheckableSimpleWithImageLogoviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableImageButton checkbox;

  @NonNull
  public final LogoView imageIv;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  private ListItemCheckableSimpleWithImageLogoviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableImageButton checkbox, @NonNull LogoView imageIv,
      @NonNull TextView subtextTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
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
  public static ListItemCheckableSimpleWithImageLogoviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckableSimpleWithImageLogoviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still takes layout params from parent, but leaves the
    // add to the code below.
    View root = inflater.inflate(R.layout.list_item_checkable_simple_with_image_logoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckableSimpleWithImageLogoviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The result is typed by assignment. If the view with this id is of another class, the
      // implicit cast throws ClassCastException.
      CheckableImageButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_iv;
      LogoView imageIv = ViewBindings.findChildViewById(rootView, id);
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

      // All four references are non-null here, and the root cast needs a ConstraintLayout.
      return new ListItemCheckableSimpleWithImageLogoviewBinding((ConstraintLayout) rootView, checkbox,
          imageIv, subtextTitle, textTitle);
    }
    // Example: if image_iv is absent, id still holds R.id.image_iv. getResourceName then yields
    // its full name in the form package:id/image_iv, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
