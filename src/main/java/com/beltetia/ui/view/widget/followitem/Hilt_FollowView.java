/*
 * Base class for FollowView that injects the view through Hilt while it is being constructed. The
 * constructor asks the component manager, which is created on first use, for the generated
 * component. It casts that component to FollowView_GeneratedInjector and injects this view as a
 * FollowView. The injected flag keeps injection to a single run, and layout-editor previews skip
 * it.
 */
package com.beltetia.ui.view.widget.followitem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FollowView extends AppCompatToggleButton implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_FollowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // isInEditMode is true while the view is drawn in a layout editor, so no component is
    // requested there.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((FollowView_GeneratedInjector) this.generatedComponent()).injectFollowView(UnsafeCasts.<FollowView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first call, which here comes from the constructor's injection, and the same
    // manager is reused after that.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }
}
