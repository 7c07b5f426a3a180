/*
 * Binds one row layout that holds a user picture, a user name, a skill name, a skill shield and an
 * endorse checkbox, and exposes each child view as a final field. Both inflate overloads end in
 * bind. bind looks up the five children by id under the root, and the private constructor runs
 * only once every lookup succeeds, so a binding never holds a null view. The root must be a
 * ConstraintLayout, because bind casts it after the lookups.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.skills.SkillShieldView;
import com.beltetia.ui.view.widget.endorse.EndorseCheckBox;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ListItemEndorsmentLoopEndorseUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EndorseCheckBox endorseUserButton;

  @NonNull
  public final TextView skillNameTv;

  @NonNull
  public final SkillShieldView skillShieldView;

  @NonNull
  public final ProfilePictureImageView userIv;

  @NonNull
  public final TextView userNameTv;

  private ListItemEndorsmentLoopEndorseUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EndorseCheckBox endorseUserButton, @NonNull TextView skillNameTv,
      @NonNull SkillShieldView skillShieldView, @NonNull ProfilePictureImageView userIv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.endorseUserButton = endorseUserButton;
    this.skillNameTv = skillNameTv;
    this.skillShieldView = skillShieldView;
    this.userIv = userIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEndorsmentLoopEndorseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEndorsmentLoopEndorseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left false here and done by addView below, so bind receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.list_item_endorsment_loop_endorse_user, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the single-argument overload always passes false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEndorsmentLoopEndorseUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Checks run in field order, so if several children are absent only the first one is named in
    // the exception, for example endorse_user_button ahead of skill_name_tv.
    missingId: {
      id = R.id.endorse_user_button;
      // If the view with this id is not an EndorseCheckBox, the assignment throws
      // ClassCastException before the null check is reached.
      EndorseCheckBox endorseUserButton = ViewBindings.findChildViewById(rootView, id);
      if (endorseUserButton == null) {
        break missingId;
      }

      id = R.id.skill_name_tv;
      TextView skillNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skillNameTv == null) {
        break missingId;
      }

      id = R.id.skill_shield_view;
      SkillShieldView skillShieldView = ViewBindings.findChildViewById(rootView, id);
      if (skillShieldView == null) {
        break missingId;
      }

      id = R.id.user_iv;
      ProfilePictureImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast is reached only after all five lookups pass; a root of another type fails here
      // with ClassCastException, not with the missing-view message.
      return new ListItemEndorsmentLoopEndorseUserBinding((ConstraintLayout) rootView,
          endorseUserButton, skillNameTv, skillShieldView, userIv, userNameTv);
    }
    // id still holds the id whose lookup returned null, so its resource name goes into the
    // message, for example a name of the form package:id/user_iv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
