/*
 * Binds the feed posts layout, whose top element is itself a FlingInterceptConstraintLayout. bind
 * reuses that root as flingContainer and looks up the empty-state view and the ViewPager2 by id.
 * inflate creates the tree from R.layout.fragment_feed_posts and then delegates to bind.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.feedposts.FlingInterceptConstraintLayout;
import com.beltetia.ui.view.widget.state.ImageSimpleEmptyView;

public final class FragmentFeedPostsBinding implements ViewBinding {
  @NonNull
  private final FlingInterceptConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FlingInterceptConstraintLayout flingContainer;

  @NonNull
  public final ImageSimpleEmptyView imageSimpleEmptyView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFeedPostsBinding(@NonNull FlingInterceptConstraintLayout rootView,
      @NonNull FlingInterceptConstraintLayout flingContainer,
      @NonNull ImageSimpleEmptyView imageSimpleEmptyView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flingContainer = flingContainer;
    this.imageSimpleEmptyView = imageSimpleEmptyView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FlingInterceptConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedPostsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned. A root of another type throws ClassCastException
      // here instead of reaching the missing-view path, which needs id to be set.
      FlingInterceptConstraintLayout flingContainer = (FlingInterceptConstraintLayout) rootView;

      // From here on, each lookup sets id first, so a break reports the missing view. For example,
      // the message names view_pager when only the pager is absent.
      id = R.id.image_simple_empty_view;
      ImageSimpleEmptyView imageSimpleEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (imageSimpleEmptyView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentFeedPostsBinding((FlingInterceptConstraintLayout) rootView, flingContainer,
          imageSimpleEmptyView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
