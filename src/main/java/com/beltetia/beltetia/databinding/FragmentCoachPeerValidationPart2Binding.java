/*
 * Binds the second coach peer-validation layout and exposes its title, its skip label and its four
 * choice buttons as typed fields. inflate builds the view tree and hands it to bind. bind resolves
 * each child by id in a fixed sequence and fails with a NullPointerException naming the first id
 * it cannot find. The constructor is private, so an instance exists only after every lookup has
 * succeeded.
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

import com.beltetia.beltetia.R;

public final class FragmentCoachPeerValidationPart2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same ConstraintLayout as the public rootView field, because
   * bind passes the root in both positions.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button dontKnowBtn;

  @NonNull
  public final Button parentBtn;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final Button staffBtn;

  @NonNull
  public final Button teammateBtn;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentCoachPeerValidationPart2Binding(@NonNull ConstraintLayout rootView_,
      @NonNull Button dontKnowBtn, @NonNull Button parentBtn, @NonNull ConstraintLayout rootView,
      @NonNull TextView skipTv, @NonNull Button staffBtn, @NonNull Button teammateBtn,
      @NonNull AppCompatTextView textTitle) {
    this.rootView_ = rootView_;
    this.dontKnowBtn = dontKnowBtn;
    this.parentBtn = parentBtn;
    this.rootView = rootView;
    this.skipTv = skipTv;
    this.staffBtn = staffBtn;
    this.teammateBtn = teammateBtn;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCoachPeerValidationPart2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachPeerValidationPart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent is honoured by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coach_peer_validation_part2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachPeerValidationPart2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the lookup that returned null. For instance, if
    // dont_know_btn and parent_btn are found but skip_tv is absent, the exception below reports
    // skip_tv, and staff_btn is never searched for.
    missingId: {
      id = R.id.dont_know_btn;
      Button dontKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (dontKnowBtn == null) {
        break missingId;
      }

      id = R.id.parent_btn;
      Button parentBtn = ViewBindings.findChildViewById(rootView, id);
      if (parentBtn == null) {
        break missingId;
      }

      // Cast directly because rootView is the root of the layout, not one of its children, so
      // findChildViewById would not find it. Any other root type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.staff_btn;
      Button staffBtn = ViewBindings.findChildViewById(rootView, id);
      if (staffBtn == null) {
        break missingId;
      }

      id = R.id.teammate_btn;
      Button teammateBtn = ViewBindings.findChildViewById(rootView, id);
      if (teammateBtn == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentCoachPeerValidationPart2Binding((ConstraintLayout) rootView, dontKnowBtn,
          parentBtn, root, skipTv, staffBtn, teammateBtn, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
