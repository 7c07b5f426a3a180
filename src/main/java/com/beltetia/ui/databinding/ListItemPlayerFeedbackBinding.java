/*
 * Gives typed access to the list_item_player_feedback layout: a ConstraintLayout holding a profile
 * picture, a checked text view for sent state and two text views. inflate creates the layout
 * detached and attaches it only on request before calling bind. bind searches for the four
 * children in a fixed order and builds the binding only if all are present, otherwise it throws
 * naming the first absent ID.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ListItemPlayerFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfilePictureImageView imageIv;

  @NonNull
  public final AppCompatCheckedTextView sentStateCtv;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public static ListItemPlayerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlayerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it and not the parent. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_player_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemPlayerFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfilePictureImageView imageIv,
      @NonNull AppCompatCheckedTextView sentStateCtv, @NonNull TextView subtextTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.sentStateCtv = sentStateCtv;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ListItemPlayerFeedbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // The lookups run in the order image_iv, sent_state_ctv, subtext_title, text_title. If both
    // sent_state_ctv and text_title are absent, only sent_state_ctv is reported, because the block
    // exits on the first miss.
    missingId: {
      id = R.id.image_iv;
      ProfilePictureImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.sent_state_ctv;
      AppCompatCheckedTextView sentStateCtv = ViewBindings.findChildViewById(rootView, id);
      if (sentStateCtv == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; the four children were
      // already checked non-null.
      return new ListItemPlayerFeedbackBinding((ConstraintLayout) rootView, imageIv,
          sentStateCtv, subtextTitle, textTitle);
    }
    // By this point id still holds the last ID assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
