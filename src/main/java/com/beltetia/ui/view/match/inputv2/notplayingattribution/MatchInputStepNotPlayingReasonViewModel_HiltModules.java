/*
 * Registers MatchInputStepNotPlayingReasonViewModel with Hilt's view model lookup in two halves
 * that must agree. BindsModule, in the view model component, puts the view model into a map as a
 * ViewModel under its lazy class key. KeyModule, in the activity-retained component, adds the same
 * class key to a key set.
 */
package com.beltetia.ui.view.match.inputv2.notplayingattribution;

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
    topLevelClass = MatchInputStepNotPlayingReasonViewModel.class
)
public final class MatchInputStepNotPlayingReasonViewModel_HiltModules {
  private MatchInputStepNotPlayingReasonViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no body: the view model's own binding is exposed under the ViewModel type in the
     * map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MatchInputStepNotPlayingReasonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchInputStepNotPlayingReasonViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchInputStepNotPlayingReasonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
