/*
 * Registers TeamHistoryViewModel with Hilt in two halves. BindsModule puts the view model itself
 * into the ViewModelComponent map, keyed by its class. KeyModule puts an entry under the same
 * class key into the ActivityRetainedComponent key set, which marks the class as a Hilt view
 * model.
 */
package com.beltetia.ui.view.you.teamhistory;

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
    topLevelClass = TeamHistoryViewModel.class
)
public final class TeamHistoryViewModel_HiltModules {
  private TeamHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeamHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TeamHistoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TeamHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is always true.
      return true;
    }
  }
}
