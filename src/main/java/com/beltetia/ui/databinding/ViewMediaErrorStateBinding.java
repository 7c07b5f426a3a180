/*
 * Binds the icon, title and subtitle of a media error state whose content is inflated directly
 * into a given parent. inflate adds the layout's views to that parent and then binds against it,
 * so getRoot returns the caller's own container. bind checks the icon, then the subtitle, then the
 * title, and stops at the first one missing with an exception that names it.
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

public final class ViewMediaErrorStateBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageErrorIcon;

  @NonNull
  public final AppCompatTextView textErrorSubtitle;

  @NonNull
  public final AppCompatTextView textErrorTitle;

  private ViewMediaErrorStateBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageErrorIcon, @NonNull AppCompatTextView textErrorSubtitle,
      @NonNull AppCompatTextView textErrorTitle) {
    this.rootView = rootView;
    this.imageErrorIcon = imageErrorIcon;
    this.textErrorSubtitle = textErrorSubtitle;
    this.textErrorTitle = textErrorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with its name in the
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a parent supplied, this overload attaches the content and
    // returns the parent itself, which is then bound.
    inflater.inflate(R.layout.view_media_error_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaErrorStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.image_error_icon;
      AppCompatImageView imageErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorIcon == null) {
        break missingId;
      }

      id = R.id.text_error_subtitle;
      AppCompatTextView textErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.text_error_title;
      AppCompatTextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      return new ViewMediaErrorStateBinding(rootView, imageErrorIcon, textErrorSubtitle,
          textErrorTitle);
    }
    // For example, a layout without text_error_title passes the first two lookups and leaves id at
    // R.id.text_error_title, and getResourceName supplies its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
