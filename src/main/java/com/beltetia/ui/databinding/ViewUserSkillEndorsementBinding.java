/*
 * Binds the skill endorsement row, rooted in a ConstraintLayout, to its endorse check box and user
 * list item view. Both inflate overloads inflate detached and attach by hand only when asked, then
 * pass the new root to bind. bind also serves views inflated elsewhere, as long as their root is a
 * ConstraintLayout holding both IDs.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;
import com.beltetia.ui.view.widget.endorse.EndorseCheckBox;

public final class ViewUserSkillEndorsementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EndorseCheckBox endorseCheckbox;

  @NonNull
  public final UserListItemView userListItemView;

  private ViewUserSkillEndorsementBinding(@NonNull ConstraintLayout rootView,
      @NonNull EndorseCheckBox endorseCheckbox, @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.endorseCheckbox = endorseCheckbox;
    this.userListItemView = userListItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserSkillEndorsementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the root unattached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserSkillEndorsementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so its layout params apply to the root even when not attaching.
    View root = inflater.inflate(R.layout.view_user_skill_endorsement, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserSkillEndorsementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.endorse_checkbox;
      EndorseCheckBox endorseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (endorseCheckbox == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so binding a view with any other root type
      // fails with ClassCastException after both lookups passed.
      return new ViewUserSkillEndorsementBinding((ConstraintLayout) rootView, endorseCheckbox,
          userListItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
