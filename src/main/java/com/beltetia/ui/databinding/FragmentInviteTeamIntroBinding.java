/*
 * Binds the fragment_invite_team_intro layout, including the custom StackedUsersIndicatorView, to
 * final typed fields. Control always ends in bind, whether the caller inflates through inflate or
 * passes an existing root. bind checks five required ids in turn and constructs the binding only
 * when all are present. The binding keeps no state beyond these references.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;

/**
 * A view binding for the {@code /fragment_invite_team_intro.xml} resource.
 */
public final class FragmentInviteTeamIntroBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatImageView imageBackground;

  /**
   * Looked up like the platform views. findChildViewById is generic, so if stacked_users belongs
   * to a view of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StackedUsersIndicatorView stackedUsers;

  @NonNull
  public final AppCompatTextView textPlayersLabel;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentInviteTeamIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatImageView imageBackground,
      @NonNull StackedUsersIndicatorView stackedUsers,
      @NonNull AppCompatTextView textPlayersLabel, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.imageBackground = imageBackground;
    this.stackedUsers = stackedUsers;
    this.textPlayersLabel = textPlayersLabel;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteTeamIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteTeamIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the returned view is the layout root. Attaching is then done
    // separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_team_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteTeamIntroBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before searching. When a view is missing, the break carries the id of the
    // first absent view in this order, for example button_continue ahead of all the others.
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.stacked_users;
      StackedUsersIndicatorView stackedUsers = ViewBindings.findChildViewById(rootView, id);
      if (stackedUsers == null) {
        break missingId;
      }

      id = R.id.text_players_label;
      AppCompatTextView textPlayersLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPlayersLabel == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every non-null field is truly non-null.
      return new FragmentInviteTeamIntroBinding((ConstraintLayout) rootView, buttonContinue,
          imageBackground, stackedUsers, textPlayersLabel, textTitle);
    }
    // Builds the error from the resource name of the id that failed, and throws
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
