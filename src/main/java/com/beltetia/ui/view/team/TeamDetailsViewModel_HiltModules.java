/*
 * Registers TeamDetailsViewModel with Hilt's view model support through two map entries, both
 * keyed by the view model class. BindsModule is installed in the view model component and adds the
 * instance, typed as ViewModel, to the map that view models are looked up in. KeyModule is
 * installed in the activity-retained component and marks the class in the key set, so the class is
 * known as injectable before any view model component exists.
 */
package com.beltetia.ui.view.team;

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
    topLevelClass = TeamDetailsViewModel.class
)
public final class TeamDetailsViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private TeamDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TeamDetailsViewModel.class)
    public abstract ViewModel binds(TeamDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeamDetailsViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters; the true value carries no other information.
      return true;
    }
  }
}
