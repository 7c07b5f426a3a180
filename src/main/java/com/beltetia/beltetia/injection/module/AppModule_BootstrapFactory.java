/*
 * Returns the Bootstrap from the AppModule instance the factory was built with, null-checked; it
 * holds that module object and needs no other provider.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.domain.models.Bootstrap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_BootstrapFactory implements Factory<Bootstrap> {
  private final AppModule module;

  public AppModule_BootstrapFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Bootstrap get() {
    return bootstrap(module);
  }

  public static Bootstrap bootstrap(AppModule instance) {
    // Throws a NullPointerException if instance.bootstrap() returns null.
    return Preconditions.checkNotNullFromProvides(instance.bootstrap());
  }

  public static AppModule_BootstrapFactory create(AppModule module) {
    return new AppModule_BootstrapFactory(module);
  }
}
