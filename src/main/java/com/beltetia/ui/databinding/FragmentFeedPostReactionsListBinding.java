/*
 * Binds the reaction list layout for a feed post. inflate builds
 * R.layout.fragment_feed_post_reactions_list and hands the root to bind. bind finds its five
 * required children by id in a fixed order and stops at the first absent one. The resulting holder
 * exposes the children as final fields, and the root is reached through getRoot.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class FragmentFeedPostReactionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow containerCount;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentFeedPostReactionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow containerCount, @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.containerCount = containerCount;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedPostReactionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedPostReactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by hand, so this call
    // returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_feed_post_reactions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedPostReactionsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: container_count, divider, drag_handle, recycler_view,
    // text_title. The first null breaks out with id still set to that view's id. A layout missing
    // both divider and text_title therefore reports only divider.
    missingId: {
      id = R.id.container_count;
      Flow containerCount = ViewBindings.findChildViewById(rootView, id);
      if (containerCount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose top element is not a ConstraintLayout
      // fails here with a ClassCastException, even when every child was found.
      return new FragmentFeedPostReactionsListBinding((ConstraintLayout) rootView, containerCount,
          divider, dragHandle, recyclerView, textTitle);
    }
    // Reached only through a break, so id always names a view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
