/*
 * Registers SettingsProfileViewModel with Hilt's view model support through two modules. KeyModule
 * adds the class key to a key set in the activity-retained component. BindsModule maps the same
 * key to the view model instance in the view model component.
 */
package com.beltetia.ui.view.settings.preferences;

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
    topLevelClass = SettingsProfileViewModel.class
)
public final class SettingsProfileViewModel_HiltModules {
  private SettingsProfileViewModel_HiltModules() {}

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The boolean is a constant; only the key's presence in the set matters, because it marks this
     * class as one that Hilt's factory creates.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SettingsProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Maps the class key to the instance built by SettingsProfileViewModel's injectable
     * constructor; this key must match the one KeyModule uses.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SettingsProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsProfileViewModel vm);
  }
}
