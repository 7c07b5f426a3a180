/*
 * Registers MatchInputPrimerViewModel with Hilt's view model lookup through two map contributions
 * keyed by the class. BindsModule, in ViewModelComponent, puts the view model itself into the map,
 * typed as ViewModel. KeyModule, in ActivityRetainedComponent, adds the same key to a key set, so
 * the class is known as injectable before any view model component exists.
 */
package com.beltetia.ui.view.onboarding.mi;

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
    topLevelClass = MatchInputPrimerViewModel.class
)
public final class MatchInputPrimerViewModel_HiltModules {
  private MatchInputPrimerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(MatchInputPrimerViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(MatchInputPrimerViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchInputPrimerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what counts is that the key is present.
      return true;
    }
  }
}
