/*
 * Registers OnboardingNameViewModel in Hilt's view-model map in two parts, both keyed by the view
 * model's class. A key-set entry lives in the activity-retained component, and the ViewModel
 * binding lives in the view-model component.
 */
package com.beltetia.ui.view.onboarding.name;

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
    topLevelClass = OnboardingNameViewModel.class
)
public final class OnboardingNameViewModel_HiltModules {
  /**
   * Private, because the class only groups the two nested modules.
   */
  private OnboardingNameViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no information. Only the presence of this key in the KeySet map marks
     * the view model as available.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnboardingNameViewModel.class)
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
     * Exposes the concrete view model as a plain ViewModel in the map, so a lookup by its class
     * key yields an OnboardingNameViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingNameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingNameViewModel vm);
  }
}
