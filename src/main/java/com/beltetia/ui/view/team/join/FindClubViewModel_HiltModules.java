/*
 * Registers FindClubViewModel with the Hilt view model machinery through two modules keyed by the
 * same class. KeyModule, in the activity-retained component, adds the class to a key set that
 * records which view models exist. BindsModule, in the view model component, maps that same class
 * key to the actual instance, typed as ViewModel. Both use the same lazy class key, so a lookup in
 * either map finds the same class.
 */
package com.beltetia.ui.view.team.join;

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
    topLevelClass = FindClubViewModel.class
)
public final class FindClubViewModel_HiltModules {
  private FindClubViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FindClubViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(FindClubViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FindClubViewModel vm);
  }
}
