/*
 * Binds the item_select_match layout, a ConstraintLayout row that pairs a checkbox with a
 * UserListItemView. inflate creates the row, adds it to parent if asked, and hands it to bind.
 * bind resolves check_box and then user_view, and if one is missing it reports the first by its
 * resource name.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class ItemSelectMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final UserListItemView userView;

  private ItemSelectMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull UserListItemView userView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.userView = userView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this method controls whether the row is added. parent is
    // still used to build layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMatchBinding bind(@NonNull View rootView) {
    // The last ID looked up names the missing view in the exception below.
    int id;
    missingId: {
      // If check_box is missing, id still holds its value when the block is left. The exception
      // then names check_box even if user_view is missing too.
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.user_view;
      UserListItemView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      return new ItemSelectMatchBinding((ConstraintLayout) rootView, checkBox, userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
