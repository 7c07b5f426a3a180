/*
 * Binds the view_feed_post_fabs layout, three action groups (share, tag and views count), each
 * with a ConstraintLayout container, a FloatingActionButton and an ImageView. Two TextViews hold
 * the tag and view counts. The layout can only be inflated straight into a required parent, so the
 * binding keeps no root of its own. The parent becomes rootView, and getRoot returns that parent.
 * bind looks up all eleven children by id in a fixed order inside a labelled block. Any miss
 * aborts it and reports the first missing id by resource name.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ViewFeedPostFabsBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the caller's parent, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerShare;

  @NonNull
  public final ConstraintLayout containerTag;

  @NonNull
  public final ConstraintLayout containerViewsCount;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final FloatingActionButton fabTag;

  @NonNull
  public final FloatingActionButton fabViewsCount;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final ImageView imageViewsCount;

  @NonNull
  public final TextView textTagCount;

  @NonNull
  public final TextView textViewsCount;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  private ViewFeedPostFabsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerShare, @NonNull ConstraintLayout containerTag,
      @NonNull ConstraintLayout containerViewsCount, @NonNull FloatingActionButton fabShare,
      @NonNull FloatingActionButton fabTag, @NonNull FloatingActionButton fabViewsCount,
      @NonNull ImageView imageShare, @NonNull ImageView imageTag,
      @NonNull ImageView imageViewsCount, @NonNull TextView textTagCount,
      @NonNull TextView textViewsCount) {
    this.rootView = rootView;
    this.containerShare = containerShare;
    this.containerTag = containerTag;
    this.containerViewsCount = containerViewsCount;
    this.fabShare = fabShare;
    this.fabTag = fabTag;
    this.fabViewsCount = fabViewsCount;
    this.imageShare = imageShare;
    this.imageTag = imageTag;
    this.imageViewsCount = imageViewsCount;
    this.textTagCount = textTagCount;
    this.textViewsCount = textViewsCount;
  }

  @NonNull
  public static ViewFeedPostFabsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The first failing lookup breaks out with id still set. For example, if the three containers
    // and fab_share are found but fab_tag is not, id is R.id.fab_tag and the message names
    // fab_tag, without checking the six later ids.
    missingId: {
      id = R.id.container_share;
      ConstraintLayout containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.container_tag;
      ConstraintLayout containerTag = ViewBindings.findChildViewById(rootView, id);
      if (containerTag == null) {
        break missingId;
      }

      id = R.id.container_views_count;
      ConstraintLayout containerViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (containerViewsCount == null) {
        break missingId;
      }

      id = R.id.fab_share;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.fab_tag;
      FloatingActionButton fabTag = ViewBindings.findChildViewById(rootView, id);
      if (fabTag == null) {
        break missingId;
      }

      id = R.id.fab_views_count;
      FloatingActionButton fabViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (fabViewsCount == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_tag;
      ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.image_views_count;
      ImageView imageViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewsCount == null) {
        break missingId;
      }

      id = R.id.text_tag_count;
      TextView textTagCount = ViewBindings.findChildViewById(rootView, id);
      if (textTagCount == null) {
        break missingId;
      }

      id = R.id.text_views_count;
      TextView textViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewsCount == null) {
        break missingId;
      }

      // The binding is built only after all eleven lookups succeed, so every public field is
      // non-null for a returned binding.
      return new ViewFeedPostFabsBinding(rootView, containerShare, containerTag, containerViewsCount,
          fabShare, fabTag, fabViewsCount, imageShare, imageTag, imageViewsCount, textTagCount,
          textViewsCount);
    }
    // Converts the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates a new instance of ViewFeedPostFabsBinding.
   */
  @NonNull
  public static ViewFeedPostFabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings, there is no parent-less overload. The layout's views are always
    // added into a supplied parent.
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated views to parent at once. bind then searches
    // parent itself, so the children are found among the parent's descendants and the returned
    // binding's root is the parent.
    inflater.inflate(R.layout.view_feed_post_fabs, parent);
    return bind(parent);
  }
}
