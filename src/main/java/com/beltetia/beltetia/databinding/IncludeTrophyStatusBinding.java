/*
 * Holds typed references to the views of a trophy status block: club name, league name, logo,
 * profile picture, status text and trophy event text. The inflate overloads create the layout and
 * pass its root to bind, which looks up the six children in a fixed order and builds the binding
 * only when all are present. Otherwise it throws with the resource name of the first gap. The root
 * ConstraintLayout is kept privately and exposed through getRoot for adding to a hierarchy.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class IncludeTrophyStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clubNameTv;

  @NonNull
  public final TextView leagueNameTv;

  @NonNull
  public final LogoView logoIv;

  @NonNull
  public final ProfilePictureImageView profilePictureIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView trophyEventTextTv;

  /**
   * Only bind calls this, so all six fields are set once, never null, and never reassigned.
   */
  private IncludeTrophyStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clubNameTv, @NonNull TextView leagueNameTv, @NonNull LogoView logoIv,
      @NonNull ProfilePictureImageView profilePictureIv, @NonNull TextView statusTv,
      @NonNull TextView trophyEventTextTv) {
    this.rootView = rootView;
    this.clubNameTv = clubNameTv;
    this.leagueNameTv = leagueNameTv;
    this.logoIv = logoIv;
    this.profilePictureIv = profilePictureIv;
    this.statusTv = statusTv;
    this.trophyEventTextTv = trophyEventTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTrophyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to place getRoot where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTrophyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout root; attaching is done separately below so
    // that bind always receives that root and not the parent.
    View root = inflater.inflate(R.layout.include_trophy_status, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTrophyStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order sets which ID is reported when several are missing: with club_name_tv and
      // status_tv both absent, only club_name_tv is named.
      id = R.id.club_name_tv;
      TextView clubNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clubNameTv == null) {
        break missingId;
      }

      id = R.id.league_name_tv;
      TextView leagueNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      // LogoView and ProfilePictureImageView are custom views, so the layout must declare these
      // exact types at these IDs for the results to be usable.
      LogoView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.profile_picture_iv;
      ProfilePictureImageView profilePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.trophy_event_text_tv;
      TextView trophyEventTextTv = ViewBindings.findChildViewById(rootView, id);
      if (trophyEventTextTv == null) {
        break missingId;
      }

      // The root is cast only on the success path, so a missing child is reported before a wrong
      // root type would surface as ClassCastException.
      return new IncludeTrophyStatusBinding((ConstraintLayout) rootView, clubNameTv, leagueNameTv,
          logoIv, profilePictureIv, statusTv, trophyEventTextTv);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message, and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
