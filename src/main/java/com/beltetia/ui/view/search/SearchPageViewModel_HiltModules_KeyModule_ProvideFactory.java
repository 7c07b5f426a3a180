/*
 * Supplies the String key returned by SearchPageViewModel_HiltModules.KeyModule.provide() and
 * rejects a null result. The factory holds no state, so create() returns one shared instance kept
 * in a nested holder class, and get() just forwards to the static provide().
 */
package com.beltetia.ui.view.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a missing key fails here
    // rather than where the key is used.
    return Preconditions.checkNotNullFromProvides(SearchPageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the JVM does once per class, so every
     * create() call gets this same object.
     */
    private static final SearchPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SearchPageViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
