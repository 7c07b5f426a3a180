/*
 * Binds the fragment_select_role layout, which holds three parallel coach, player and supporter
 * sections plus a title, a scroll container and a loading view. Each section has a container, a
 * select button, role texts and a Space anchor. The inflate overloads produce the root and call
 * bind, and bind can also be called on its own with a root inflated elsewhere. bind checks twenty
 * child IDs in a fixed order, stops at the first absent one, and builds the binding only when all
 * are present. The loading view is exposed as a nested ViewLottieProgressBinding rather than a
 * plain View, so its inner views are reached through that object.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class FragmentSelectRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSelectCoach;

  @NonNull
  public final AppCompatButton buttonSelectPlayer;

  @NonNull
  public final AppCompatButton buttonSelectSupporter;

  @NonNull
  public final ConstraintLayout containerCoach;

  @NonNull
  public final ScrollView containerContent;

  @NonNull
  public final ConstraintLayout containerPlayer;

  @NonNull
  public final ConstraintLayout containerSupporter;

  /**
   * Built in bind from the view found under lottie_loading, not looked up directly by its own
   * type.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final AppCompatTextView textRoleCoach;

  @NonNull
  public final AppCompatTextView textRolePlayer;

  @NonNull
  public final AppCompatTextView textRolePreCoach;

  @NonNull
  public final AppCompatTextView textRolePrePlayer;

  @NonNull
  public final AppCompatTextView textRolePreSupporter;

  @NonNull
  public final AppCompatTextView textRoleSubtitleSupporter;

  @NonNull
  public final AppCompatTextView textRoleSupporter;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Space views draw nothing, but they are still required children: bind fails if any of the three
   * anchors is absent.
   */
  @NonNull
  public final Space viewAnchorCoach;

  @NonNull
  public final Space viewAnchorPlayer;

  @NonNull
  public final Space viewAnchorSupporter;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSelectCoach, @NonNull AppCompatButton buttonSelectPlayer,
      @NonNull AppCompatButton buttonSelectSupporter, @NonNull ConstraintLayout containerCoach,
      @NonNull ScrollView containerContent, @NonNull ConstraintLayout containerPlayer,
      @NonNull ConstraintLayout containerSupporter, @NonNull ViewLottieProgressBinding lottieLoading,
      @NonNull AppCompatTextView textRoleCoach, @NonNull AppCompatTextView textRolePlayer,
      @NonNull AppCompatTextView textRolePreCoach, @NonNull AppCompatTextView textRolePrePlayer,
      @NonNull AppCompatTextView textRolePreSupporter,
      @NonNull AppCompatTextView textRoleSubtitleSupporter,
      @NonNull AppCompatTextView textRoleSupporter, @NonNull AppCompatTextView textTitle,
      @NonNull Space viewAnchorCoach, @NonNull Space viewAnchorPlayer,
      @NonNull Space viewAnchorSupporter) {
    this.rootView = rootView;
    this.buttonSelectCoach = buttonSelectCoach;
    this.buttonSelectPlayer = buttonSelectPlayer;
    this.buttonSelectSupporter = buttonSelectSupporter;
    this.containerCoach = containerCoach;
    this.containerContent = containerContent;
    this.containerPlayer = containerPlayer;
    this.containerSupporter = containerSupporter;
    this.lottieLoading = lottieLoading;
    this.textRoleCoach = textRoleCoach;
    this.textRolePlayer = textRolePlayer;
    this.textRolePreCoach = textRolePreCoach;
    this.textRolePrePlayer = textRolePrePlayer;
    this.textRolePreSupporter = textRolePreSupporter;
    this.textRoleSubtitleSupporter = textRoleSubtitleSupporter;
    this.textRoleSupporter = textRoleSupporter;
    this.textTitle = textTitle;
    this.viewAnchorCoach = viewAnchorCoach;
    this.viewAnchorPlayer = viewAnchorPlayer;
    this.viewAnchorSupporter = viewAnchorSupporter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so root is always the layout's own top view
    // that bind expects; parent is needed when attachToParent is true because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRoleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break carries it out. For example, if
    // text_role_pre_player is absent, id still holds that ID when break runs, and the later views
    // are never searched.
    missingId: {
      id = R.id.button_select_coach;
      AppCompatButton buttonSelectCoach = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectCoach == null) {
        break missingId;
      }

      id = R.id.button_select_player;
      AppCompatButton buttonSelectPlayer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectPlayer == null) {
        break missingId;
      }

      id = R.id.button_select_supporter;
      AppCompatButton buttonSelectSupporter = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectSupporter == null) {
        break missingId;
      }

      id = R.id.container_coach;
      ConstraintLayout containerCoach = ViewBindings.findChildViewById(rootView, id);
      if (containerCoach == null) {
        break missingId;
      }

      id = R.id.container_content;
      ScrollView containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_player;
      ConstraintLayout containerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayer == null) {
        break missingId;
      }

      id = R.id.container_supporter;
      ConstraintLayout containerSupporter = ViewBindings.findChildViewById(rootView, id);
      if (containerSupporter == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // Fetched as a plain View because it is passed on to ViewLottieProgressBinding.bind instead
      // of being stored directly.
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by this nested bind surfaces
      // ahead of a missing text or anchor view further down the list.
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.text_role_coach;
      AppCompatTextView textRoleCoach = ViewBindings.findChildViewById(rootView, id);
      if (textRoleCoach == null) {
        break missingId;
      }

      id = R.id.text_role_player;
      AppCompatTextView textRolePlayer = ViewBindings.findChildViewById(rootView, id);
      if (textRolePlayer == null) {
        break missingId;
      }

      id = R.id.text_role_pre_coach;
      AppCompatTextView textRolePreCoach = ViewBindings.findChildViewById(rootView, id);
      if (textRolePreCoach == null) {
        break missingId;
      }

      id = R.id.text_role_pre_player;
      AppCompatTextView textRolePrePlayer = ViewBindings.findChildViewById(rootView, id);
      if (textRolePrePlayer == null) {
        break missingId;
      }

      id = R.id.text_role_pre_supporter;
      AppCompatTextView textRolePreSupporter = ViewBindings.findChildViewById(rootView, id);
      if (textRolePreSupporter == null) {
        break missingId;
      }

      id = R.id.text_role_subtitle_supporter;
      AppCompatTextView textRoleSubtitleSupporter = ViewBindings.findChildViewById(rootView, id);
      if (textRoleSubtitleSupporter == null) {
        break missingId;
      }

      id = R.id.text_role_supporter;
      AppCompatTextView textRoleSupporter = ViewBindings.findChildViewById(rootView, id);
      if (textRoleSupporter == null) {
        break missingId;
      }

      // text_title is also bound by other layouts in this package; the search is limited to this
      // rootView's children, so reusing the ID does not pick up a view from another screen.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_anchor_coach;
      Space viewAnchorCoach = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchorCoach == null) {
        break missingId;
      }

      id = R.id.view_anchor_player;
      Space viewAnchorPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchorPlayer == null) {
        break missingId;
      }

      id = R.id.view_anchor_supporter;
      Space viewAnchorSupporter = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchorSupporter == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, since several share a type and a
      // swap would still compile; the ConstraintLayout cast throws ClassCastException for any
      // other root type.
      return new FragmentSelectRoleBinding((ConstraintLayout) rootView, buttonSelectCoach,
          buttonSelectPlayer, buttonSelectSupporter, containerCoach, containerContent,
          containerPlayer, containerSupporter, binding_lottieLoading, textRoleCoach,
          textRolePlayer, textRolePreCoach, textRolePrePlayer, textRolePreSupporter,
          textRoleSubtitleSupporter, textRoleSupporter, textTitle, viewAnchorCoach,
          viewAnchorPlayer, viewAnchorSupporter);
    }
    // Reached only through a break, so id is the first absent view's ID and the
    // NullPointerException message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
