/*
 * Registers LeagueDetailsViewModel with Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, maps the view model class key to the instance. KeyModule, in
 * ActivityRetainedComponent, puts the same class key into the key set. The enclosing class only
 * groups the two modules and has a private constructor.
 */
package com.beltetia.ui.view.league;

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
    topLevelClass = LeagueDetailsViewModel.class
)
public final class LeagueDetailsViewModel_HiltModules {
  private LeagueDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LeagueDetailsViewModel.class)
    public abstract ViewModel binds(LeagueDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LeagueDetailsViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters; the true value itself is never inspected here.
      return true;
    }
  }
}
