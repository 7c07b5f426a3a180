/*
 * Registers PlayerInfoViewModel with Hilt's view-model lookup using two map entries under the same
 * lazy class key. BindsModule sits in the per-view-model component and supplies the instance as a
 * ViewModel. KeyModule sits in the activity-retained component and adds the class to the key set
 * of view models that can be requested.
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
    topLevelClass = PlayerInfoViewModel.class
)
public final class PlayerInfoViewModel_HiltModules {
  private PlayerInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlayerInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerInfoViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlayerInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is always true; the key is what records the class in the key set.
      return true;
    }
  }
}
