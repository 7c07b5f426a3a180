/*
 * Supplies a String binding by asking the stored AppModule for its default Google web client ID
 * and refusing a null value.
 */
package com.beltetia.beltetia.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideDefaultGoogleWebClientIDFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideDefaultGoogleWebClientIDFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Calls the module again on every get(); no value is cached here.
    return provideDefaultGoogleWebClientID(module);
  }

  public static AppModule_ProvideDefaultGoogleWebClientIDFactory create(AppModule module) {
    return new AppModule_ProvideDefaultGoogleWebClientIDFactory(module);
  }

  public static String provideDefaultGoogleWebClientID(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultGoogleWebClientID());
  }
}
