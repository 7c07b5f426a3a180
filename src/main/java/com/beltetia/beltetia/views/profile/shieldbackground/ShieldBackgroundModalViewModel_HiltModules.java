/*
 * Registers ShieldBackgroundModalViewModel with Hilt's view model lookup through two modules
 * sharing one class key. BindsModule, in the view model component, adds the view model to the view
 * model map. KeyModule, in the activity-retained component, adds the same key to the key set with
 * the value true.
 */
package com.beltetia.beltetia.views.profile.shieldbackground;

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
    topLevelClass = ShieldBackgroundModalViewModel.class
)
public final class ShieldBackgroundModalViewModel_HiltModules {
  private ShieldBackgroundModalViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShieldBackgroundModalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShieldBackgroundModalViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShieldBackgroundModalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
