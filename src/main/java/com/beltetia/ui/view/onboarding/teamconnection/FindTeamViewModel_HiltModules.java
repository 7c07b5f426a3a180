/*
 * Publishes FindTeamViewModel to Hilt's view-model lookup with two entries under one lazy class
 * key. BindsModule, in the per-view-model component, binds the instance as a ViewModel. KeyModule,
 * in the activity-retained component, lists the class among those that may be requested.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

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
    topLevelClass = FindTeamViewModel.class
)
public final class FindTeamViewModel_HiltModules {
  private FindTeamViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FindTeamViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FindTeamViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FindTeamViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the entry exists so the key appears in the key set.
      return true;
    }
  }
}
