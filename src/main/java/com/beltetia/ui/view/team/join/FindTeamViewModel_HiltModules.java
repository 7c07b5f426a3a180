/*
 * Registers FindTeamViewModel with the Hilt view model machinery through two modules that share
 * one class key. KeyModule, in the activity-retained component, puts the class into a key set
 * marking it as an available view model. BindsModule, in the view model component, maps the same
 * class key to the real instance, typed as ViewModel. Both modules must use the same key, or the
 * key set and instance map would disagree.
 */
package com.beltetia.ui.view.team.join;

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
    topLevelClass = FindTeamViewModel.class
)
public final class FindTeamViewModel_HiltModules {
  private FindTeamViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FindTeamViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(FindTeamViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FindTeamViewModel vm);
  }
}
