/*
 * Supplies the UserCache from the InteractorModule companion object. The factory carries no
 * fields, so create returns one shared instance instead of building a new factory.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.UserCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InteractorModule_Companion_ProvideUserCacheFactory implements Factory<UserCache> {
  @Override
  public UserCache get() {
    return provideUserCache();
  }

  public static InteractorModule_Companion_ProvideUserCacheFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UserCache provideUserCache() {
    // This factory calls the companion method on every get, so whether consumers share one
    // UserCache is set by that method.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideUserCache());
  }

  public static final class InstanceHolder {
    private static final InteractorModule_Companion_ProvideUserCacheFactory INSTANCE = new InteractorModule_Companion_ProvideUserCacheFactory();

    private InstanceHolder() {}

    public static InteractorModule_Companion_ProvideUserCacheFactory getInstance() {
      return INSTANCE;
    }
  }
}
