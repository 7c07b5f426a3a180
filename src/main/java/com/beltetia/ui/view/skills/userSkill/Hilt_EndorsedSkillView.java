/*
 * A ConstraintLayout base that injects EndorsedSkillView's dependencies while it is constructed.
 * The constructor gets the view component through componentManager, casts it to the
 * EndorsedSkillView injector, and injects this instance. It skips that step in layout-editor
 * previews. The component manager is created on first use and then reused for every later lookup.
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

public abstract class Hilt_EndorsedSkillView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_EndorsedSkillView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Edit mode is skipped because previews run without the app's injection graph; the injected
    // flag keeps injection to a single pass.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((EndorsedSkillView_GeneratedInjector) generatedComponent()).injectEndorsedSkillView(UnsafeCasts.<EndorsedSkillView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Passing false means the component is taken from the hosting activity, not from a fragment.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }
}
