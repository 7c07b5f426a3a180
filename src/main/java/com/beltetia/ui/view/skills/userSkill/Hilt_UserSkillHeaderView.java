/*
 * A ConstraintLayout base that injects UserSkillHeaderView's dependencies during construction. The
 * constructor gets the view component through componentManager, casts it to the
 * UserSkillHeaderView injector, and injects this instance. It skips that step when the view is
 * rendered in the layout editor. The component manager is built lazily on first use and then
 * reused.
 */
package com.beltetia.ui.view.skills.userSkill;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserSkillHeaderView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_UserSkillHeaderView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Edit mode is skipped because previews run without the app's injection graph; the injected
    // flag keeps injection to a single pass.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((UserSkillHeaderView_GeneratedInjector) generatedComponent()).injectUserSkillHeaderView(UnsafeCasts.<UserSkillHeaderView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Passing false means the component comes from the hosting activity rather than from a
      // fragment.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }
}
