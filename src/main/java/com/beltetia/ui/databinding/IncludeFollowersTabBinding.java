/*
 * Gives typed access to a ConstraintLayout-rooted block of follower and following counts, a team
 * button, a follow control and a profile-views row. Unlike the attach-only bindings, the inflate
 * methods create a new root from the layout and can optionally add it to a parent. Both routes end
 * in bind, which requires the root to be a ConstraintLayout. bind also requires fourteen child ids
 * to be present, checked in a fixed order. followersTabsLl is not looked up at all; it is the root
 * itself, so two fields point at the same object.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.followitem.FollowView;

public final class IncludeFollowersTabBinding implements ViewBinding {
  /**
   * Kept with the narrower ConstraintLayout type so that getRoot can return it without a cast by
   * callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonTeam;

  @NonNull
  public final FrameLayout containerMiddle;

  /**
   * The same object as rootView, assigned by a cast in bind, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout followersTabsLl;

  /**
   * A ConstraintLayout Group. Setting its visibility changes every view it references, which lets
   * the followers views be shown or hidden together; groupFollowing does the same for the
   * following views.
   */
  @NonNull
  public final Group groupFollowers;

  @NonNull
  public final Group groupFollowing;

  @NonNull
  public final View overlayFollowers;

  @NonNull
  public final View overlayFollowing;

  @NonNull
  public final FollowView profileHeaderFollowFtb;

  @NonNull
  public final TextView profileHeaderProfileViewsNumberTv;

  @NonNull
  public final LinearLayout profileHeaderProfileViewsParentLl;

  @NonNull
  public final TextView profileHeaderProfileViewsTv;

  @NonNull
  public final TextView textFollowers;

  @NonNull
  public final TextView textFollowersNumber;

  @NonNull
  public final TextView textFollowing;

  @NonNull
  public final TextView textFollowingNumber;

  private IncludeFollowersTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonTeam, @NonNull FrameLayout containerMiddle,
      @NonNull ConstraintLayout followersTabsLl, @NonNull Group groupFollowers,
      @NonNull Group groupFollowing, @NonNull View overlayFollowers, @NonNull View overlayFollowing,
      @NonNull FollowView profileHeaderFollowFtb, @NonNull TextView profileHeaderProfileViewsNumberTv,
      @NonNull LinearLayout profileHeaderProfileViewsParentLl,
      @NonNull TextView profileHeaderProfileViewsTv, @NonNull TextView textFollowers,
      @NonNull TextView textFollowersNumber, @NonNull TextView textFollowing,
      @NonNull TextView textFollowingNumber) {
    this.rootView = rootView;
    this.buttonTeam = buttonTeam;
    this.containerMiddle = containerMiddle;
    this.followersTabsLl = followersTabsLl;
    this.groupFollowers = groupFollowers;
    this.groupFollowing = groupFollowing;
    this.overlayFollowers = overlayFollowers;
    this.overlayFollowing = overlayFollowing;
    this.profileHeaderFollowFtb = profileHeaderFollowFtb;
    this.profileHeaderProfileViewsNumberTv = profileHeaderProfileViewsNumberTv;
    this.profileHeaderProfileViewsParentLl = profileHeaderProfileViewsParentLl;
    this.profileHeaderProfileViewsTv = profileHeaderProfileViewsTv;
    this.textFollowers = textFollowers;
    this.textFollowersNumber = textFollowersNumber;
    this.textFollowing = textFollowing;
    this.textFollowingNumber = textFollowingNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is created without layout params from any
   * container.
   */
  @NonNull
  public static IncludeFollowersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFollowersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout params, and
    // adding the view is left to the next step so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.include_followers_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFollowersTabBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Breaking out keeps in id the first id not found. For example, if group_following is absent,
    // its name is reported, and overlay_followers onward are never searched.
    missingId: {
      id = R.id.button_team;
      Button buttonTeam = ViewBindings.findChildViewById(rootView, id);
      if (buttonTeam == null) {
        break missingId;
      }

      id = R.id.container_middle;
      FrameLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      // A cast without a lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException, and id does not change for this step.
      ConstraintLayout followersTabsLl = (ConstraintLayout) rootView;

      id = R.id.group_followers;
      Group groupFollowers = ViewBindings.findChildViewById(rootView, id);
      if (groupFollowers == null) {
        break missingId;
      }

      id = R.id.group_following;
      Group groupFollowing = ViewBindings.findChildViewById(rootView, id);
      if (groupFollowing == null) {
        break missingId;
      }

      id = R.id.overlay_followers;
      View overlayFollowers = ViewBindings.findChildViewById(rootView, id);
      if (overlayFollowers == null) {
        break missingId;
      }

      id = R.id.overlay_following;
      View overlayFollowing = ViewBindings.findChildViewById(rootView, id);
      if (overlayFollowing == null) {
        break missingId;
      }

      id = R.id.profile_header_follow_ftb;
      FollowView profileHeaderFollowFtb = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderFollowFtb == null) {
        break missingId;
      }

      id = R.id.profile_header_profile_views_number_tv;
      TextView profileHeaderProfileViewsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderProfileViewsNumberTv == null) {
        break missingId;
      }

      id = R.id.profile_header_profile_views_parent_ll;
      LinearLayout profileHeaderProfileViewsParentLl = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderProfileViewsParentLl == null) {
        break missingId;
      }

      id = R.id.profile_header_profile_views_tv;
      TextView profileHeaderProfileViewsTv = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderProfileViewsTv == null) {
        break missingId;
      }

      id = R.id.text_followers;
      TextView textFollowers = ViewBindings.findChildViewById(rootView, id);
      if (textFollowers == null) {
        break missingId;
      }

      id = R.id.text_followers_number;
      TextView textFollowersNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFollowersNumber == null) {
        break missingId;
      }

      id = R.id.text_following;
      TextView textFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textFollowing == null) {
        break missingId;
      }

      id = R.id.text_following_number;
      TextView textFollowingNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFollowingNumber == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and followersTabsLl hold the same
      // reference.
      return new IncludeFollowersTabBinding((ConstraintLayout) rootView, buttonTeam,
          containerMiddle, followersTabsLl, groupFollowers, groupFollowing, overlayFollowers,
          overlayFollowing, profileHeaderFollowFtb, profileHeaderProfileViewsNumberTv,
          profileHeaderProfileViewsParentLl, profileHeaderProfileViewsTv, textFollowers,
          textFollowersNumber, textFollowing, textFollowingNumber);
    }
    // Looks up the textual name of the failing id so that the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
