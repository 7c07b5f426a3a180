/*
 * Base FrameLayout that injects the FeedPostToolbarView subclass while it is being constructed. The
 * constructor gets the view component from a ViewComponentManager built on first use. It then
 * calls the component's FeedPostToolbarView injector with this object cast to the subclass.
 */
package com.beltetia.ui.view.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedPostToolbarView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_FeedPostToolbarView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Injection is skipped in the layout editor preview (isInEditMode), so the fields stay null
    // there. The flag keeps injection from running twice.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((FeedPostToolbarView_GeneratedInjector) generatedComponent()).injectFeedPostToolbarView(UnsafeCasts.<FeedPostToolbarView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Built on first use; the constructor's injection is normally that first use.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }
}
