/*
 * Registers PeerValidationViewModel with Hilt's view model lookup in two halves. BindsModule adds
 * the view model to the ViewModel map of the view model component, keyed by its class. KeyModule
 * adds the same class key to a key set in the activity-retained component. Hilt's factory can then
 * check that key set to see whether a requested class has a Hilt binding.
 */
package com.beltetia.beltetia.views.peervalidation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PeerValidationViewModel.class
)
public final class PeerValidationViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules; it is never instantiated.
   */
  private PeerValidationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PeerValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PeerValidationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PeerValidationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; membership of the key in the set is what matters.
      return true;
    }
  }
}
