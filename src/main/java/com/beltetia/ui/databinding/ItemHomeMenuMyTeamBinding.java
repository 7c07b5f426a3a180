/*
 * Wraps item_home_menu_my_team: a ConstraintLayout root with edit and invite buttons, a profile
 * picture, an item label and a team-name label. The one-argument inflate builds a detached root.
 * The three-argument one inflates against the parent for layout parameters, may add the root, then
 * binds. bind looks up the five children in declaration order and throws on the first one that is
 * absent, so it never returns a partly filled binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ItemHomeMenuMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEditTeam;

  @NonNull
  public final Button buttonInviteToTeam;

  @NonNull
  public final ProfilePictureImageView profilePictureView;

  @NonNull
  public final AppCompatTextView textItem;

  @NonNull
  public final AppCompatTextView textViewTeamName;

  private ItemHomeMenuMyTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEditTeam, @NonNull Button buttonInviteToTeam,
      @NonNull ProfilePictureImageView profilePictureView, @NonNull AppCompatTextView textItem,
      @NonNull AppCompatTextView textViewTeamName) {
    this.rootView = rootView;
    this.buttonEditTeam = buttonEditTeam;
    this.buttonInviteToTeam = buttonInviteToTeam;
    this.profilePictureView = profilePictureView;
    this.textItem = textItem;
    this.textViewTeamName = textViewTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_menu_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuMyTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Order decides the reported ID: if both buttons are present but profile_picture_view is
    // absent, the break leaves id at R.id.profile_picture_view, text_item and text_view_team_name
    // are never looked up, and the exception names profile_picture_view.
    missingId: {
      id = R.id.button_edit_team;
      Button buttonEditTeam = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditTeam == null) {
        break missingId;
      }

      id = R.id.button_invite_to_team;
      Button buttonInviteToTeam = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteToTeam == null) {
        break missingId;
      }

      id = R.id.profile_picture_view;
      // The lookup result is typed by assignment, so a view of another type under this ID fails
      // here with ClassCastException rather than reaching the null check.
      ProfilePictureImageView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.text_item;
      AppCompatTextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.text_view_team_name;
      AppCompatTextView textViewTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeamName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHomeMenuMyTeamBinding((ConstraintLayout) rootView, buttonEditTeam,
          buttonInviteToTeam, profilePictureView, textItem, textViewTeamName);
    }
    // The resource name of the failed ID is put into the message, so the error names which
    // required child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
