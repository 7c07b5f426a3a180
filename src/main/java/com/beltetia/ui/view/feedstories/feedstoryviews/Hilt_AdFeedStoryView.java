/*
 * Base for AdFeedStoryView that requests field injection from the Hilt view component during
 * construction. The constructor forwards its arguments to FeedStoryView, then fetches the
 * component through a lazily created ViewComponentManager and calls the entry point's inject
 * method on itself.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.feedstories.FeedStory;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.Nullable;

public abstract class Hilt_AdFeedStoryView<T extends FeedStory> extends FeedStoryView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_AdFeedStoryView(Context context, @Nullable AttributeSet attrs, int defStyle,
      @Nullable Integer customFeedStoryPagerImpressionTriggerDelay) {
    super(context, attrs, defStyle, customFeedStoryPagerImpressionTriggerDelay);
    // The flag limits injection to one run per instance. Because it runs only after super returns,
    // every injected field is still null while FeedStoryView's constructor executes.
    if (!injected) {
      injected = true;
      ((AdFeedStoryView_GeneratedInjector) generatedComponent()).injectAdFeedStoryView(UnsafeCasts.<AdFeedStoryView>unsafeCast(this));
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
