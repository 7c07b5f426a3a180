/*
 * Wraps KeyModule.provide as a Factory of Boolean so the graph can request YouViewModel's key-set
 * marker. get boxes what the static provide returns, and provide delegates to the module. Having
 * no state, the factory is shared: create always returns one instance.
 */
package com.beltetia.ui.view.you;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class YouViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YouViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YouViewModel_HiltModules.KeyModule.provide();
  }

  // This is the holder-class idiom: INSTANCE is built on first access to this nested class, which
  // happens on the first create call.
  public static final class InstanceHolder {
    public static final YouViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YouViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
