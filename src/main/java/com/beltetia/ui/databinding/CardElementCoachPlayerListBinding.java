/*
 * Binds the views of a coach player list card to typed fields so callers can use them without
 * their own lookups. The layout is inflated straight into a required parent, and that parent
 * becomes the root the views are looked up under. bind checks ten ids in a fixed order and either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find, so no field is ever null afterwards.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

/**
 * Holds view references only; every field is set once in the constructor and never replaced.
 */
public final class CardElementCoachPlayerListBinding implements ViewBinding {
  /**
   * The view the lookups ran under; when the binding comes from inflate this is the caller's
   * parent, not a view created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionView;

  @NonNull
  public final ProfilePictureImageView coachProfileImage;

  @NonNull
  public final AppCompatTextView coachProfileName;

  @NonNull
  public final AppCompatTextView coachSubtitle;

  @NonNull
  public final AppCompatTextView matchTagTitle;

  @NonNull
  public final LinearLayout playerSelectionContainer;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final AppCompatTextView shareLabel;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private so every instance comes from bind, which has already found all ten views; the
   * arguments are stored without further checks.
   */
  private CardElementCoachPlayerListBinding(@NonNull View rootView,
      @NonNull AppCompatTextView actionView, @NonNull ProfilePictureImageView coachProfileImage,
      @NonNull AppCompatTextView coachProfileName, @NonNull AppCompatTextView coachSubtitle,
      @NonNull AppCompatTextView matchTagTitle, @NonNull LinearLayout playerSelectionContainer,
      @NonNull ImageView shareButton, @NonNull AppCompatTextView shareLabel,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.coachProfileImage = coachProfileImage;
    this.coachProfileName = coachProfileName;
    this.coachSubtitle = coachSubtitle;
    this.matchTagTitle = matchTagTitle;
    this.playerSelectionContainer = playerSelectionContainer;
    this.shareButton = shareButton;
    this.shareLabel = shareLabel;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For inflate-made bindings this returns the same parent the caller passed in.
    return rootView;
  }

  @NonNull
  public static CardElementCoachPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because the layout's views have nowhere
    // else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, so its return value is not
    // needed and the views now sit under parent.
    inflater.inflate(R.layout.card_element_coach_player_list, parent);
    // Binding the parent rather than a separate inflated root means the lookups search everything
    // under parent, including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static CardElementCoachPlayerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block works like a forward jump: a failed lookup breaks out with id still
    // holding the id that failed. For example, if share_button is absent, id equals
    // R.id.share_button and the last three lookups never run.
    missingId: {
      id = R.id.action_view;
      // The generic lookup result is cast to the declared type, so a view with the right id but a
      // different class throws ClassCastException rather than reaching the missing-id path.
      AppCompatTextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.coach_profile_image;
      ProfilePictureImageView coachProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (coachProfileImage == null) {
        break missingId;
      }

      id = R.id.coach_profile_name;
      AppCompatTextView coachProfileName = ViewBindings.findChildViewById(rootView, id);
      if (coachProfileName == null) {
        break missingId;
      }

      id = R.id.coach_subtitle;
      AppCompatTextView coachSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (coachSubtitle == null) {
        break missingId;
      }

      id = R.id.match_tag_title;
      AppCompatTextView matchTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTagTitle == null) {
        break missingId;
      }

      id = R.id.player_selection_container;
      LinearLayout playerSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerSelectionContainer == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_label;
      AppCompatTextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new CardElementCoachPlayerListBinding(rootView, actionView, coachProfileImage,
          coachProfileName, coachSubtitle, matchTagTitle, playerSelectionContainer, shareButton,
          shareLabel, subtitleView, titleView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
