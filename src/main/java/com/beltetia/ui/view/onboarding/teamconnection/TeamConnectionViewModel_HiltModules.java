/*
 * Registers TeamConnectionViewModel with Hilt's view model lookup through two Dagger modules, both
 * keyed by the view model's class. BindsModule is installed in the ViewModelComponent and puts the
 * concrete view model into the HiltViewModelMap as a plain ViewModel. KeyModule is installed in
 * the ActivityRetainedComponent and adds the same class key to the KeySet map. Adding or removing
 * one entry without the other would leave the two maps out of step.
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
    topLevelClass = TeamConnectionViewModel.class
)
public final class TeamConnectionViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private TeamConnectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TeamConnectionViewModel.class)
    public abstract ViewModel binds(TeamConnectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeamConnectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
