/*
 * Registers CoachVerificationPlayersViewModel with Hilt's view model lookup in two halves.
 * BindsModule puts the view model, keyed by its class, into the ViewModel map of the view model
 * component. KeyModule puts the same class key into a key set held by the activity-retained
 * component. The key set lets Hilt's view model factory check whether a requested class has a Hilt
 * binding before any view model component is built.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players;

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
    topLevelClass = CoachVerificationPlayersViewModel.class
)
public final class CoachVerificationPlayersViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules; the private constructor keeps it from being
   * instantiated.
   */
  private CoachVerificationPlayersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoachVerificationPlayersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoachVerificationPlayersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachVerificationPlayersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value is never read for meaning; only the presence of the key in the set
      // counts.
      return true;
    }
  }
}
