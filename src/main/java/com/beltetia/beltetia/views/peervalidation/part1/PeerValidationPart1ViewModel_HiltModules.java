/*
 * Registers PeerValidationPart1ViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by the same class. BindsModule puts the instance into the map of ViewModel providers in
 * the view-model component, and KeyModule adds the class to the key set in the activity-retained
 * component.
 */
package com.beltetia.beltetia.views.peervalidation.part1;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PeerValidationPart1ViewModel.class
)
public final class PeerValidationPart1ViewModel_HiltModules {
  private PeerValidationPart1ViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the concrete view model as a ViewModel under its class key without a provider
     * method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PeerValidationPart1ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PeerValidationPart1ViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PeerValidationPart1ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters; the value true just fills the map entry.
      return true;
    }
  }
}
