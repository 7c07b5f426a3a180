/*
 * Binds the feed story layout: thirty child views that mix platform, AppCompat, Compose and
 * Material views with custom views from the feed, user and widget packages. The layout is inflated
 * straight into a parent supplied by the caller, and that parent becomes the binding's root. bind
 * looks up each child in a fixed order, stops at the first one that is missing, and reports that
 * child's resource name. The constructor runs only after all thirty lookups succeed, so every
 * public field of a built binding is non-null.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.feed.FeedPostToolbarView;
import com.beltetia.ui.view.feed.ReactionsView;
import com.beltetia.ui.view.user.UserListItemView;
import com.beltetia.ui.view.widget.BeltetiaCheckBox;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

/**
 * A view binding for {@link android.view.View View} objects.
 */
public final class LayoutFeedStoryBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind received. It is typed as plain View
   * because bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView composeActivityAnnotation;

  @NonNull
  public final LinearLayout containerDetails;

  @NonNull
  public final ConstraintLayout containerTop;

  /**
   * divider, dividerToolbar, dividerUser and guidelineTop are all found by id and stored as plain
   * View. Any view type carrying these ids satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerToolbar;

  @NonNull
  public final View dividerUser;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * The lookup's generic return is cast on assignment. A view with id follow_view that is not a
   * BeltetiaCheckBox fails with a ClassCastException, not a missing-id message. The same applies to
   * every typed field here.
   */
  @NonNull
  public final BeltetiaCheckBox followView;

  @NonNull
  public final View guidelineTop;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final ConstraintLayout layoutMatchInfo;

  @NonNull
  public final LogoView logoAway;

  @NonNull
  public final LogoView logoHome;

  @NonNull
  public final FeedPostToolbarView postToolbar;

  @NonNull
  public final ProfilePictureImageView profileImage;

  @NonNull
  public final ReactionsView reactionsView;

  @NonNull
  public final ScrollView scrollViewDetails;

  @NonNull
  public final AppCompatTextView textCtaLabel;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textScoreAway;

  @NonNull
  public final TextView textScoreHome;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTagged;

  @NonNull
  public final TextView textTeamAway;

  @NonNull
  public final TextView textTeamHome;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final UserListItemView userListItem;

  /**
   * An inflated ViewStub leaves the hierarchy. bind must therefore run while the stub is still in
   * place, or the view_stub lookup fails and binding is abandoned.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Arguments are positional, and many share a type: seven TextView, three AppCompatTextView and
   * four View parameters. Swapping two of the same type still compiles but wires the wrong view,
   * so this order must match the call at the end of bind.
   */
  private LayoutFeedStoryBinding(@NonNull View rootView,
      @NonNull ComposeView composeActivityAnnotation, @NonNull LinearLayout containerDetails,
      @NonNull ConstraintLayout containerTop, @NonNull View divider,
      @NonNull View dividerToolbar, @NonNull View dividerUser,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull BeltetiaCheckBox followView,
      @NonNull View guidelineTop, @NonNull AppCompatImageView imageBack,
      @NonNull ConstraintLayout layoutMatchInfo, @NonNull LogoView logoAway,
      @NonNull LogoView logoHome, @NonNull FeedPostToolbarView postToolbar,
      @NonNull ProfilePictureImageView profileImage, @NonNull ReactionsView reactionsView,
      @NonNull ScrollView scrollViewDetails, @NonNull AppCompatTextView textCtaLabel,
      @NonNull AppCompatTextView textDate, @NonNull TextView textDescription,
      @NonNull TextView textScoreAway, @NonNull TextView textScoreHome,
      @NonNull TextView textSubtitle, @NonNull AppCompatTextView textTagged,
      @NonNull TextView textTeamAway, @NonNull TextView textTeamHome,
      @NonNull TextView textTitle, @NonNull UserListItemView userListItem,
      @NonNull ViewStub viewStub) {
    // Only stores the references found by bind. No view is created or changed here.
    this.rootView = rootView;
    this.composeActivityAnnotation = composeActivityAnnotation;
    this.containerDetails = containerDetails;
    this.containerTop = containerTop;
    this.divider = divider;
    this.dividerToolbar = dividerToolbar;
    this.dividerUser = dividerUser;
    this.dragHandle = dragHandle;
    this.followView = followView;
    this.guidelineTop = guidelineTop;
    this.imageBack = imageBack;
    this.layoutMatchInfo = layoutMatchInfo;
    this.logoAway = logoAway;
    this.logoHome = logoHome;
    this.postToolbar = postToolbar;
    this.profileImage = profileImage;
    this.reactionsView = reactionsView;
    this.scrollViewDetails = scrollViewDetails;
    this.textCtaLabel = textCtaLabel;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textScoreAway = textScoreAway;
    this.textScoreHome = textScoreHome;
    this.textSubtitle = textSubtitle;
    this.textTagged = textTagged;
    this.textTeamAway = textTeamAway;
    this.textTeamHome = textTeamHome;
    this.textTitle = textTitle;
    this.userListItem = userListItem;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is passed to TErrors.throwNullPointer with the text "parent". The null return follows only if
    // that call returns.
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // With a non-null parent, this two-argument inflate attaches the content to parent. bind
    // therefore searches parent rather than the view inflate returns.
    inflater.inflate(R.layout.layout_feed_story, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFeedStoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the failing id. The lookups run
    // in alphabetical order of id name, from compose_activity_annotation to view_stub. For
    // example, if text_date and text_title are both missing, only text_date is reported, because
    // the search stops at the first break.
    missingId: {
      id = R.id.compose_activity_annotation;
      ComposeView composeActivityAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (composeActivityAnnotation == null) {
        break missingId;
      }

      id = R.id.container_details;
      LinearLayout containerDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerDetails == null) {
        break missingId;
      }

      // container_top is found as a separate child of rootView; rootView itself is never used as a
      // container here.
      id = R.id.container_top;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_toolbar;
      View dividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbar == null) {
        break missingId;
      }

      id = R.id.divider_user;
      View dividerUser = ViewBindings.findChildViewById(rootView, id);
      if (dividerUser == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.follow_view;
      BeltetiaCheckBox followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      View guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // layout_match_info is looked up independently of the logo, score and team views. bind
      // requires all of them but does not check that they sit inside it.
      id = R.id.layout_match_info;
      ConstraintLayout layoutMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchInfo == null) {
        break missingId;
      }

      // logo_away is checked before logo_home, and text_score_away before text_score_home, because
      // of the alphabetical order. An away view missing alongside its home view is the one
      // reported.
      id = R.id.logo_away;
      LogoView logoAway = ViewBindings.findChildViewById(rootView, id);
      if (logoAway == null) {
        break missingId;
      }

      id = R.id.logo_home;
      LogoView logoHome = ViewBindings.findChildViewById(rootView, id);
      if (logoHome == null) {
        break missingId;
      }

      id = R.id.post_toolbar;
      FeedPostToolbarView postToolbar = ViewBindings.findChildViewById(rootView, id);
      if (postToolbar == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ProfilePictureImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.reactions_view;
      ReactionsView reactionsView = ViewBindings.findChildViewById(rootView, id);
      if (reactionsView == null) {
        break missingId;
      }

      id = R.id.scroll_view_details;
      ScrollView scrollViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDetails == null) {
        break missingId;
      }

      // text_cta_label, text_date and text_tagged are the AppCompatTextView lookups. The remaining
      // text_ ids resolve as plain TextView.
      id = R.id.text_cta_label;
      AppCompatTextView textCtaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCtaLabel == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_score_away;
      TextView textScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (textScoreAway == null) {
        break missingId;
      }

      id = R.id.text_score_home;
      TextView textScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (textScoreHome == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_tagged;
      AppCompatTextView textTagged = ViewBindings.findChildViewById(rootView, id);
      if (textTagged == null) {
        break missingId;
      }

      id = R.id.text_team_away;
      TextView textTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (textTeamAway == null) {
        break missingId;
      }

      id = R.id.text_team_home;
      TextView textTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (textTeamHome == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.user_list_item;
      UserListItemView userListItem = ViewBindings.findChildViewById(rootView, id);
      if (userListItem == null) {
        break missingId;
      }

      // This is the last lookup. Reaching it means the other twenty-nine children were all found.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Runs only after no break fired, so none of these arguments can be null at this point.
      return new LayoutFeedStoryBinding(rootView, composeActivityAnnotation, containerDetails,
          containerTop, divider, dividerToolbar, dividerUser, dragHandle, followView,
          guidelineTop, imageBack, layoutMatchInfo, logoAway, logoHome, postToolbar, profileImage,
          reactionsView, scrollViewDetails, textCtaLabel, textDate, textDescription, textScoreAway,
          textScoreHome, textSubtitle, textTagged, textTeamAway, textTeamHome, textTitle,
          userListItem, viewStub);
    }
    // Every break lands here. The failing id is turned into its resource name, of the form
    // package:id/entry, appended to the fixed prefix, and passed to TErrors.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
