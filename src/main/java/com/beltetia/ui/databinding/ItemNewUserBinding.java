/*
 * Builds the holder for the item_new_user row, which places a text_new label next to a
 * UserListItemView. Both inflate overloads funnel into bind. Bind checks for text_new first and
 * then for user_list_item_view, and builds the holder only when both are present. The root is
 * required to be a ConstraintLayout, and the two children must match their field types.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class ItemNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textNew;

  @NonNull
  public final UserListItemView userListItemView;

  private ItemNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textNew,
      @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.textNew = textNew;
    this.userListItemView = userListItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller is responsible for adding the returned root to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; attachToParent true needs a non-null parent for the
    // addView that follows.
    View root = inflater.inflate(R.layout.item_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_new;
      // text_new is looked up first, so if both views are absent, the error names text_new.
      AppCompatTextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      // The lookup result is assigned as a UserListItemView, so the layout must use that class or
      // a subclass for user_list_item_view.
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemNewUserBinding((ConstraintLayout) rootView, textNew, userListItemView);
    }
    // For example, with text_new found and user_list_item_view absent, id is
    // R.id.user_list_item_view when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
