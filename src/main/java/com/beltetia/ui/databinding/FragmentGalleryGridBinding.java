/*
 * Holds typed references to the views of the fragment_gallery_grid layout so callers can use them
 * without repeated lookups. Callers either call inflate, which inflates the layout and hands its
 * root to bind, or call bind directly on a root they already have. bind resolves each required
 * child by ID in a fixed order. It then either builds an instance holding all of them or throws an
 * exception naming the first ID it could not find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;
import com.beltetia.ui.view.widget.state.ErrorView;

public final class FragmentGalleryGridBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed as parentRl, because bind takes both from
   * the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddMedia;

  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Not looked up by ID: bind casts the root view itself, so this field and getRoot always refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout parentRl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textEmpty;

  /**
   * Only bind calls this, after every view has been found, so no field of an instance is ever
   * null.
   */
  private FragmentGalleryGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddMedia, @NonNull EmptyRecyclerView emptyRecyclerView,
      @NonNull ErrorView errorView, @NonNull ConstraintLayout parentRl,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView textEmpty) {
    this.rootView = rootView;
    this.buttonAddMedia = buttonAddMedia;
    this.emptyRecyclerView = emptyRecyclerView;
    this.errorView = errorView;
    this.parentRl = parentRl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // parent. bind needs that root, and the addView below does the attaching. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gallery_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryGridBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path, and id still holds
    // the ID of the lookup that failed. For example, if button_add_media is found but
    // empty_recycler_view is not, id is R.id.empty_recycler_view when the block is left, and the
    // exception names that view.
    missingId: {
      id = R.id.button_add_media;
      Button buttonAddMedia = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMedia == null) {
        break missingId;
      }

      id = R.id.empty_recycler_view;
      EmptyRecyclerView emptyRecyclerView =
          (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (emptyRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      ConstraintLayout parentRl = (ConstraintLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_empty;
      AppCompatTextView textEmpty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      return new FragmentGalleryGridBinding((ConstraintLayout) rootView, buttonAddMedia,
          emptyRecyclerView, errorView, parentRl, swipeRefreshLayout, textEmpty);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
