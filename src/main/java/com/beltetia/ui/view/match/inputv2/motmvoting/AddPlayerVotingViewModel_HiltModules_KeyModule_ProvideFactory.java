/*
 * Supplies the true value that KeyModule contributes for AddPlayerVotingViewModel's key entry. The
 * factory is stateless, so create always returns one shared instance, and get and provide both
 * delegate to KeyModule.provide.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class AddPlayerVotingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPlayerVotingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPlayerVotingViewModel_HiltModules.KeyModule.provide();
  }

  // Keeps the shared instance in a nested class, so the instance is only built when create first
  // touches this class.
  public static final class InstanceHolder {
    public static final AddPlayerVotingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPlayerVotingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
