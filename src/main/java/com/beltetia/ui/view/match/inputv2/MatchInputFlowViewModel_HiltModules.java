/*
 * Registers MatchInputFlowViewModel with Hilt's view model lookup in two parts. BindsModule, in
 * the view model component, adds the instance to the class-keyed view model map. KeyModule, in the
 * activity-retained component, adds the same class to the key set that lists which view models
 * Hilt can create.
 */
package com.beltetia.ui.view.match.inputv2;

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
    topLevelClass = MatchInputFlowViewModel.class
)
public final class MatchInputFlowViewModel_HiltModules {
  private MatchInputFlowViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchInputFlowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchInputFlowViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchInputFlowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key matters; true is simply the value stored for it.
      return true;
    }
  }
}
