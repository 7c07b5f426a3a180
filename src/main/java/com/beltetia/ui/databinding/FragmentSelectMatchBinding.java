/*
 * Binds the fragment_select_match layout, a ConstraintLayout root, to eight typed public fields: a
 * join-team button, title and subtitle texts and Group, a GenericSrlListView, a user header text
 * and UserListItemView, and a MaterialToolbar. Both inflate overloads end in bind, which can also
 * wrap a root inflated elsewhere. bind requires every one of the eight children, and the
 * constructor runs only after the last lookup succeeds.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;
import com.beltetia.ui.view.widget.recycler.GenericSrlListView;

public final class FragmentSelectMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonJoinTeam;

  @NonNull
  public final GenericSrlListView genericListView;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. Changing its visibility applies
   * to every view it references in the layout.
   */
  @NonNull
  public final Group groupJoinTeam;

  @NonNull
  public final TextView textJoinTeamSubtitle;

  @NonNull
  public final TextView textJoinTeamTitle;

  @NonNull
  public final AppCompatTextView textUserHeader;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final UserListItemView userListItemViewHeader;

  private FragmentSelectMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonJoinTeam, @NonNull GenericSrlListView genericListView,
      @NonNull Group groupJoinTeam, @NonNull TextView textJoinTeamSubtitle,
      @NonNull TextView textJoinTeamTitle, @NonNull AppCompatTextView textUserHeader,
      @NonNull MaterialToolbar toolbarView, @NonNull UserListItemView userListItemViewHeader) {
    this.rootView = rootView;
    this.buttonJoinTeam = buttonJoinTeam;
    this.genericListView = genericListView;
    this.groupJoinTeam = groupJoinTeam;
    this.textJoinTeamSubtitle = textJoinTeamSubtitle;
    this.textJoinTeamTitle = textJoinTeamTitle;
    this.textUserHeader = textUserHeader;
    this.toolbarView = toolbarView;
    this.userListItemViewHeader = userListItemViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params come from it.
    // Attaching is left to the addView call below, which throws NullPointerException on a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_select_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMatchBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups follow in the same order as the constructor's parameters, with id reassigned
    // before each. If, say, the first five succeed and text_user_header is absent, id still holds
    // R.id.text_user_header when control leaves the block, and that name goes into the message.
    missingId: {
      id = R.id.button_join_team;
      Button buttonJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinTeam == null) {
        break missingId;
      }

      id = R.id.generic_list_view;
      GenericSrlListView genericListView = ViewBindings.findChildViewById(rootView, id);
      if (genericListView == null) {
        break missingId;
      }

      id = R.id.group_join_team;
      Group groupJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (groupJoinTeam == null) {
        break missingId;
      }

      id = R.id.text_join_team_subtitle;
      TextView textJoinTeamSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textJoinTeamSubtitle == null) {
        break missingId;
      }

      id = R.id.text_join_team_title;
      TextView textJoinTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (textJoinTeamTitle == null) {
        break missingId;
      }

      id = R.id.text_user_header;
      AppCompatTextView textUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (textUserHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.user_list_item_view_header;
      UserListItemView userListItemViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (userListItemViewHeader == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentSelectMatchBinding((ConstraintLayout) rootView, buttonJoinTeam,
          genericListView, groupJoinTeam, textJoinTeamSubtitle, textJoinTeamTitle, textUserHeader,
          toolbarView, userListItemViewHeader);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message passed
    // to TErrors.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
