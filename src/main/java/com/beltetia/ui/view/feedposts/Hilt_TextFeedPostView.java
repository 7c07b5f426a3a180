/*
 * Base for TextFeedPostView that injects while it is being constructed. It passes a null attribute
 * set and a zero style to FeedPostView along with the post id. It then gets the view component
 * from a ViewComponentManager built on first use and calls the component's TextFeedPostView
 * injector.
 */
package com.beltetia.ui.view.feedposts;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TextFeedPostView extends FeedPostView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_TextFeedPostView(Context context, int feedPostId) {
    super(context, null, 0, feedPostId);
    // This runs after the FeedPostView constructor returns, so that constructor sees the injected
    // fields as null. Edit mode skips injection entirely.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((TextFeedPostView_GeneratedInjector) generatedComponent()).injectTextFeedPostView(UnsafeCasts.<TextFeedPostView>unsafeCast(this));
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
