/*
 * Gives typed access to seven views of the item_user_skill_header layout: a Barrier, an
 * EndorseCheckBox, a StackedUsersIndicatorView, three TextViews and a plain View. inflate requires
 * a parent, inflates the layout into it and binds that parent, so the parent is the root. bind
 * looks up the IDs one by one in field order and builds the binding only when all seven are
 * present; otherwise it throws, naming the first missing one.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;
import com.beltetia.ui.view.widget.endorse.EndorseCheckBox;

/**
 * A view binding for the {@link com.beltetia.ui.R.layout#item_user_skill_header item_user_skill_header.xml} layout
 */
public final class ItemUserSkillHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Barrier is a ConstraintLayout helper, yet it is required like the visible views, so a layout
   * without barrier_1 makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final EndorseCheckBox endorseCheckbox;

  @NonNull
  public final StackedUsersIndicatorView stackedUsers;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast; it is still required
   * by bind.
   */
  @NonNull
  public final View viewSeparator;

  private ItemUserSkillHeaderBinding(@NonNull View rootView, @NonNull Barrier barrier1,
      @NonNull EndorseCheckBox endorseCheckbox, @NonNull StackedUsersIndicatorView stackedUsers,
      @NonNull TextView textAction, @NonNull TextView textAdd, @NonNull TextView textTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.endorseCheckbox = endorseCheckbox;
    this.stackedUsers = stackedUsers;
    this.textAction = textAction;
    this.textAdd = textAdd;
    this.textTitle = textTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSkillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent doubles as the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_user_skill_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemUserSkillHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The lookup order is barrier_1, endorse_checkbox, stacked_users, text_action, text_add,
    // text_title, view_separator. For example, if text_add and view_separator are both missing,
    // the first four pass, id becomes R.id.text_add and the break skips the rest, so only text_add
    // is reported.
    missingId: {
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.endorse_checkbox;
      EndorseCheckBox endorseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (endorseCheckbox == null) {
        break missingId;
      }

      id = R.id.stacked_users;
      StackedUsersIndicatorView stackedUsers = ViewBindings.findChildViewById(rootView, id);
      if (stackedUsers == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_add;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ItemUserSkillHeaderBinding(rootView, barrier1, endorseCheckbox, stackedUsers,
          textAction, textAdd, textTitle, viewSeparator);
    }
    // id holds the ID of the lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
