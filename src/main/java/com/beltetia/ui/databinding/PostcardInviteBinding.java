/*
 * Wraps an inflated postcard_invite layout, holding its root ConstraintLayout and eight required
 * child views as final fields so callers can reach them without doing their own lookups. Instances
 * come only from the static factories: inflate builds the layout and hands the new root to bind,
 * or bind can be called on a view tree that already exists. bind looks up every child by id in a
 * fixed order. It either returns a fully populated instance or throws naming the first id it could
 * not find, so no field is ever null once an instance exists.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PostcardInviteBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; being private, it is reached only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final Group groupLogo;

  @NonNull
  public final WebImageView imageShare;

  @NonNull
  public final AppCompatImageView imageShareSmall;

  @NonNull
  public final LogoView logoView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each of these arguments
   * for null.
   */
  private PostcardInviteBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull AppCompatButton buttonCta, @NonNull Group groupLogo,
      @NonNull WebImageView imageShare, @NonNull AppCompatImageView imageShareSmall,
      @NonNull LogoView logoView, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.buttonCta = buttonCta;
    this.groupLogo = groupLogo;
    this.imageShare = imageShare;
    this.imageShareSmall = imageShareSmall;
    this.logoView = logoView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the inflated root rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.postcard_invite, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardInviteBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it still names the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and reaching the
    // return means all eight views were found. For example, if image_share is absent, the checks
    // stop there with id set to R.id.image_share, and the later ids are never looked up.
    missingId: {
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.group_logo;
      Group groupLogo = ViewBindings.findChildViewById(rootView, id);
      if (groupLogo == null) {
        break missingId;
      }

      id = R.id.image_share;
      WebImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_share_small;
      AppCompatImageView imageShareSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageShareSmall == null) {
        break missingId;
      }

      id = R.id.logo_view;
      LogoView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new PostcardInviteBinding((ConstraintLayout) rootView, barrier1, buttonCta, groupLogo,
          imageShare, imageShareSmall, logoView, textSubtitle, textTitle);
    }
    // Turns the numeric id into its resource name so the message shows a readable name rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
