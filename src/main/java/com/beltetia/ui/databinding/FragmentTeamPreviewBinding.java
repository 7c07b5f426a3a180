/*
 * Gives typed, non-null references to the views of the team preview layout, so callers do no id
 * lookups of their own. An instance comes from inflate, which builds the layout and hands its root
 * to bind, or from calling bind on a view tree that already exists. bind looks up every required
 * child in a fixed order. It either passes them all to the private constructor or throws an
 * exception naming the first one that is absent. The fields are final, so a binding always points
 * at the views found when it was made.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;

public final class FragmentTeamPreviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonJoin;

  @NonNull
  public final AppCompatButton buttonJoinSecondary;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final ScrollView containerView;

  @NonNull
  public final Group groupTeammates;

  /**
   * Unlike the other fields this holds a nested binding for the included progress layout, not a
   * view, so its inner views are reached through it.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StackedUsersIndicatorView stackedUsers;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textLabelTeammates;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleMatches;

  @NonNull
  public final UserListItemView userListItemView;

  /**
   * Private, so every instance comes from bind and all thirteen child references have already
   * passed a null check.
   */
  private FragmentTeamPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonJoin, @NonNull AppCompatButton buttonJoinSecondary,
      @NonNull LinearLayout containerBottom, @NonNull ScrollView containerView,
      @NonNull Group groupTeammates, @NonNull ViewLottieProgressBinding lottieLoading,
      @NonNull RecyclerView recyclerView, @NonNull StackedUsersIndicatorView stackedUsers,
      @NonNull AppCompatTextView textCancel, @NonNull AppCompatTextView textLabelTeammates,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textTitleMatches,
      @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.buttonJoin = buttonJoin;
    this.buttonJoinSecondary = buttonJoinSecondary;
    this.containerBottom = containerBottom;
    this.containerView = containerView;
    this.groupTeammates = groupTeammates;
    this.lottieLoading = lottieLoading;
    this.recyclerView = recyclerView;
    this.stackedUsers = stackedUsers;
    this.textCancel = textCancel;
    this.textLabelTeammates = textLabelTeammates;
    this.textTitle = textTitle;
    this.textTitleMatches = textTitleMatches;
    this.userListItemView = userListItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the root element are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentTeamPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the XML, while false
    // keeps it detached so that attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.fragment_team_preview, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTeamPreviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if both button_join
    // and text_title were absent, only button_join would be named in the message.
    missingId: {
      id = R.id.button_join;
      AppCompatButton buttonJoin = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoin == null) {
        break missingId;
      }

      id = R.id.button_join_secondary;
      AppCompatButton buttonJoinSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinSecondary == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      LinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_view;
      ScrollView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.group_teammates;
      Group groupTeammates = ViewBindings.findChildViewById(rootView, id);
      if (groupTeammates == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      // The found view is bound as its own binding here. If views inside it are missing, the
      // exception comes from that bind rather than from this one, and the lookups below never run.
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stacked_users;
      StackedUsersIndicatorView stackedUsers = ViewBindings.findChildViewById(rootView, id);
      if (stackedUsers == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      AppCompatTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_label_teammates;
      AppCompatTextView textLabelTeammates = ViewBindings.findChildViewById(rootView, id);
      if (textLabelTeammates == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_matches;
      AppCompatTextView textTitleMatches = ViewBindings.findChildViewById(rootView, id);
      if (textTitleMatches == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentTeamPreviewBinding((ConstraintLayout) rootView, buttonJoin,
          buttonJoinSecondary, containerBottom, containerView, groupTeammates,
          binding_lottieLoading, recyclerView, stackedUsers, textCancel, textLabelTeammates,
          textTitle, textTitleMatches, userListItemView);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message names the view rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
