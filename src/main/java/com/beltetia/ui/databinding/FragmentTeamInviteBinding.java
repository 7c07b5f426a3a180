/*
 * Binds the fragment_team_invite layout, whose ConstraintLayout root contains two buttons, a
 * ScrollView, a separator image, a logo view, a Lottie loading animation, a stacked-users
 * indicator and three text views. inflate produces the view tree and hands it to bind, and bind
 * can also wrap a tree inflated elsewhere. bind searches for the ten children one by one in a
 * fixed order and builds the binding only if every one is found. Otherwise it throws, naming the
 * first ID that had no match. The fields are final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class FragmentTeamInviteBinding implements ViewBinding {
  /**
   * Private so callers use getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatButton buttonInvite;

  @NonNull
  public final ScrollView containerContent;

  @NonNull
  public final AppCompatImageView imageSeparator;

  @NonNull
  public final LogoView logoTeam;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final StackedUsersIndicatorView stackedUsers;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textTeam;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static FragmentTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the add below is controlled only by attachToParent; with
    // attachToParent set to true, a null parent causes a NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_team_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every instance comes out of bind, so all ten fields are non-null.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Stores the references in the order bind found them; nothing is copied or checked here.
   */
  private FragmentTeamInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatButton buttonInvite,
      @NonNull ScrollView containerContent, @NonNull AppCompatImageView imageSeparator,
      @NonNull LogoView logoTeam, @NonNull LottieAnimationView lottieLoading,
      @NonNull StackedUsersIndicatorView stackedUsers, @NonNull AppCompatTextView textMessage,
      @NonNull AppCompatTextView textTeam, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonInvite = buttonInvite;
    this.containerContent = containerContent;
    this.imageSeparator = imageSeparator;
    this.logoTeam = logoTeam;
    this.lottieLoading = lottieLoading;
    this.stackedUsers = stackedUsers;
    this.textMessage = textMessage;
    this.textTeam = textTeam;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentTeamInviteBinding bind(@NonNull View rootView) {
    int id;
    // The block labeled missingId exits early on the first null lookup; because id is written
    // before each search, the exception after the block names exactly that view.
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_invite;
      AppCompatButton buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      // Reached only when both buttons were found; if container_content is missing, the message
      // names it and the remaining seven views are not looked up.
      id = R.id.container_content;
      ScrollView containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.image_separator;
      AppCompatImageView imageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imageSeparator == null) {
        break missingId;
      }

      id = R.id.logo_team;
      LogoView logoTeam = ViewBindings.findChildViewById(rootView, id);
      if (logoTeam == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.stacked_users;
      StackedUsersIndicatorView stackedUsers = ViewBindings.findChildViewById(rootView, id);
      if (stackedUsers == null) {
        break missingId;
      }

      id = R.id.text_message;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_team;
      AppCompatTextView textTeam = ViewBindings.findChildViewById(rootView, id);
      if (textTeam == null) {
        break missingId;
      }

      // Last lookup; a failure here means the other nine views were all present.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException after
      // all children were found.
      return new FragmentTeamInviteBinding((ConstraintLayout) rootView, buttonContinue,
          buttonInvite, containerContent, imageSeparator, logoTeam, lottieLoading, stackedUsers,
          textMessage, textTeam, textTitle);
    }
    // Turns the int ID into its package:type/entry name, e.g. one ending in ":id/lottie_loading",
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
