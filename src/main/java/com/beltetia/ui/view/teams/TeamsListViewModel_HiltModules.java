/*
 * Registers TeamsListViewModel with Hilt through two entries keyed by the same class. BindsModule,
 * in the view model component, puts the instance into the view model map. KeyModule, in the
 * activity-retained component, adds the class to the key set, so the class can be recognised as
 * injectable before a view model component is built.
 */
package com.beltetia.ui.view.teams;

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
    topLevelClass = TeamsListViewModel.class
)
public final class TeamsListViewModel_HiltModules {
  /**
   * Grouping class only; the private constructor prevents instances.
   */
  private TeamsListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TeamsListViewModel.class)
    public abstract ViewModel binds(TeamsListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeamsListViewModel.class)
    public static boolean provide() {
      // The entry acts as a marker, so its value is always true.
      return true;
    }
  }
}
