/*
 * Builds the holder for the item_pro_user row: a UserListItemView with a lock image, a label text
 * and a barrier, all under a ConstraintLayout root. Both inflate overloads hand the inflated root
 * to bind. Bind checks four ids in a fixed order: barrier_1, image_lock, text_label, then
 * user_list_item_view. The holder is created only if all four are found; otherwise the first
 * missing id is named.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class ItemProUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final AppCompatImageView imageLock;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final UserListItemView userListItemView;

  private ItemProUserBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull AppCompatImageView imageLock, @NonNull AppCompatTextView textLabel,
      @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.imageLock = imageLock;
    this.textLabel = textLabel;
    this.userListItemView = userListItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root correct layout params without attaching it; addView
    // then does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pro_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier_1;
      // The barrier is a required child like the visible views, so a layout without barrier_1
      // cannot be bound.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.image_lock;
      // Order matters for error reporting: if image_lock and text_label are both absent, id stops
      // at R.id.image_lock and text_label is never looked up.
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      // The last lookup; assigning the result as a UserListItemView requires that class or a
      // subclass in the layout.
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The holder keeps all four children,
      // with none optional.
      return new ItemProUserBinding((ConstraintLayout) rootView, barrier1, imageLock, textLabel,
          userListItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
