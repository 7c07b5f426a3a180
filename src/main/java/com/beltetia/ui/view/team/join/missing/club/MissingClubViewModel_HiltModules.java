/*
 * Registers MissingClubViewModel with Hilt's view-model lookup through two modules keyed by the
 * same class. KeyModule puts a true marker into the activity-retained key set, so the class counts
 * as injectable. BindsModule maps that same class to the instance built in the view-model
 * component. Both entries must use the same key, or lookup fails.
 */
package com.beltetia.ui.view.team.join.missing.club;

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
    topLevelClass = MissingClubViewModel.class
)
public final class MissingClubViewModel_HiltModules {
  private MissingClubViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MissingClubViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a presence flag, so the map key alone carries the meaning.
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
    @LazyClassKey(MissingClubViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MissingClubViewModel arg0);
  }
}
