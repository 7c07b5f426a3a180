/*
 * Binds the generic feed posts layout from R.layout.fragment_generic_feed_posts. It exposes a
 * PostCardsPagingView and a MaterialToolbar, found by id under a ConstraintLayout root. inflate
 * always routes through bind, so both paths enforce the same required children.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.PostCardsPagingView;

public final class FragmentGenericFeedPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostCardsPagingView postCardsView;

  @NonNull
  public final MaterialToolbar toolbarView;

  private FragmentGenericFeedPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostCardsPagingView postCardsView, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.postCardsView = postCardsView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericFeedPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericFeedPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to the parent
    // while keeping the returned view the root itself. The optional addView then attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generic_feed_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericFeedPostsBinding bind(@NonNull View rootView) {
    int id;
    // post_cards_view is checked before toolbar_view, so if both are absent the message names
    // post_cards_view.
    missingId: {
      id = R.id.post_cards_view;
      PostCardsPagingView postCardsView = ViewBindings.findChildViewById(rootView, id);
      if (postCardsView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Both children were found at this point. The cast requires the layout's top element to be a
      // ConstraintLayout.
      return new FragmentGenericFeedPostsBinding((ConstraintLayout) rootView, postCardsView,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
