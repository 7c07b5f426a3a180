/*
 * Binds an owner header card: a profile image with badge, a follow control and two text views
 * inside a header ConstraintLayout. inflate adds the layout into the supplied parent and binds
 * against that parent, so getRoot returns the caller's own view group. bind resolves five ids in
 * order and throws on the first one not found, so a constructed binding always holds all five
 * views.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.followitem.FollowView;
import com.beltetia.ui.view.widget.imageview.ProfileImageWithBadgeView;

public final class CardElementOwnerHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found as a descendant of the root rather than being the root, so it is a different view from
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout cardElementHeader;

  @NonNull
  public final AppCompatTextView detailActionTv;

  @NonNull
  public final FollowView followView;

  @NonNull
  public final ProfileImageWithBadgeView profileIv;

  @NonNull
  public final AppCompatTextView textForm;

  private CardElementOwnerHeaderBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cardElementHeader, @NonNull AppCompatTextView detailActionTv,
      @NonNull FollowView followView, @NonNull ProfileImageWithBadgeView profileIv,
      @NonNull AppCompatTextView textForm) {
    this.rootView = rootView;
    this.cardElementHeader = cardElementHeader;
    this.detailActionTv = detailActionTv;
    this.followView = followView;
    this.profileIv = profileIv;
    this.textForm = textForm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementOwnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored: with a non-null root, inflate returns parent, and binding
    // starts from parent anyway.
    inflater.inflate(R.layout.card_element_owner_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementOwnerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.card_element_header;
      // A root that is not a ViewGroup has no children to search, so this first lookup already
      // fails and card_element_header is reported.
      ConstraintLayout cardElementHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardElementHeader == null) {
        break missingId;
      }

      id = R.id.detail_action_tv;
      AppCompatTextView detailActionTv = ViewBindings.findChildViewById(rootView, id);
      if (detailActionTv == null) {
        break missingId;
      }

      id = R.id.follow_view;
      FollowView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      ProfileImageWithBadgeView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.text_form;
      AppCompatTextView textForm = ViewBindings.findChildViewById(rootView, id);
      if (textForm == null) {
        break missingId;
      }

      return new CardElementOwnerHeaderBinding(rootView, cardElementHeader, detailActionTv,
          followView, profileIv, textForm);
    }
    // The message joins the prefix with the full resource name, for example ending in
    // ":id/text_form" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
