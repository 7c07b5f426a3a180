/*
 * Registers MatchesViewModel with Hilt's view-model lookup through two map entries that share the
 * same class key. KeyModule is installed in the activity-retained component and adds the class to
 * the key set of injectable view models. BindsModule is installed in the view-model component and
 * maps that same key to the view model, typed as ViewModel, so it can be created there.
 */
package com.beltetia.ui.view.you;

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
    topLevelClass = MatchesViewModel.class
)
public final class MatchesViewModel_HiltModules {
  private MatchesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry's key is what carries the information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchesViewModel vm);
  }
}
