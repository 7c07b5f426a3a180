/*
 * Registers SavedStateHandleViewModel with Hilt's view-model lookup in two halves. BindsModule, in
 * the ViewModelComponent, puts the view model into the map of ViewModel objects keyed by its
 * class. KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set with
 * the value true. Hilt consults that key set to decide whether a requested class is one it should
 * create.
 */
package com.beltetia.ui.util;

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
    topLevelClass = SavedStateHandleViewModel.class
)
public final class SavedStateHandleViewModel_HiltModules {
  private SavedStateHandleViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SavedStateHandleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavedStateHandleViewModel hiltViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SavedStateHandleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
