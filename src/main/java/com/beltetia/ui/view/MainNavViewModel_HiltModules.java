/*
 * Registers MainNavViewModel with Hilt in two parts. KeyModule adds the class key to the key set
 * in the activity-retained component. BindsModule maps the same class key to the MainNavViewModel
 * instance, typed as ViewModel, in the view-model component.
 */
package com.beltetia.ui.view;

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
    topLevelClass = MainNavViewModel.class
)
public final class MainNavViewModel_HiltModules {
  private MainNavViewModel_HiltModules() {
  }

  /**
   * The Hilt "KeyModule" definition for {@link MainNavViewModel}.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainNavViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; only the presence of the class key in the set
      // matters.
      return true;
    }
  }

  /**
   * The Hilt "BindsModule" definition for {@link MainNavViewModel}.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainNavViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainNavViewModel vm);
  }
}
