/*
 * Makes FindClubViewModel obtainable through Hilt's view-model map. The abstract BindsModule, in
 * the per-view-model component, maps the class key to the instance built by its factory.
 * KeyModule, in the activity-retained component, enters the same key into the set of requestable
 * view models.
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
    topLevelClass = FindClubViewModel.class
)
public final class FindClubViewModel_HiltModules {
  private FindClubViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FindClubViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FindClubViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FindClubViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
