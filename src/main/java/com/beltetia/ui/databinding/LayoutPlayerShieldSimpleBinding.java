/*
 * Holds typed references to the five views of the simpler player shield: the shield image, the
 * profile picture, the team logo, the team name and the user name. inflate attaches the layout's
 * views under the given parent and binds that parent, which becomes the root. bind checks each id
 * in order and throws, naming the first absent one, rather than return a partial binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class LayoutPlayerShieldSimpleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageShield;

  @NonNull
  public final ProfilePictureImageView imageUser;

  @NonNull
  public final LogoView logoViewTeam;

  @NonNull
  public final AppCompatTextView textTeamName;

  @NonNull
  public final AppCompatTextView textUserName;

  /**
   * This constructor is private, so instances come only from bind, and only once all five views
   * have been found.
   */
  private LayoutPlayerShieldSimpleBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageShield, @NonNull ProfilePictureImageView imageUser,
      @NonNull LogoView logoViewTeam, @NonNull AppCompatTextView textTeamName,
      @NonNull AppCompatTextView textUserName) {
    this.rootView = rootView;
    this.imageShield = imageShield;
    this.imageUser = imageUser;
    this.logoViewTeam = logoViewTeam;
    this.textTeamName = textTeamName;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerShieldSimpleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The lookup order matches the field order. For example, if image_user is absent, id holds
    // R.id.image_user at the break, the exception names it, and logo_view_team and the text ids
    // are never checked.
    missingId: {
      id = R.id.image_shield;
      AppCompatImageView imageShield = ViewBindings.findChildViewById(rootView, id);
      if (imageShield == null) {
        break missingId;
      }

      id = R.id.image_user;
      ProfilePictureImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.logo_view_team;
      LogoView logoViewTeam = ViewBindings.findChildViewById(rootView, id);
      if (logoViewTeam == null) {
        break missingId;
      }

      id = R.id.text_team_name;
      AppCompatTextView textTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textTeamName == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      AppCompatTextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      return new LayoutPlayerShieldSimpleBinding(rootView, imageShield, imageUser, logoViewTeam,
          textTeamName, textUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPlayerShieldSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check is needed because @NonNull does not stop a null argument at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached under parent. bind(parent) then reaches the new views through parent,
    // so getRoot returns the caller's parent rather than a fresh view.
    inflater.inflate(R.layout.layout_player_shield_simple, parent);
    return bind(parent);
  }
}
