/*
 * Makes BasicInfoViewModel reachable through Hilt's ViewModel machinery with two modules keyed by
 * the same class. KeyModule, installed in the activity-retained component, puts the class into the
 * HiltViewModelMap key set, which records which ViewModels Hilt may create. BindsModule, installed
 * in the ViewModel component, binds BasicInfoViewModel into the ViewModel map under that key.
 * Removing either half breaks lookup.
 */
package com.beltetia.ui.view.onboarding.screens;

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
    topLevelClass = BasicInfoViewModel.class
)
public final class BasicInfoViewModel_HiltModules {
  private BasicInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        BasicInfoViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; the map entry exists only for its key.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        BasicInfoViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(BasicInfoViewModel vm);
  }
}
