/*
 * Binds the single WebImageView of the partial_promoted_content_image layout. It either inflates
 * that layout into a given parent and binds the parent, or binds a view that already contains the
 * image.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PartialPromotedContentImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebImageView webImage;

  private PartialPromotedContentImageBinding(@NonNull View rootView,
      @NonNull WebImageView webImage) {
    this.rootView = rootView;
    this.webImage = webImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPromotedContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated view is attached to it, and the parent then serves
    // as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_promoted_content_image, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialPromotedContentImageBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the failure is raised directly after
    // the single lookup.
    int id = R.id.web_image;
    WebImageView webImage = ViewBindings.findChildViewById(rootView, id);
    if (webImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PartialPromotedContentImageBinding(rootView, webImage);
  }
}
