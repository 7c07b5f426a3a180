/*
 * Holds typed references for the item_send_player_invite layout: a send button plus a title and a
 * subtitle text view under a ConstraintLayout root. inflate either creates the layout detached or
 * adds it to a parent after inflation, and both paths hand the new root to bind. bind finds
 * button_send, text_subtitle and text_title in that order and builds the holder only when all are
 * present. If any is missing, the search stops and its resource name goes into the error message.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ItemSendPlayerInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ItemSendPlayerInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSend, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendPlayerInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, giving a root that belongs
    // to no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPlayerInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater size the root with parent's
    // layout params, while addView below does the actual attaching.
    View root = inflater.inflate(R.layout.item_send_player_invite, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendPlayerInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order; e.g. if button_send exists but text_subtitle does not, the block
    // breaks there and text_title is skipped.
    missingId: {
      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemSendPlayerInviteBinding((ConstraintLayout) rootView, buttonSend, textSubtitle,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
