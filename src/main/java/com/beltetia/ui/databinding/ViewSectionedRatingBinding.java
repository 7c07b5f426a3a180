/*
 * Binds the view_sectioned_rating layout's two arrow images, rating text and SectionedProgressRing
 * into one object. The layout's views are inflated straight into the caller's parent, and that
 * parent becomes the binding's root. bind therefore searches the parent for the four required ids.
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
import com.beltetia.ui.view.widget.SectionedProgressRing;

public final class ViewSectionedRatingBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind received, rather than a view the
   * layout itself created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageArrowDown;

  @NonNull
  public final AppCompatImageView imageArrowUp;

  @NonNull
  public final SectionedProgressRing sectionedProgressRing;

  @NonNull
  public final AppCompatTextView textRating;

  private ViewSectionedRatingBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageArrowDown, @NonNull AppCompatImageView imageArrowUp,
      @NonNull SectionedProgressRing sectionedProgressRing, @NonNull AppCompatTextView textRating) {
    this.rootView = rootView;
    this.imageArrowDown = imageArrowDown;
    this.imageArrowUp = imageArrowUp;
    this.sectionedProgressRing = sectionedProgressRing;
    this.textRating = textRating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because the layout's views need a container here; a null parent
   * throws before any inflation.
   */
  @NonNull
  public static ViewSectionedRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become parent's
    // children.
    inflater.inflate(R.layout.view_sectioned_rating, parent);
    // Binding parent rather than the inflate result makes getRoot return parent, and the lookups
    // run among parent's children.
    return bind(parent);
  }

  @NonNull
  public static ViewSectionedRatingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.image_arrow_down;
      AppCompatImageView imageArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowDown == null) {
        break missingId;
      }

      id = R.id.image_arrow_up;
      AppCompatImageView imageArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowUp == null) {
        break missingId;
      }

      id = R.id.sectioned_progress_ring;
      SectionedProgressRing sectionedProgressRing = ViewBindings.findChildViewById(rootView, id);
      if (sectionedProgressRing == null) {
        break missingId;
      }

      id = R.id.text_rating;
      AppCompatTextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      return new ViewSectionedRatingBinding(rootView, imageArrowDown, imageArrowUp,
          sectionedProgressRing, textRating);
    }
    // A missing id such as sectioned_progress_ring is reported by its resource name. A layout
    // without the ring therefore fails inside bind rather than at a later use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
