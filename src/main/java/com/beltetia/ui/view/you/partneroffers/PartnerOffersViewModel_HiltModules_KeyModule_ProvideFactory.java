/*
 * Exposes the KeyModule key set value for PartnerOffersViewModel as a Dagger Boolean factory. Get
 * and the static provide both delegate to KeyModule.provide. Create returns the one shared
 * instance from InstanceHolder rather than allocating a new one.
 */
package com.beltetia.ui.view.you.partneroffers;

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
    "KotlinInternalInJava"
})
public final class PartnerOffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PartnerOffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only when first touched, so this single instance is created
    // lazily, once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PartnerOffersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PartnerOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerOffersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
