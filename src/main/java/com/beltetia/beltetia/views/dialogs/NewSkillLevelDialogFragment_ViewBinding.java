/*
 * Connects NewSkillLevelDialogFragment's view fields and click handlers to views in a root view,
 * and clears them again. The constructor looks up each id through Utils, which fails when a view
 * is missing or has the wrong type. It wires the accept and close views to onAcceptClicked and
 * onCloseClicked, and keeps both views so unbind can detach their listeners. unbind nulls the
 * fragment's fields and may run only once.
 */
package com.beltetia.beltetia.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.beltetia.R;
import com.beltetia.ui.view.skills.SkillShieldView;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;

public class NewSkillLevelDialogFragment_ViewBinding implements Unbinder {
  private NewSkillLevelDialogFragment target;

  /**
   * Kept only so unbind can remove the accept listener.
   */
  private View acceptView;

  private View closeView;

  @UiThread
  public NewSkillLevelDialogFragment_ViewBinding(final NewSkillLevelDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.shieldSkillView = Utils.findRequiredViewAsType(source, R.id.shield_skill_view, "field 'shieldSkillView'", SkillShieldView.class);
    target.skillNameTv = Utils.findRequiredViewAsType(source, R.id.skill_name_tv, "field 'skillNameTv'", TextView.class);
    target.levelNameTv = Utils.findRequiredViewAsType(source, R.id.level_name_tv, "field 'levelNameTv'", TextView.class);
    target.endorsersView = Utils.findRequiredViewAsType(source, R.id.endorsers_suiv, "field 'endorsersView'", StackedUsersIndicatorView.class);
    // Looked up once as a View, cast to Button for the field, and the same instance then gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.accept_btn, "field 'acceptBtn' and method 'onAcceptClicked'");
    target.acceptBtn = Utils.castView(view, R.id.accept_btn, "field 'acceptBtn'", Button.class);
    acceptView = view;
    // Rapid repeated clicks are filtered, and the clicked view is cast to Button to match the
    // handler's parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked(Utils.castParam(p0, "doClick", 0, "onAcceptClicked", 0, Button.class));
      }
    });
    target.declineBtn = Utils.findRequiredViewAsType(source, R.id.decline_btn, "field 'declineBtn'", Button.class);
    // The close view has no field; it is only bound to onCloseClicked.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSkillLevelDialogFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
    target.shieldSkillView = null;
    target.skillNameTv = null;
    target.levelNameTv = null;
    target.endorsersView = null;
    target.acceptBtn = null;
    target.declineBtn = null;

    acceptView.setOnClickListener(null);
    acceptView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
