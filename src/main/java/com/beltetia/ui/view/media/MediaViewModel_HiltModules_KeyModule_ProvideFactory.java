/*
 * Produces the key string for MediaViewModel. get delegates to the static provide, which rejects a
 * null returned by KeyModule.provide, and create returns one shared instance.
 */
package com.beltetia.ui.view.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String key under which MediaViewModel is registered.
 */
@DaggerGenerated
public final class MediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization builds INSTANCE on the first create call and does so only once, even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final MediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
