/*
 * Wraps KeyModule.provide as a Factory of Boolean so the graph can request
 * OpportunitiesViewModel's key-set marker. get boxes the result of the static provide, which
 * simply delegates to the module. The factory is stateless, so create always hands back one shared
 * instance.
 */
package com.beltetia.ui.view.you.opportunities;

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
public final class OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OpportunitiesViewModel_HiltModules.KeyModule.provide();
  }

  // This is the holder-class idiom: INSTANCE is built the first time this nested class is
  // accessed, which happens on the first create call.
  public static final class InstanceHolder {
    public static final OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
