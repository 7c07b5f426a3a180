/*
 * Binds UserViewModel into two Hilt multibindings that share one string key, so Hilt's view-model
 * factory can both recognize the class and build an instance of it.
 */
package com.beltetia.ui.view.user;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers UserViewModel under its class name: BindsModule puts the injected instance into the view-model
 * map, KeyModule adds the name to the key set.
 */
@OriginatingElement(
    topLevelClass = UserViewModel.class
)
public final class UserViewModel_HiltModules {
  /**
   * Private constructor: the class is only a holder for the two nested modules.
   */
  private UserViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string in KeyModule.provide and to the class's fully
     * qualified name, because lookups go by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.beltetia.ui.view.user.UserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set is installed at activity-retained scope, while the instance map lives in each
     * ViewModelComponent.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.beltetia.ui.view.user.UserViewModel";
    }
  }
}
