/*
 * Wires MatchSelectionViewModel into Hilt's ViewModel lookup through a pair of modules sharing one
 * class key. KeyModule, scoped to the retained activity, adds the class to the HiltViewModelMap
 * key set so Hilt treats it as injectable. BindsModule, scoped per ViewModel, binds
 * MatchSelectionViewModel into the ViewModel map under that key. Both entries must agree on the
 * class, or creation fails at lookup.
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
    topLevelClass = MatchSelectionViewModel.class
)
public final class MatchSelectionViewModel_HiltModules {
  private MatchSelectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        MatchSelectionViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is consulted; the boolean is a placeholder that is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        MatchSelectionViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(MatchSelectionViewModel vm);
  }
}
