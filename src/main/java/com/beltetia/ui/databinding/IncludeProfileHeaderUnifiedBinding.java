/*
 * Binds the include_profile_header_unified layout's twelve required views: several LinearLayouts,
 * one ProfilePictureImageView and four text views. inflate attaches the layout's views directly
 * into the given parent and binds parent, so getRoot returns the caller's container. bind looks
 * the views up one by one in a fixed order. It either builds the binding from all twelve or throws
 * for the first missing id. The fields are final and set only by the private constructor.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class IncludeProfileHeaderUnifiedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonCard;

  @NonNull
  public final LinearLayout buttonStats;

  @NonNull
  public final LinearLayout buttonTeams;

  @NonNull
  public final LinearLayout containerActions;

  /**
   * containerFollowStats, containerFollowers and containerFollowing are each looked up
   * independently by id, so how they nest in the layout is never checked. Each only needs to exist
   * somewhere below the root.
   */
  @NonNull
  public final LinearLayout containerFollowStats;

  @NonNull
  public final LinearLayout containerFollowers;

  @NonNull
  public final LinearLayout containerFollowing;

  @NonNull
  public final ProfilePictureImageView imageProfile;

  @NonNull
  public final AppCompatTextView textFollowersCount;

  @NonNull
  public final AppCompatTextView textFollowingCount;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPosition;

  /**
   * Private so that instances come only from bind, which passes it only non-null views.
   */
  private IncludeProfileHeaderUnifiedBinding(@NonNull View rootView,
      @NonNull LinearLayout buttonCard, @NonNull LinearLayout buttonStats,
      @NonNull LinearLayout buttonTeams, @NonNull LinearLayout containerActions,
      @NonNull LinearLayout containerFollowStats, @NonNull LinearLayout containerFollowers,
      @NonNull LinearLayout containerFollowing, @NonNull ProfilePictureImageView imageProfile,
      @NonNull AppCompatTextView textFollowersCount, @NonNull AppCompatTextView textFollowingCount,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textPosition) {
    this.rootView = rootView;
    this.buttonCard = buttonCard;
    this.buttonStats = buttonStats;
    this.buttonTeams = buttonTeams;
    this.containerActions = containerActions;
    this.containerFollowStats = containerFollowStats;
    this.containerFollowers = containerFollowers;
    this.containerFollowing = containerFollowing;
    this.imageProfile = imageProfile;
    this.textFollowersCount = textFollowersCount;
    this.textFollowingCount = textFollowingCount;
    this.textName = textName;
    this.textPosition = textPosition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileHeaderUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root makes LayoutInflater attach the views to it. bind then searches all
    // of parent's children, so an earlier child of parent carrying the same id would be found
    // first.
    inflater.inflate(R.layout.include_profile_header_unified, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeProfileHeaderUnifiedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.button_card;
      // findChildViewById returns whatever view carries the id, cast to the assigned type. A view
      // of another type with this id throws ClassCastException here rather than being reported as
      // missing.
      LinearLayout buttonCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.button_stats;
      LinearLayout buttonStats = ViewBindings.findChildViewById(rootView, id);
      if (buttonStats == null) {
        break missingId;
      }

      id = R.id.button_teams;
      LinearLayout buttonTeams = ViewBindings.findChildViewById(rootView, id);
      if (buttonTeams == null) {
        break missingId;
      }

      id = R.id.container_actions;
      LinearLayout containerActions = ViewBindings.findChildViewById(rootView, id);
      if (containerActions == null) {
        break missingId;
      }

      id = R.id.container_follow_stats;
      LinearLayout containerFollowStats = ViewBindings.findChildViewById(rootView, id);
      if (containerFollowStats == null) {
        break missingId;
      }

      id = R.id.container_followers;
      LinearLayout containerFollowers = ViewBindings.findChildViewById(rootView, id);
      if (containerFollowers == null) {
        break missingId;
      }

      id = R.id.container_following;
      LinearLayout containerFollowing = ViewBindings.findChildViewById(rootView, id);
      if (containerFollowing == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ProfilePictureImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.text_followers_count;
      AppCompatTextView textFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (textFollowersCount == null) {
        break missingId;
      }

      id = R.id.text_following_count;
      AppCompatTextView textFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (textFollowingCount == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_position;
      AppCompatTextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the binding is non-null.
      return new IncludeProfileHeaderUnifiedBinding(rootView, buttonCard, buttonStats, buttonTeams,
          containerActions, containerFollowStats, containerFollowers, containerFollowing,
          imageProfile, textFollowersCount, textFollowingCount, textName, textPosition);
    }
    // Only the first missing id is reported. If button_card and button_stats exist but
    // button_teams does not, the message names button_teams, and the nine later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
