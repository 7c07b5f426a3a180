/*
 * Registers OnboardingTeamTypeSelectorViewModel with Hilt's view model lookup through two nested
 * modules. KeyModule, in the activity-retained component, adds the class under the key-set
 * qualifier with the value true. BindsModule, in the view model component, maps the same class key
 * to the concrete instance, exposed as a ViewModel. The two class keys must match for the view
 * model to be found.
 */
package com.beltetia.ui.view.onboarding.teamtype;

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
    topLevelClass = OnboardingTeamTypeSelectorViewModel.class
)
public final class OnboardingTeamTypeSelectorViewModel_HiltModules {
  private OnboardingTeamTypeSelectorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingTeamTypeSelectorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(OnboardingTeamTypeSelectorViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingTeamTypeSelectorViewModel vm);
  }
}
