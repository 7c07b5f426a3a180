/*
 * Holds typed references to the views of the fragment_motm_voting_invite layout, so callers don't
 * need repeated lookups. The two inflate overloads build the view tree from that layout and pass
 * it to bind. bind looks up each of the sixteen required children by id in a fixed order and
 * builds an instance only when all of them are present. The first id that cannot be found ends the
 * lookups, and its resource name is reported in a NullPointerException. Every field is final, so a
 * binding always points at the one tree it was built from.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class FragmentMotmVotingInviteBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the root
   * to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerBeltetia;

  @NonNull
  public final LinearLayout containerWhatsapp;

  @NonNull
  public final Flow flowApps;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageCopy;

  @NonNull
  public final AppCompatImageView imageIg;

  @NonNull
  public final AppCompatImageView imageMessenger;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatImageView imageSnap;

  @NonNull
  public final AppCompatImageView imageBeltetia;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textApps;

  @NonNull
  public final AppCompatTextView textInviteLink;

  @NonNull
  public final AppCompatTextView textInviteTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textWhatsapp;

  private FragmentMotmVotingInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBeltetia, @NonNull LinearLayout containerWhatsapp,
      @NonNull Flow flowApps, @NonNull AppCompatImageView imageBackground,
      @NonNull AppCompatImageView imageCopy, @NonNull AppCompatImageView imageIg,
      @NonNull AppCompatImageView imageMessenger, @NonNull AppCompatImageView imageShare,
      @NonNull AppCompatImageView imageSnap, @NonNull AppCompatImageView imageBeltetia,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textApps,
      @NonNull AppCompatTextView textInviteLink, @NonNull AppCompatTextView textInviteTitle,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textWhatsapp) {
    this.rootView = rootView;
    this.containerBeltetia = containerBeltetia;
    this.containerWhatsapp = containerWhatsapp;
    this.flowApps = flowApps;
    this.imageBackground = imageBackground;
    this.imageCopy = imageCopy;
    this.imageIg = imageIg;
    this.imageMessenger = imageMessenger;
    this.imageShare = imageShare;
    this.imageSnap = imageSnap;
    this.imageBeltetia = imageBeltetia;
    this.recyclerView = recyclerView;
    this.textApps = textApps;
    this.textInviteLink = textInviteLink;
    this.textInviteTitle = textInviteTitle;
    this.textTitle = textTitle;
    this.textWhatsapp = textWhatsapp;
  }

  /**
   * Returns the same root that was handed to bind, already typed as ConstraintLayout, so callers
   * can add it to a container without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into LayoutParams until the root
   * is added to some container later.
   */
  @NonNull
  public static FragmentMotmVotingInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotmVotingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams that match it, but attaching is always
    // false here. Attaching with true would make inflate return the parent, and bind would then
    // wrap the wrong view; the manual addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_motm_voting_invite, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotmVotingInviteBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on an early exit it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call; only
    // falling through all sixteen checks reaches the return.
    missingId: {
      id = R.id.container_beltetia;
      // findChildViewById searches below the root rather than the root itself. Its result takes
      // the declared local type, so a view with this id but another class fails with a
      // ClassCastException rather than returning null.
      ConstraintLayout containerBeltetia = ViewBindings.findChildViewById(rootView, id);
      if (containerBeltetia == null) {
        break missingId;
      }

      id = R.id.container_whatsapp;
      LinearLayout containerWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (containerWhatsapp == null) {
        break missingId;
      }

      id = R.id.flow_apps;
      Flow flowApps = ViewBindings.findChildViewById(rootView, id);
      if (flowApps == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_copy;
      AppCompatImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.image_ig;
      AppCompatImageView imageIg = ViewBindings.findChildViewById(rootView, id);
      if (imageIg == null) {
        break missingId;
      }

      id = R.id.image_messenger;
      AppCompatImageView imageMessenger = ViewBindings.findChildViewById(rootView, id);
      if (imageMessenger == null) {
        break missingId;
      }

      id = R.id.image_share;
      AppCompatImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_snap;
      AppCompatImageView imageSnap = ViewBindings.findChildViewById(rootView, id);
      if (imageSnap == null) {
        break missingId;
      }

      id = R.id.image_beltetia;
      AppCompatImageView imageBeltetia = ViewBindings.findChildViewById(rootView, id);
      if (imageBeltetia == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_apps;
      AppCompatTextView textApps = ViewBindings.findChildViewById(rootView, id);
      if (textApps == null) {
        break missingId;
      }

      id = R.id.text_invite_link;
      AppCompatTextView textInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (textInviteLink == null) {
        break missingId;
      }

      id = R.id.text_invite_title;
      AppCompatTextView textInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInviteTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_whatsapp;
      AppCompatTextView textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. Several share a type, so
      // a swap would still compile.
      return new FragmentMotmVotingInviteBinding((ConstraintLayout) rootView, containerBeltetia,
          containerWhatsapp, flowApps, imageBackground, imageCopy, imageIg, imageMessenger,
          imageShare, imageSnap, imageBeltetia, recyclerView, textApps, textInviteLink,
          textInviteTitle, textTitle, textWhatsapp);
    }
    // Example: if container_beltetia is found but container_whatsapp is not, id still holds
    // R.id.container_whatsapp, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
