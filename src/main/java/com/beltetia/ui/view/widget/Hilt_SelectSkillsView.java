/*
 * Base class for SelectSkillsView, a ScrollView that injects its own dependencies during
 * construction. The three-argument constructor obtains the view's Hilt component through a lazily
 * created ViewComponentManager. It casts that component to the generated injector and calls it on
 * itself.
 */
package com.beltetia.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectSkillsView extends ScrollView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_SelectSkillsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Injection is skipped in the layout editor's edit mode, and the flag stops the injection call
    // from running a second time.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((SelectSkillsView_GeneratedInjector) generatedComponent()).injectSelectSkillsView(UnsafeCasts.<SelectSkillsView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }
}
