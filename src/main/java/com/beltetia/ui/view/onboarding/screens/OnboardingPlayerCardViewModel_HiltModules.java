/*
 * Connects OnboardingPlayerCardViewModel to Hilt's ViewModel lookup through two modules keyed by
 * the same class. KeyModule is installed in the activity-retained component and adds the class to
 * the HiltViewModelMap key set, which lists the ViewModels Hilt can build. BindsModule is
 * installed in the ViewModel component and maps that key to the OnboardingPlayerCardViewModel
 * binding. Without both halves, Hilt cannot create this ViewModel.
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
    topLevelClass = OnboardingPlayerCardViewModel.class
)
public final class OnboardingPlayerCardViewModel_HiltModules {
  private OnboardingPlayerCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        OnboardingPlayerCardViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is never read for meaning; the entry exists for its key alone.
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
        OnboardingPlayerCardViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingPlayerCardViewModel vm);
  }
}
