/*
 * Binds the item_user_checkbox layout to a checkbox, a selected-value text view and a
 * UserListItemView. inflate adds the layout's views into the given parent and binds that parent,
 * so the parent acts as root. bind searches check_box, text_selected_value and user_list_item_view
 * in that order and constructs the holder only when all three are found. A missing view stops the
 * search, and its resource name goes into the error message.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class ItemUserCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView textSelectedValue;

  @NonNull
  public final UserListItemView userListItemView;

  private ItemUserCheckboxBinding(@NonNull View rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatTextView textSelectedValue, @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textSelectedValue = textSelectedValue;
    this.userListItemView = userListItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Search order decides what is reported: if check_box is absent, the block breaks immediately
   * with id set to R.id.check_box, and the other two ids are never looked up even if they too are
   * missing.
   */
  @NonNull
  public static ItemUserCheckboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.text_selected_value;
      AppCompatTextView textSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedValue == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      // All three lookups succeeded here, so every field holds a view.
      return new ItemUserCheckboxBinding(rootView, checkBox, textSelectedValue, userListItemView);
    }
    // id is the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ItemUserCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // This inflate call attaches the views to parent, so bind searches parent's children and not a
    // separate root.
    inflater.inflate(R.layout.item_user_checkbox, parent);
    return ItemUserCheckboxBinding.bind(parent);
  }
}
