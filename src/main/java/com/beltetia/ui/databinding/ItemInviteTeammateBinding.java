/*
 * Wraps item_invite_teammate: a ConstraintLayout root holding a call-to-action button and a
 * UserListItemView row. inflate builds the root, may add it to the parent, and passes it to bind.
 * bind resolves both children and returns the binding, or throws naming the first missing ID.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class ItemInviteTeammateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final UserListItemView userListItemView;

  private ItemInviteTeammateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.userListItemView = userListItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteTeammateBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteTeammateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_teammate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteTeammateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // If button_cta is missing, the break happens before user_list_item_view is searched, so only
    // the button's ID is reported even if both are absent.
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      // A view of another type under this ID fails the typed assignment with ClassCastException.
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemInviteTeammateBinding((ConstraintLayout) rootView, buttonCta,
          userListItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
