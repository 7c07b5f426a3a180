/*
 * Registers MatchInputStepGoalsAndAssistsViewModel with Hilt's view model lookup in two halves.
 * KeyModule, in the activity-retained component, adds the class to the set of known view model
 * keys. BindsModule, in the view model component, maps that same class key to the instance Dagger
 * builds.
 */
package com.beltetia.ui.view.match.inputv2.goalsandassists;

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
    topLevelClass = MatchInputStepGoalsAndAssistsViewModel.class
)
public final class MatchInputStepGoalsAndAssistsViewModel_HiltModules {
  private MatchInputStepGoalsAndAssistsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no meaning of its own; only the presence of the class key in the
     * KeySet map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MatchInputStepGoalsAndAssistsViewModel.class)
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
     * Publishes the concrete view model under the plain ViewModel type, so the map entry that
     * lookups use holds this instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MatchInputStepGoalsAndAssistsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchInputStepGoalsAndAssistsViewModel vm);
  }
}
