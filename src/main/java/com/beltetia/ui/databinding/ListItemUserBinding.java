/*
 * Binds the views of the list_item_user layout to typed public fields so callers can reach them
 * without repeated lookups. A binding comes from bind, which resolves six required children under
 * a given root, or from inflate. inflate puts the layout's views straight into a parent and then
 * binds that parent as the root. The fields are final and set once in the private constructor, so
 * a binding either holds every view or is never built.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ListItemUserBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProfilePictureImageView imageIv;

  @NonNull
  public final LogoView logoSubtitle;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final AppCompatTextView textShirt;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewSeparator;

  private ListItemUserBinding(@NonNull View rootView, @NonNull ProfilePictureImageView imageIv,
      @NonNull LogoView logoSubtitle, @NonNull TextView subtextTitle,
      @NonNull AppCompatTextView textShirt, @NonNull TextView textTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.logoSubtitle = logoSubtitle;
    this.subtextTitle = subtextTitle;
    this.textShirt = textShirt;
    this.textTitle = textTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the missing child's ID for the
    // exception below. The first missing view in this order is the one reported.
    int id;
    missingId: {
      id = R.id.image_iv;
      ProfilePictureImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.logo_subtitle;
      LogoView logoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (logoSubtitle == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_shirt;
      AppCompatTextView textShirt = ViewBindings.findChildViewById(rootView, id);
      if (textShirt == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ListItemUserBinding(rootView, imageIv, logoSubtitle, subtextTitle, textShirt,
          textTitle, viewSeparator);
    }
    // Reached only through a break. getResourceName turns the integer ID into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // "parent" before inflation starts.
    if (parent == null) {throw new NullPointerException("parent");}
    inflater.inflate(R.layout.list_item_user, parent);
    return bind(parent);
  }
}
