/*
 * Registers MainNavigationActivityViewModel for Hilt's view model lookup in two places. KeyModule
 * adds the class to the key set in the activity-retained component. BindsModule maps the same
 * class key to the view model in the view model component. Both must use the same key for the view
 * model to be found.
 */
package com.beltetia.ui.view.main;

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
    topLevelClass = MainNavigationActivityViewModel.class
)
public final class MainNavigationActivityViewModel_HiltModules {
  private MainNavigationActivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainNavigationActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; every entry in the key set has the value true.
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
    @LazyClassKey(MainNavigationActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainNavigationActivityViewModel viewModel);
  }
}
