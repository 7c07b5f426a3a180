/*
 * Binds the FAQ dialog layout, whose root is a FrameLayout, to a close image, a contact button,
 * three title and description pairs, a title and a nested content frame. inflate and bind follow
 * the same path as the other bindings. The root is exposed twice: through getRoot and through the
 * public dialogParent field, which hold the same object. bind checks ten child ids and fails with
 * the name of the first one absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class DialogIntercomFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnClose is an ImageView, not a Button, so it offers only View click handling.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatTextView checkRegularlyDescription;

  /**
   * Titles are plain TextView while descriptions are AppCompatTextView. The layout's classes must
   * be assignable to these types, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView checkRegularlyTitle;

  @NonNull
  public final AppCompatTextView clubSearchDescription;

  @NonNull
  public final TextView clubSearchTitle;

  @NonNull
  public final Button contactUsBtn;

  @NonNull
  public final FrameLayout contentParentLl;

  /**
   * dialogParent is the root itself, never looked up by id, so it is always present once bind
   * succeeds.
   */
  @NonNull
  public final FrameLayout dialogParent;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView typeOfFootballDescription;

  @NonNull
  public final TextView typeOfFootballTitle;

  /**
   * Receives the root in both rootView and dialogParent.
   */
  private DialogIntercomFaqBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull AppCompatTextView checkRegularlyDescription, @NonNull TextView checkRegularlyTitle,
      @NonNull AppCompatTextView clubSearchDescription, @NonNull TextView clubSearchTitle,
      @NonNull Button contactUsBtn, @NonNull FrameLayout contentParentLl,
      @NonNull FrameLayout dialogParent, @NonNull TextView titleView,
      @NonNull AppCompatTextView typeOfFootballDescription, @NonNull TextView typeOfFootballTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.checkRegularlyDescription = checkRegularlyDescription;
    this.checkRegularlyTitle = checkRegularlyTitle;
    this.clubSearchDescription = clubSearchDescription;
    this.clubSearchTitle = clubSearchTitle;
    this.contactUsBtn = contactUsBtn;
    this.contentParentLl = contentParentLl;
    this.dialogParent = dialogParent;
    this.titleView = titleView;
    this.typeOfFootballDescription = typeOfFootballDescription;
    this.typeOfFootballTitle = typeOfFootballTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntercomFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntercomFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so inflate returns the layout root. addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_intercom_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntercomFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups follow field order, so with contact_us_btn and title_view both absent,
    // contact_us_btn is the one reported.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.check_regularly_description;
      // findChildViewById returns null for an absent id, which triggers the break with id already
      // set to that view.
      AppCompatTextView checkRegularlyDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkRegularlyDescription == null) {
        break missingId;
      }

      id = R.id.check_regularly_title;
      TextView checkRegularlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkRegularlyTitle == null) {
        break missingId;
      }

      id = R.id.club_search_description;
      AppCompatTextView clubSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (clubSearchDescription == null) {
        break missingId;
      }

      id = R.id.club_search_title;
      TextView clubSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (clubSearchTitle == null) {
        break missingId;
      }

      id = R.id.contact_us_btn;
      Button contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      id = R.id.content_parent_ll;
      FrameLayout contentParentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentParentLl == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, so a root that is not a FrameLayout throws
      // ClassCastException before title_view and the later ids are checked. id is not updated
      // because the root is not searched for.
      FrameLayout dialogParent = (FrameLayout) rootView;

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.type_of_football_description;
      AppCompatTextView typeOfFootballDescription = ViewBindings.findChildViewById(rootView, id);
      if (typeOfFootballDescription == null) {
        break missingId;
      }

      id = R.id.type_of_football_title;
      TextView typeOfFootballTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeOfFootballTitle == null) {
        break missingId;
      }

      // dialogParent fills both the root slot and the dialogParent slot.
      return new DialogIntercomFaqBinding(dialogParent, btnClose, checkRegularlyDescription,
          checkRegularlyTitle, clubSearchDescription, clubSearchTitle, contactUsBtn,
          contentParentLl, dialogParent, titleView, typeOfFootballDescription, typeOfFootballTitle);
    }
    // id can only name one of the ten child ids here, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
