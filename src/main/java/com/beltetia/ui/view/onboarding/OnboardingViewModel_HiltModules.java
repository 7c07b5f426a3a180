/*
 * Registers OnboardingViewModel with Hilt's ViewModel lookup in two halves. KeyModule lives in the
 * retained activity scope and adds the class to the key set that marks it as Hilt-injectable.
 * BindsModule lives per ViewModel and maps the same class key to the OnboardingViewModel the graph
 * supplies. Both halves must use the same class key, or a lookup finds the key with no binding
 * behind it.
 */
package com.beltetia.ui.view.onboarding;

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
    topLevelClass = OnboardingViewModel.class
)
public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        OnboardingViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key counts, so the value is a fixed true.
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
        OnboardingViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingViewModel vm);
  }
}
