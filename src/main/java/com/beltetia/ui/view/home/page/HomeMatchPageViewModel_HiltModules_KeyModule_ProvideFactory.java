/*
 * Supplies the String key for HomeMatchPageViewModel from its key module's provide method. The
 * factory has no state, so create always returns the one instance held by InstanceHolder.
 */
package com.beltetia.ui.view.home.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HomeMatchPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeMatchPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null key from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeMatchPageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final HomeMatchPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeMatchPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HomeMatchPageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
