/*
 * Registers CoachVerificationMatchesViewModel with Hilt's view model lookup. A key module in the
 * activity-retained component marks the class as injectable. A binds module in the view model
 * component maps the same class key to the instance to build. Both halves must use one key, or the
 * view model is either hidden or has no binding.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.matches;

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
    topLevelClass = CoachVerificationMatchesViewModel.class
)
public final class CoachVerificationMatchesViewModel_HiltModules {
  private CoachVerificationMatchesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachVerificationMatchesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning; the true value just records membership in the key set.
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
    @LazyClassKey(CoachVerificationMatchesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoachVerificationMatchesViewModel vm);
  }
}
