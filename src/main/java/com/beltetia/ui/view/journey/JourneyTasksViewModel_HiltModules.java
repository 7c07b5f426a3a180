/*
 * Hooks JourneyTasksViewModel into Hilt's view-model lookup through two multibindings that share
 * one fully qualified class name string. The view-model component adds the injected instance to a
 * string-keyed map, and the activity-retained component adds the same string to a key set. Both
 * literals must stay identical, so renaming or moving the class means changing both.
 */
package com.beltetia.ui.view.journey;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers JourneyTasksViewModel under its class name: BindsModule puts the injected instance into the view-model
 * map, KeyModule adds the name to the key set.
 */
@OriginatingElement(
    topLevelClass = JourneyTasksViewModel.class
)
public final class JourneyTasksViewModel_HiltModules {
  private JourneyTasksViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.beltetia.ui.view.journey.JourneyTasksViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(JourneyTasksViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static provider with no dependencies and no instance of the module; it only contributes the
     * key string to the set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.beltetia.ui.view.journey.JourneyTasksViewModel";
    }
  }
}
