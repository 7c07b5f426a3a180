/*
 * Registers PlayerCompareViewModel with Hilt through two modules sharing one class key:
 * BindsModule puts the instance into the ViewModel map of the view-model component, and KeyModule
 * adds the key to the key set of the activity-retained component.
 */
package com.beltetia.beltetia.views.profile.compare;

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
    topLevelClass = PlayerCompareViewModel.class
)
public final class PlayerCompareViewModel_HiltModules {
  private PlayerCompareViewModel_HiltModules() {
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
    @LazyClassKey(PlayerCompareViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerCompareViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlayerCompareViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
