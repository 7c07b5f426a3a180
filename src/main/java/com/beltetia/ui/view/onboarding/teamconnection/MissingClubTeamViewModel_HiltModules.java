/*
 * Wires MissingClubTeamViewModel into Hilt's view-model lookup. BindsModule, installed per view
 * model, maps the lazy class key to the instance typed as ViewModel. KeyModule, installed in the
 * activity-retained component, records the same key in the set of requestable view models, so both
 * entries must share the key.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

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
    topLevelClass = MissingClubTeamViewModel.class
)
public final class MissingClubTeamViewModel_HiltModules {
  private MissingClubTeamViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MissingClubTeamViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MissingClubTeamViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MissingClubTeamViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key alone records membership in the key set.
      return true;
    }
  }
}
