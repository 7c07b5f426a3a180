/*
 * Overrides inject so that a MediaVideoFeedPostView is filled by its own injector. It reuses the
 * component that the parent's componentManager supplies.
 */
package com.beltetia.ui.view.feedposts;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MediaVideoFeedPostView extends MediaFeedPostView {
  private boolean injected;

  public Hilt_MediaVideoFeedPostView(Context context, int feedPostId) {
    super(context, feedPostId);
  }

  @Override
  public final void inject() {
    if (!injected) {
      // This class keeps its own injected flag, and the parent's inject is never reached. The cast
      // to GeneratedComponentManagerHolder reaches the parent's final generatedComponent.
      injected = true;
      ((MediaVideoFeedPostView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMediaVideoFeedPostView(UnsafeCasts.<MediaVideoFeedPostView>unsafeCast(this));
    }
  }
}
