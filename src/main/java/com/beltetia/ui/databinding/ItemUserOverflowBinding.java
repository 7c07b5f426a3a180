/*
 * Binds item_user_overflow, a ConstraintLayout root with an AppCompatImageView and a
 * UserListItemView, and exposes both through final fields. Both inflate overloads inflate
 * detached, add the root to parent when asked, and then call bind. bind checks image_end, then
 * user_list_item_view, and only then calls the private constructor, so no binding exists with
 * either view missing.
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
 * A view binding for the {@link com.beltetia.ui.R.layout#item_user_overflow item_user_overflow.xml} layout
 */
public final class ItemUserOverflowBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageEnd;

  @NonNull
  public final UserListItemView userListItemView;

  @NonNull
  /**
   *
   * <p>Like {@link #inflate(LayoutInflater, ViewGroup, boolean)} but
   * does not attach to a {@link ViewGroup parent}.</p>
   */
  public static ItemUserOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no layout parameters are resolved and nothing is attached.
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
  public static ItemUserOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps a single place where
    // the hierarchy joins parent.
    View root = inflater.inflate(R.layout.item_user_overflow, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemUserOverflowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageEnd, @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.imageEnd = imageEnd;
    this.userListItemView = userListItemView;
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
  public static ItemUserOverflowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // image_end is checked before user_list_item_view, so when both are absent the error names
    // image_end.
    missingId: {
      id = R.id.image_end;
      AppCompatImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // lookups have succeeded.
      return new ItemUserOverflowBinding((ConstraintLayout) rootView, imageEnd, userListItemView);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
