/*
 * Connects the fragment's view fields and click handlers to views found by id in the inflated
 * layout, and unbind undoes it. The constructor looks up each view as required, casts it to the
 * field's type and attaches debounced click listeners that forward to the fragment's handlers. It
 * keeps the three clicked views so unbind can clear their listeners, then nulls every field and
 * its own target.
 */
package com.beltetia.beltetia.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.beltetia.R;
import com.beltetia.ui.view.skills.SkillShieldView;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;

public class AcceptEndorsementDialogFragment_ViewBinding implements Unbinder {
  private AcceptEndorsementDialogFragment target;

  private View acceptButtonView;

  private View declineButtonView;

  private View closeView;

  /**
   * Each lookup is required, so a layout lacking any of these ids fails here instead of leaving a
   * null field.
   */
  @UiThread
  public AcceptEndorsementDialogFragment_ViewBinding(AcceptEndorsementDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_celebrate, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.shieldSkillView = Utils.findRequiredViewAsType(source, R.id.shield_skill_view, "field 'shieldSkillView'", SkillShieldView.class);
    target.skillNameTv = Utils.findRequiredViewAsType(source, R.id.skill_name_tv, "field 'skillNameTv'", TextView.class);
    target.levelNameTv = Utils.findRequiredViewAsType(source, R.id.level_name_tv, "field 'levelNameTv'", TextView.class);
    target.endorsersView = Utils.findRequiredViewAsType(source, R.id.endorsers_suiv, "field 'endorsersView'", StackedUsersIndicatorView.class);
    // The accept view is looked up once and serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.accept_btn, "field 'acceptBtn' and method 'onAcceptClicked'");
    target.acceptBtn = Utils.castView(view, R.id.accept_btn, "field 'acceptBtn'", Button.class);
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is cast to Button and handed to the handler, which disables it.
        target.onAcceptClicked(Utils.castParam(clicked, "doClick", 0, "onAcceptClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.decline_btn, "field 'declineBtn' and method 'onDeclineClicked'");
    target.declineBtn = Utils.castView(view, R.id.decline_btn, "field 'declineBtn'", Button.class);
    declineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeclineClicked(Utils.castParam(clicked, "doClick", 0, "onDeclineClicked", 0, Button.class));
      }
    });
    // The close button has no field; only its click is bound, forwarding to onCloseClicked.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptEndorsementDialogFragment target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
    target.shieldSkillView = null;
    target.skillNameTv = null;
    target.levelNameTv = null;
    target.endorsersView = null;
    target.acceptBtn = null;
    target.declineBtn = null;

    // The listeners are removed so the views no longer hold references to the fragment through the
    // handlers.
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    declineButtonView.setOnClickListener(null);
    declineButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
