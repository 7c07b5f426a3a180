/*
 * Base for PostCardFeedStoryView that asks the Hilt view component to inject its fields once
 * FeedStoryView's constructor completes. generatedComponent goes through componentManager, which
 * builds one ViewComponentManager on first use, and the constructor casts the result to the
 * PostCardFeedStoryView entry point.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.feedstories.FeedStory;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.Nullable;

public abstract class Hilt_PostCardFeedStoryView<T extends FeedStory> extends FeedStoryView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_PostCardFeedStoryView(Context context, @Nullable AttributeSet attrs, int defStyle,
      @Nullable Integer customFeedStoryPagerImpressionTriggerDelay) {
    super(context, attrs, defStyle, customFeedStoryPagerImpressionTriggerDelay);
    // The flag guards against a second injection on the same instance; until it runs, injected
    // fields hold null.
    if (!injected) {
      injected = true;
      ((PostCardFeedStoryView_GeneratedInjector) generatedComponent()).injectPostCardFeedStoryView(UnsafeCasts.<PostCardFeedStoryView>unsafeCast(this));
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
