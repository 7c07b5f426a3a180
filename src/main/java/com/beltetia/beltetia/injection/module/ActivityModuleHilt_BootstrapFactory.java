/*
 * Supplies Bootstrap to Dagger by calling bootstrap on the ActivityModuleHilt singleton and
 * throwing on a null result. create returns one shared stateless instance, and every get call asks
 * the module again rather than caching.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.domain.models.Bootstrap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModuleHilt_BootstrapFactory implements Factory<Bootstrap> {
  @Override
  public Bootstrap get() {
    return bootstrap();
  }

  public static Bootstrap bootstrap() {
    return Preconditions.checkNotNullFromProvides(ActivityModuleHilt.INSTANCE.bootstrap());
  }

  public static ActivityModuleHilt_BootstrapFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final ActivityModuleHilt_BootstrapFactory INSTANCE = new ActivityModuleHilt_BootstrapFactory();

    private InstanceHolder() {}
  }
}
