/*
 * Holds typed references to the views of the first coach peer-validation layout: the two answer
 * buttons, the profile picture, the name and team labels, the title and the toolbar. Both inflate
 * overloads build the view tree and pass it to bind. Calling bind on a view that is already
 * inflated works the same way. bind finds each required child by id and only then calls the
 * private constructor, so a returned instance never holds a null field. A missing child stops
 * binding with a NullPointerException that names the absent id.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class FragmentCoachPeerValidationPart1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and to the public rootView field, so
   * both fields name one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button noButton;

  @NonNull
  public final ProfilePictureImageView profileIv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textTeamName;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button yesButton;

  private FragmentCoachPeerValidationPart1Binding(@NonNull ConstraintLayout rootView_,
      @NonNull Button noButton, @NonNull ProfilePictureImageView profileIv,
      @NonNull ConstraintLayout rootView, @NonNull TextView textTeamName,
      @NonNull AppCompatTextView textTitle, @NonNull TextView textUserName,
      @NonNull MaterialToolbar toolbar, @NonNull Button yesButton) {
    this.rootView_ = rootView_;
    this.noButton = noButton;
    this.profileIv = profileIv;
    this.rootView = rootView;
    this.textTeamName = textTeamName;
    this.textTitle = textTitle;
    this.textUserName = textUserName;
    this.toolbar = toolbar;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCoachPeerValidationPart1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachPeerValidationPart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and attaching
    // happens below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_coach_peer_validation_part1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachPeerValidationPart1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still naming the view that was not
    // found. Later lookups never run, so only the first missing view is reported. For example, if
    // no_button and profile_iv exist but text_team_name does not, id holds R.id.text_team_name
    // when the block exits.
    missingId: {
      id = R.id.no_button;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      ProfilePictureImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because the child search does not cover
      // rootView itself. If the root is not a ConstraintLayout, this line throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text_team_name;
      TextView textTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textTeamName == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new FragmentCoachPeerValidationPart1Binding((ConstraintLayout) rootView, noButton,
          profileIv, root, textTeamName, textTitle, textUserName, toolbar, yesButton);
    }
    // getResourceName returns the qualified package:id/name form, and that string is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
