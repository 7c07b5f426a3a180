/*
 * Binds item_user_arrow, a ConstraintLayout root holding an AppCompatImageView stored as
 * followView and a UserListItemView stored as userView. The three-argument inflate inflates
 * detached, optionally adds the root to parent, then calls bind; bind can also be called directly
 * on an existing view. Either path runs the same lookups, and the private constructor is reached
 * only once both views are found.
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

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

/**
 * A view binding for the {@link com.beltetia.ui.R.layout#item_user_arrow item_user_arrow.xml} layout
 */
public final class ItemUserArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView and looked up by R.id.follow_view.
   */
  @NonNull
  public final AppCompatImageView followView;

  @NonNull
  public final UserListItemView userView;

  @NonNull
  /**
   *
   * <p>Like {@link #inflate(LayoutInflater, ViewGroup, boolean)} but
   * does not attach to a {@link ViewGroup parent}.</p>
   */
  public static ItemUserArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere, and no parent supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  /**
   * Inflate a {@link View view} hierarchy from the specified XML layout resource.
   *
   * @param inflater {@link LayoutInflater inflater} to use to inflate the hierarchy.
   * @param parent {@link ViewGroup Parent} to optionally attach the hierarchy to,
   *     or {@code null} to not attach it.
   * @param attachToParent Whether to attach the inflated hierarchy to the {@code parent}
   *     parameter.
   *
   * @throws NullPointerException if {@code inflater} is {@code null}.
   */
  public static ItemUserArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.item_user_arrow, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemUserArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView followView, @NonNull UserListItemView userView) {
    this.rootView = rootView;
    this.followView = followView;
    this.userView = userView;
  }

  @NonNull
  /**
   * Bind a {@link View view} hierarchy with a parent or another {@link View view} if available.
   *
   * @param rootView Primary view to the hierarchy.
   *
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException if a required view is missing from the {@code rootView}.
   */
  public static ItemUserArrowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // follow_view is searched first and user_view second, so a hierarchy missing both reports
    // follow_view.
    missingId: {
      id = R.id.follow_view;
      AppCompatImageView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.user_view;
      UserListItemView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemUserArrowBinding((ConstraintLayout) rootView, followView, userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
