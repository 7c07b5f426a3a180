/*
 * Overrides inject so that a MediaImageFeedPostView is filled by its own injector. It reuses the
 * component that the parent's componentManager supplies.
 */
package com.beltetia.ui.view.feedposts;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MediaImageFeedPostView extends MediaFeedPostView {
  private boolean injected;

  public Hilt_MediaImageFeedPostView(Context context, int feedPostId) {
    super(context, feedPostId);
  }

  @Override
  public final void inject() {
    if (!injected) {
      // This class keeps its own injected flag, and the parent's inject is never reached. The cast
      // to GeneratedComponentManagerHolder reaches the parent's final generatedComponent.
      injected = true;
      ((MediaImageFeedPostView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMediaImageFeedPostView(UnsafeCasts.<MediaImageFeedPostView>unsafeCast(this));
    }
  }
}
