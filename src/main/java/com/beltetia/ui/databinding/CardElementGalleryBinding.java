/*
 * Binds a gallery layout that adds one EmptyRecyclerView straight into a required parent. The
 * parent becomes the root, and bind looks up gallery_rv under it, throwing with that id's name
 * when it cannot be found.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;

public final class CardElementGalleryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyRecyclerView galleryRv;

  private CardElementGalleryBinding(@NonNull View rootView, @NonNull EmptyRecyclerView galleryRv) {
    this.rootView = rootView;
    this.galleryRv = galleryRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since the layout's views are attached
    // directly to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_element_gallery, parent);
    // parent is bound because the two-argument inflate already added the recycler view to it.
    return bind(parent);
  }

  @NonNull
  public static CardElementGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gallery_rv;
      // The lookup result is cast to EmptyRecyclerView, so a view of another class under
      // gallery_rv throws ClassCastException rather than the missing-id error.
      EmptyRecyclerView galleryRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryRv == null) {
        break missingId;
      }

      return new CardElementGalleryBinding(rootView, galleryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
