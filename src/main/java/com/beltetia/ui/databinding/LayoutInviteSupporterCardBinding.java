/*
 * Binds the invite-supporter card layout to its button, three text views and web image background;
 * the layout's root is a fixed-aspect-ratio constraint layout. The inflate methods create the
 * layout detached, optionally add it to a parent, then hand the new root to bind. bind resolves
 * every child by id and fails fast if any is absent. Callers keep the returned binding and reach
 * the views through its public final fields.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class LayoutInviteSupporterCardBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioConstraintLayout rootView;

  @NonNull
  public final Button buttonLearnMore;

  @NonNull
  public final TextView textViewInviteCardDescription;

  @NonNull
  public final TextView textViewInviteCardTitle;

  @NonNull
  public final TextView textViewNew;

  @NonNull
  public final WebImageView webImageViewInviteSupporterBackground;

  private LayoutInviteSupporterCardBinding(
      @NonNull FixedAspectRatioConstraintLayout rootView, @NonNull Button buttonLearnMore,
      @NonNull TextView textViewInviteCardDescription, @NonNull TextView textViewInviteCardTitle,
      @NonNull TextView textViewNew,
      @NonNull WebImageView webImageViewInviteSupporterBackground) {
    this.rootView = rootView;
    this.buttonLearnMore = buttonLearnMore;
    this.textViewInviteCardDescription = textViewInviteCardDescription;
    this.textViewInviteCardTitle = textViewInviteCardTitle;
    this.textViewNew = textViewNew;
    this.webImageViewInviteSupporterBackground = webImageViewInviteSupporterBackground;
  }

  @Override
  @NonNull
  public FixedAspectRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteSupporterCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied and the view is
    // not attached. The caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteSupporterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params.
    // Attachment happens below via addView, so passing true also requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_invite_supporter_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteSupporterCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The id of whichever view is missing first survives the break and
    // is turned into a resource name for the exception.
    missingId: {
      id = R.id.button_learn_more;
      Button buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.text_view_invite_card_description;
      TextView textViewInviteCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteCardDescription == null) {
        break missingId;
      }

      id = R.id.text_view_invite_card_title;
      TextView textViewInviteCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteCardTitle == null) {
        break missingId;
      }

      id = R.id.text_view_new;
      TextView textViewNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewNew == null) {
        break missingId;
      }

      id = R.id.web_image_view_invite_supporter_background;
      WebImageView webImageViewInviteSupporterBackground = ViewBindings.findChildViewById(rootView, id);
      if (webImageViewInviteSupporterBackground == null) {
        break missingId;
      }

      // The cast assumes bind receives a view whose type is FixedAspectRatioConstraintLayout. Any
      // other root throws ClassCastException here, even after all children were found.
      return new LayoutInviteSupporterCardBinding((FixedAspectRatioConstraintLayout) rootView, buttonLearnMore, textViewInviteCardDescription, textViewInviteCardTitle, textViewNew, webImageViewInviteSupporterBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
