/*
 * Dagger factory for ShowPlaylistBinder, which takes no dependencies. The factory itself is one
 * shared instance, while get and newInstance build a new binder on each call.
 */
package com.beltetia.ui.view.media.show;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ShowPlaylistBinder_Factory implements Factory<ShowPlaylistBinder> {
  @Override
  public ShowPlaylistBinder get() {
    return newInstance();
  }

  public static ShowPlaylistBinder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ShowPlaylistBinder newInstance() {
    return new ShowPlaylistBinder();
  }

  /**
   * Lazily initialised holder for the single factory instance returned by create.
   */
  public static final class InstanceHolder {
    private static final ShowPlaylistBinder_Factory INSTANCE = new ShowPlaylistBinder_Factory();

    private InstanceHolder() {}

    public static ShowPlaylistBinder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
