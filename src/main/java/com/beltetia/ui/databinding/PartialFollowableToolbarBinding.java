/*
 * Binds the partial_followable_toolbar layout, merged into a parent the caller supplies, to a
 * follow control, a round logo image, a ConstraintLayout used as a search button and a title text.
 * inflate attaches the children to parent and calls bind on parent, so the parent is both the root
 * that getRoot returns and the view searched for the four ids.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.followitem.FollowView;
import com.beltetia.ui.view.widget.imageview.RoundImageView;

import java.util.Objects;

public final class PartialFollowableToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FollowView followView;

  @NonNull
  public final RoundImageView imageViewToolbarLogo;

  /**
   * The view with the search_view_button id must be a ConstraintLayout or a subclass; any other
   * class there makes bind throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ConstraintLayout searchViewButton;

  @NonNull
  public final TextView textviewToolbarTitle;

  private PartialFollowableToolbarBinding(@NonNull View rootView,
      @NonNull FollowView followView, @NonNull RoundImageView imageViewToolbarLogo,
      @NonNull ConstraintLayout searchViewButton, @NonNull TextView textviewToolbarTitle) {
    this.rootView = rootView;
    this.followView = followView;
    this.imageViewToolbarLogo = imageViewToolbarLogo;
    this.searchViewButton = searchViewButton;
    this.textviewToolbarTitle = textviewToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFollowableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.partial_followable_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialFollowableToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the view that
    // was missing. For example, if follow_view and image_view_toolbar_logo are found but
    // search_view_button is not, the message names search_view_button and textview_toolbar_title
    // is never looked up.
    missingId: {
      id = R.id.follow_view;
      FollowView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.image_view_toolbar_logo;
      RoundImageView imageViewToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbarLogo == null) {
        break missingId;
      }

      id = R.id.search_view_button;
      ConstraintLayout searchViewButton = ViewBindings.findChildViewById(rootView, id);
      if (searchViewButton == null) {
        break missingId;
      }

      id = R.id.textview_toolbar_title;
      TextView textviewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewToolbarTitle == null) {
        break missingId;
      }

      return new PartialFollowableToolbarBinding(rootView, followView, imageViewToolbarLogo,
          searchViewButton, textviewToolbarTitle);
    }
    // The exception carries the full resource name rather than the raw integer, so the missing
    // view can be matched to its entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
