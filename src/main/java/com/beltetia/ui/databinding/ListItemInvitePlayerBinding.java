/*
 * Binds an invite-player row with a ConstraintLayout root, a profile picture, an invite button and
 * two text views. The root is exposed twice, through getRoot and as baseItemListContainer. bind,
 * reached from both inflate overloads, looks up the four children by ID. Construction succeeds
 * only when every child is found; otherwise bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ListItemInvitePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseItemListContainer;

  @NonNull
  public final ProfilePictureImageView imageIv;

  @NonNull
  public final AppCompatButton inviteBtn;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  private ListItemInvitePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseItemListContainer, @NonNull ProfilePictureImageView imageIv,
      @NonNull AppCompatButton inviteBtn, @NonNull TextView subtextTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.baseItemListContainer = baseItemListContainer;
    this.imageIv = imageIv;
    this.inviteBtn = inviteBtn;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInvitePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInvitePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's layout params during inflation without attaching; the addView
    // step then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_invite_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInvitePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken first and without an ID because it is the root itself; a root that is not a
      // ConstraintLayout throws ClassCastException here before any child lookup, and no break can
      // occur before the next line sets id.
      ConstraintLayout baseItemListContainer = (ConstraintLayout) rootView;

      id = R.id.image_iv;
      ProfilePictureImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      AppCompatButton inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      // Last lookup; if only the title is missing, the message names R.id.text_title after three
      // successful lookups.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // baseItemListContainer and the first constructor argument are the same object, so both
      // fields refer to one view.
      return new ListItemInvitePlayerBinding((ConstraintLayout) rootView, baseItemListContainer,
          imageIv, inviteBtn, subtextTitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
