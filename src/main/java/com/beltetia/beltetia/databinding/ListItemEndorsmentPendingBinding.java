/*
 * Binds a pending-endorsement row layout with an endorser image, user and skill names, a skill
 * shield, and accept and reject image views over a ConstraintLayout root, each exposed as a final
 * field. Every path to an instance passes through bind. bind resolves the six children by id and
 * throws before construction if any is absent. inflate only produces the root view and can add it
 * to a parent first.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.skills.SkillShieldView;
import com.beltetia.ui.view.widget.imageview.RoundImageView;

public final class ListItemEndorsmentPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acceptEndorsementBtn;

  @NonNull
  public final RoundImageView endorserIv;

  @NonNull
  public final ImageView rejectEndorsementBtn;

  @NonNull
  public final TextView skillNameTv;

  @NonNull
  public final SkillShieldView skillShieldView;

  @NonNull
  public final TextView userNameTv;

  private ListItemEndorsmentPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acceptEndorsementBtn, @NonNull RoundImageView endorserIv,
      @NonNull ImageView rejectEndorsementBtn, @NonNull TextView skillNameTv,
      @NonNull SkillShieldView skillShieldView, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.acceptEndorsementBtn = acceptEndorsementBtn;
    this.endorserIv = endorserIv;
    this.rejectEndorsementBtn = rejectEndorsementBtn;
    this.skillNameTv = skillNameTv;
    this.skillShieldView = skillShieldView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEndorsmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEndorsmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent, and the caller's flag still decides whether it is added.
    View root = inflater.inflate(R.layout.list_item_endorsment_pending, parent, false);
    // A true flag with a null parent throws NullPointerException on the next line, so a caller
    // with no parent must pass false, as the single-argument overload does.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEndorsmentPendingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups follow field order, accept_endorsement_btn first and user_name_tv last. If both
    // reject_endorsement_btn and skill_name_tv are absent, id stops at reject_endorsement_btn and
    // only that one is reported.
    missingId: {
      id = R.id.accept_endorsement_btn;
      ImageView acceptEndorsementBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptEndorsementBtn == null) {
        break missingId;
      }

      id = R.id.endorser_iv;
      // A view with this id that is not a RoundImageView fails the assignment with
      // ClassCastException rather than being treated as missing.
      RoundImageView endorserIv = ViewBindings.findChildViewById(rootView, id);
      if (endorserIv == null) {
        break missingId;
      }

      id = R.id.reject_endorsement_btn;
      ImageView rejectEndorsementBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectEndorsementBtn == null) {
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

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all the lookups, so a root of the wrong type passes
      // every id check and then fails here with ClassCastException.
      return new ListItemEndorsmentPendingBinding((ConstraintLayout) rootView, acceptEndorsementBtn,
          endorserIv, rejectEndorsementBtn, skillNameTv, skillShieldView, userNameTv);
    }
    // The id left by the failed lookup is turned into its full resource name, so the message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
