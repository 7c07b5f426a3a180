/*
 * Builds UiApp from a UiApp.Config provider. The class carries javax.inject.Singleton scope
 * metadata, but get() itself holds no instance and constructs a new UiApp on every call. Any
 * single-instance behaviour therefore comes from outside this class.
 */
package com.beltetia.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UiApp_Factory implements Factory<UiApp> {
  private final Provider<UiApp.Config> configProvider;

  private UiApp_Factory(Provider<UiApp.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public UiApp get() {
    // The Config is resolved first, so its five dependencies are all built before the UiApp
    // constructor runs.
    return newInstance(configProvider.get());
  }

  public static UiApp_Factory create(Provider<UiApp.Config> configProvider) {
    return new UiApp_Factory(configProvider);
  }

  // Static, so a UiApp can be built directly from an existing Config without a provider.
  public static UiApp newInstance(UiApp.Config config) {
    return new UiApp(config);
  }
}
