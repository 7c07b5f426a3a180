/*
 * Binds a club list row inside a RelativeLayout: the club logo, the club name, and a
 * StackedUsersIndicatorView for friends. Either inflate overload inflates the row and forwards its
 * root to bind, which finds the three children in order and throws on the first missing one. The
 * resulting binding holds direct references, so callers such as list adapters can fill a row
 * without repeated view lookups.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class ListItemClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LogoView clubLogoIv;

  @NonNull
  public final TextView clubNameTv;

  @NonNull
  public final StackedUsersIndicatorView friendsIndicatorView;

  /**
   * Instances come only from bind, so all three child fields are non-null.
   */
  private ListItemClubBinding(@NonNull RelativeLayout rootView, @NonNull LogoView clubLogoIv,
      @NonNull TextView clubNameTv, @NonNull StackedUsersIndicatorView friendsIndicatorView) {
    this.rootView = rootView;
    this.clubLogoIv = clubLogoIv;
    this.clubNameTv = clubNameTv;
    this.friendsIndicatorView = friendsIndicatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching sizes the row for its container, while the inflater
    // still returns the RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.list_item_club, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClubBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so with club_logo_iv and friends_indicator_view both
      // absent, only club_logo_iv is named in the error.
      id = R.id.club_logo_iv;
      LogoView clubLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (clubLogoIv == null) {
        break missingId;
      }

      id = R.id.club_name_tv;
      TextView clubNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clubNameTv == null) {
        break missingId;
      }

      id = R.id.friends_indicator_view;
      // The view at this ID must be a StackedUsersIndicatorView.
      StackedUsersIndicatorView friendsIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (friendsIndicatorView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last and throws ClassCastException for any other root type.
      return new ListItemClubBinding((RelativeLayout) rootView, clubLogoIv, clubNameTv,
          friendsIndicatorView);
    }
    // Example: if club_name_tv is missing, id holds R.id.club_name_tv and the message ends with
    // package:id/club_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
