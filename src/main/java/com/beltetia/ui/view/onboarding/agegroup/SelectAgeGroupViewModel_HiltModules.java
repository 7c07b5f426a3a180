/*
 * Registers SelectAgeGroupViewModel with Hilt through two modules. One binds the view model into
 * the ViewModel component's map, and the other adds its class key to the activity-retained key
 * set.
 */
package com.beltetia.ui.view.onboarding.agegroup;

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
    topLevelClass = SelectAgeGroupViewModel.class
)
public final class SelectAgeGroupViewModel_HiltModules {
  private SelectAgeGroupViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so Dagger builds the view model through its own factory and
     * exposes it under the ViewModel type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SelectAgeGroupViewModel.class)
    public abstract ViewModel binds(SelectAgeGroupViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the set is used here, so the returned value is a constant true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SelectAgeGroupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
