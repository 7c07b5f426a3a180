/*
 * Supplies the String returned by MainNavigationActivityViewModel_HiltModules.KeyModule.provide as
 * a Dagger factory. The factory holds no state, so create hands back one shared instance from
 * InstanceHolder.
 */
package com.beltetia.beltetia.views.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(MainNavigationActivityViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first getInstance call.
     */
    private static final MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
