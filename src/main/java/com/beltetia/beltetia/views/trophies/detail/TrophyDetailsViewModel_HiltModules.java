/*
 * Registers TrophyDetailsViewModel with Hilt's view-model support in two parts. KeyModule, in the
 * activity-retained component, adds the class to the key set of view models that may be requested.
 * BindsModule, in the view-model component, maps that same class key to the injected instance,
 * typed as ViewModel.
 */
package com.beltetia.beltetia.views.trophies.detail;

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
    topLevelClass = TrophyDetailsViewModel.class
)
public final class TrophyDetailsViewModel_HiltModules {
  private TrophyDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrophyDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the key set is built from the map keys, so any constant would
      // do.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrophyDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrophyDetailsViewModel vm);
  }
}
