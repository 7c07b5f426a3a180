/*
 * Registers MatchDetailsViewModel with Hilt's view model lookup. BindsModule is installed in the
 * ViewModelComponent and binds the view model as a ViewModel into the HiltViewModelMap under its
 * class key. KeyModule is installed in the ActivityRetainedComponent and adds the same class key,
 * with a true value, to the KeySet map. Both entries must use the same class key to stay in step.
 */
package com.beltetia.ui.view.play;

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
    topLevelClass = MatchDetailsViewModel.class
)
public final class MatchDetailsViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private MatchDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MatchDetailsViewModel.class)
    public abstract ViewModel binds(MatchDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MatchDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
