/*
 * Registers StatsDetailsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, in the ViewModelComponent, binds the view model into a map keyed by its class.
 * KeyModule, in the ActivityRetainedComponent, adds the same class key with the value true to the
 * key set map that records which classes have bindings.
 */
package com.beltetia.ui.view.you.statsdetails;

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
    topLevelClass = StatsDetailsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatsDetailsViewModel_HiltModules {
  private StatsDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        StatsDetailsViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(StatsDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        StatsDetailsViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only a marker; what counts is that the class key is present in the
      // key set.
      return true;
    }
  }
}
