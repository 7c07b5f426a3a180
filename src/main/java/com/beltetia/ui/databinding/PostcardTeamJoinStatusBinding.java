/*
 * Binds the postcard_team_join_status layout, which has six required children: a button, a
 * divider, three text views, and a UserListItemView. inflate produces the view tree and optionally
 * adds it to a parent before delegating to bind. bind walks the children in a fixed order and
 * stops at the first missing one. An instance is returned only when all six are found, so every
 * public field is non-null for its lifetime.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class PostcardTeamJoinStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  /**
   * Typed as plain View, so any widget class carrying the divider id satisfies this lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView textCta;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final UserListItemView userListItemView;

  @NonNull
  public static PostcardTeamJoinStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTeamJoinStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root that bind expects. A true
    // attachToParent with a null parent throws on the next line.
    View root = inflater.inflate(R.layout.postcard_team_join_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PostcardTeamJoinStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull View divider, @NonNull AppCompatTextView textCta,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.divider = divider;
    this.textCta = textCta;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.userListItemView = userListItemView;
  }

  @NonNull
  public static PostcardTeamJoinStatusBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the missing view's id.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first absent child in
    // the sequence button_cta, divider, text_cta, text_subtitle, text_title, user_list_item_view.
    // For example, if only text_subtitle is missing, the message names text_subtitle, and
    // text_title and user_list_item_view are never checked.
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_cta;
      AppCompatTextView textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      // The generic result is cast to UserListItemView on assignment. A differently typed view
      // with this id raises a ClassCastException instead of the missing-view exception.
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      // Reaching this point means all six lookups succeeded. A root that is not a ConstraintLayout
      // still fails here with a ClassCastException.
      return new PostcardTeamJoinStatusBinding((ConstraintLayout) rootView, buttonCta, divider,
          textCta, textSubtitle, textTitle, userListItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
