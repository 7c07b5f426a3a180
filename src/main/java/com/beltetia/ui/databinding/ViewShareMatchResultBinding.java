/*
 * Binds view_share_match_result, which places a zoomable crop image, a lines grid, two overlays, a
 * sectioned rating, a user row and a match result footer into a caller-supplied parent. inflate
 * attaches the layout's views directly to that parent and then binds the parent. As a result,
 * getRoot returns the parent rather than a view the layout created. bind looks up eight required
 * children in a fixed order and throws on the first missing one, so a returned binding always has
 * every field set.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.lib.view.widgets.LinesGridView;
import com.beltetia.lib.view.widgets.ZoomableCropImageView;
import com.beltetia.ui.R;
import com.beltetia.ui.view.match.share.MatchResultFooterView;
import com.beltetia.ui.view.user.UserListItemView;
import com.beltetia.ui.view.widget.SectionedRatingView;

public final class ViewShareMatchResultBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind. It is never cast, so any View
   * type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  /**
   * anchor_top is checked first, so its absence is reported ahead of any other missing id.
   */
  @NonNull
  public final View anchorTop;

  @NonNull
  public final ZoomableCropImageView cropView;

  @NonNull
  public final LinesGridView gridView;

  @NonNull
  public final MatchResultFooterView matchResultFooter;

  /**
   * Typed as plain View, as is overlayTop, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View overlayBottom;

  @NonNull
  public final View overlayTop;

  @NonNull
  public final SectionedRatingView ratingView;

  @NonNull
  public final UserListItemView userListItemView;

  private ViewShareMatchResultBinding(@NonNull View rootView, @NonNull View anchorTop,
      @NonNull ZoomableCropImageView cropView, @NonNull LinesGridView gridView,
      @NonNull MatchResultFooterView matchResultFooter, @NonNull View overlayBottom,
      @NonNull View overlayTop, @NonNull SectionedRatingView ratingView,
      @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.anchorTop = anchorTop;
    this.cropView = cropView;
    this.gridView = gridView;
    this.matchResultFooter = matchResultFooter;
    this.overlayBottom = overlayBottom;
    this.overlayTop = overlayTop;
    this.ratingView = ratingView;
    this.userListItemView = userListItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, because the layout's views must be attached to a
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_share_match_result, parent);
    // Binding parent means the ids are searched among parent's children, which now include the
    // freshly inflated views.
    return bind(parent);
  }

  @NonNull
  public static ViewShareMatchResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.anchor_top;
      View anchorTop = ViewBindings.findChildViewById(rootView, id);
      if (anchorTop == null) {
        break missingId;
      }

      id = R.id.crop_view;
      ZoomableCropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      LinesGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.match_result_footer;
      MatchResultFooterView matchResultFooter = ViewBindings.findChildViewById(rootView, id);
      if (matchResultFooter == null) {
        break missingId;
      }

      id = R.id.overlay_bottom;
      View overlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (overlayBottom == null) {
        break missingId;
      }

      id = R.id.overlay_top;
      View overlayTop = ViewBindings.findChildViewById(rootView, id);
      if (overlayTop == null) {
        break missingId;
      }

      id = R.id.rating_view;
      SectionedRatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      return new ViewShareMatchResultBinding(rootView, anchorTop, cropView, gridView,
          matchResultFooter, overlayBottom, overlayTop, ratingView, userListItemView);
    }
    // If user_list_item_view alone is absent, every earlier lookup succeeds and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
