/*
 * Injects MatchSkillInputViewV2 as it is built: both constructors call inject() once the
 * ScrollView constructor returns. inject() fetches the component through a lazily created
 * ViewComponentManager, casts it to MatchSkillInputViewV2_GeneratedInjector and hands this view to
 * it.
 */
package com.beltetia.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MatchSkillInputViewV2 extends ScrollView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_MatchSkillInputViewV2(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs after super(), so anything the ScrollView constructor triggers still sees
    // currentUserInteractor unset.
    inject();
  }

  public Hilt_MatchSkillInputViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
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

  private void inject() {
    // The injected flag limits injection to one pass per instance.
    if (!injected) {
      injected = true;
      ((MatchSkillInputViewV2_GeneratedInjector) generatedComponent()).injectMatchSkillInputViewV2(UnsafeCasts.<MatchSkillInputViewV2>unsafeCast(this));
    }
  }
}
