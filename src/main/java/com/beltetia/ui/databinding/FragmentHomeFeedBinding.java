/*
 * Binds the home feed layout from R.layout.fragment_home_feed. It holds two image views, a
 * PostCardsPagingView and a MaterialToolbar under a ConstraintLayout root. inflate produces the
 * tree and delegates to bind, which resolves each child by id in a fixed order and stops at the
 * first absent one.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.PostCardsPagingView;

public final class FragmentHomeFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imageTitle;

  @NonNull
  public final PostCardsPagingView postCardsView;

  @NonNull
  public final MaterialToolbar toolbarView;

  private FragmentHomeFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLogo, @NonNull AppCompatImageView imageTitle,
      @NonNull PostCardsPagingView postCardsView, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imageTitle = imageTitle;
    this.postCardsView = postCardsView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root instead of the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.fragment_home_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id already set to that view's id. For
    // instance, a layout lacking image_title but having image_logo reports image_title.
    missingId: {
      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_title;
      AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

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

      // All four children exist here, and the root must be a ConstraintLayout for the cast to
      // succeed.
      return new FragmentHomeFeedBinding((ConstraintLayout) rootView, imageLogo, imageTitle,
          postCardsView, toolbarView);
    }
    // The resource name lets the message show the id's readable name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
