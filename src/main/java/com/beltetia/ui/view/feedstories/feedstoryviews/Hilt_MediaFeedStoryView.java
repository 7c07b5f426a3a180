/*
 * Base for MediaFeedStoryView that injects its fields from the Hilt view component during
 * construction. Unlike the ad and post card bases, it takes no attribute set or style: it passes
 * null and 0 to FeedStoryView along with the optional impression trigger delay.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import android.content.Context;

import com.beltetia.domain.models.feedstories.FeedStory;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.Nullable;

public abstract class Hilt_MediaFeedStoryView<T extends FeedStory> extends FeedStoryView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_MediaFeedStoryView(Context context,
      @Nullable Integer customFeedStoryPagerImpressionTriggerDelay) {
    super(context, null, 0, customFeedStoryPagerImpressionTriggerDelay);
    // Runs once per instance. The manager behind generatedComponent is created on the first call
    // and kept in componentManager for later calls.
    if (!injected) {
      injected = true;
      ((MediaFeedStoryView_GeneratedInjector) generatedComponent()).injectMediaFeedStoryView(UnsafeCasts.<MediaFeedStoryView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
