/*
 * Registers CreateMatchViewModel with Hilt's view-model lookup. BindsModule, in the view-model
 * component, maps the class key to the view model so it can be created. KeyModule, in the
 * activity-retained component, adds the same key with true to the key set marking Hilt view
 * models. Both halves need the identical class key for the view model to be found.
 */
package com.beltetia.beltetia.views.creatematch;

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
    topLevelClass = CreateMatchViewModel.class
)
public final class CreateMatchViewModel_HiltModules {
  private CreateMatchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateMatchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateMatchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateMatchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
