/*
 * Registers OnboardingPhoneNumberViewModel in Hilt's view-model map in two parts keyed by its
 * class. A key-set flag sits in the activity-retained component, and the actual ViewModel binding
 * sits in the view-model component.
 */
package com.beltetia.ui.view.onboarding.phone;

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
    topLevelClass = OnboardingPhoneNumberViewModel.class
)
public final class OnboardingPhoneNumberViewModel_HiltModules {
  /**
   * Private, because the class only groups the two nested modules.
   */
  private OnboardingPhoneNumberViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true and carries no data. The key's presence in the KeySet map is what
     * counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnboardingPhoneNumberViewModel.class)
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

    /**
     * Exposes the concrete view model as a ViewModel in the map, so a lookup by its class key
     * returns an OnboardingPhoneNumberViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingPhoneNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingPhoneNumberViewModel vm);
  }
}
