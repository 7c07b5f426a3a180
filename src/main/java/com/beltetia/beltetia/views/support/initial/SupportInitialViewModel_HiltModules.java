/*
 * Two Hilt modules register SupportInitialViewModel for view model lookup under its class key.
 * KeyModule adds a true entry to the key set in the activity-retained component, which marks the
 * class as injectable. BindsModule maps the same key to the view model binding in the view model
 * component, so Hilt's factory can create it.
 */
package com.beltetia.beltetia.views.support.initial;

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
    topLevelClass = SupportInitialViewModel.class
)
public final class SupportInitialViewModel_HiltModules {
  /**
   * Private constructor, so the outer class only groups the modules and cannot be built from
   * outside.
   */
  private SupportInitialViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportInitialViewModel.class)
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
    @IntoMap
    @LazyClassKey(SupportInitialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SupportInitialViewModel vm);
  }
}
