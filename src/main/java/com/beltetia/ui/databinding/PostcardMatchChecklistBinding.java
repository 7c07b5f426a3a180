/*
 * Wraps an inflated match-checklist card so callers reach its child views through typed, final
 * fields instead of repeated lookups. Either inflate builds the view tree and passes it to bind,
 * or a caller hands bind a tree it already has. bind finds all eight children before building the
 * binding, so a returned instance always has every field set. Instances share no state, and each
 * one keeps only the references found under its own root.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.TopCropImageView;

public final class PostcardMatchChecklistBinding implements ViewBinding {
  /**
   * This is the layout's top view, which getRoot returns; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier sits at the far edge of the views it references, so other views
   * constrained to it follow whichever of those views reaches furthest.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final AppCompatButton buttonInvite;

  @NonNull
  public final LinearLayout containerChecklist;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding
   * groupInvite also hides those members.
   */
  @NonNull
  public final Group groupInvite;

  @NonNull
  public final TopCropImageView imageBackground;

  @NonNull
  public final TextView textChecklistTitle;

  @NonNull
  public final AppCompatTextView textInviteTitle;

  @NonNull
  public final View viewInviteDivider;

  private PostcardMatchChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull AppCompatButton buttonInvite,
      @NonNull LinearLayout containerChecklist, @NonNull Group groupInvite,
      @NonNull TopCropImageView imageBackground, @NonNull TextView textChecklistTitle,
      @NonNull AppCompatTextView textInviteTitle, @NonNull View viewInviteDivider) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.buttonInvite = buttonInvite;
    this.containerChecklist = containerChecklist;
    this.groupInvite = groupInvite;
    this.imageBackground = imageBackground;
    this.textChecklistTitle = textChecklistTitle;
    this.textInviteTitle = textInviteTitle;
    this.viewInviteDivider = viewInviteDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardMatchChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the
    // returned view is the inflated root rather than parent. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.postcard_match_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardMatchChecklistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported.
    int id;
    // Lookups run in field order and the first null jumps past the return to the throw, so if
    // several views are absent the message names the earliest, e.g. barrier1 before button_invite.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.button_invite;
      AppCompatButton buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.container_checklist;
      LinearLayout containerChecklist = ViewBindings.findChildViewById(rootView, id);
      if (containerChecklist == null) {
        break missingId;
      }

      id = R.id.group_invite;
      Group groupInvite = ViewBindings.findChildViewById(rootView, id);
      if (groupInvite == null) {
        break missingId;
      }

      id = R.id.image_background;
      TopCropImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.text_checklist_title;
      TextView textChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChecklistTitle == null) {
        break missingId;
      }

      id = R.id.text_invite_title;
      AppCompatTextView textInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInviteTitle == null) {
        break missingId;
      }

      id = R.id.view_invite_divider;
      View viewInviteDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteDivider == null) {
        break missingId;
      }

      // The bound root must itself be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new PostcardMatchChecklistBinding((ConstraintLayout) rootView, barrier1, buttonInvite,
          containerChecklist, groupInvite, imageBackground, textChecklistTitle, textInviteTitle,
          viewInviteDivider);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // by name rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
