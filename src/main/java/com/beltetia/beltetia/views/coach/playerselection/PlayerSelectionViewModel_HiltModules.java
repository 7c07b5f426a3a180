/*
 * Registers PlayerSelectionViewModel with Hilt's view-model lookup in two halves. BindsModule, in
 * the view-model component, maps the class key to the view model so it can be created. KeyModule,
 * in the activity-retained component, puts the same key with the value true into the key set that
 * marks Hilt view models. Both halves must use the same class key, or the view model will not be
 * found.
 */
package com.beltetia.beltetia.views.coach.playerselection;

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
    topLevelClass = PlayerSelectionViewModel.class
)
public final class PlayerSelectionViewModel_HiltModules {
  private PlayerSelectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlayerSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlayerSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
