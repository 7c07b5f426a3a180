/*
 * Registers MatchDetailsViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the view model component, binds the class into a map of ViewModels keyed by class.
 * KeyModule, installed in the activity-retained component, adds the same class key to the set
 * marked HiltViewModelMap.KeySet. The private constructors keep these holders from being
 * instantiated.
 */
package com.beltetia.ui.view.match.details;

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
    topLevelClass = MatchDetailsViewModel.class
)
public final class MatchDetailsViewModel_HiltModules {
  private MatchDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the MatchDetailsViewModel class key to the injected instance, exposed as a plain
     * ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MatchDetailsViewModel.class)
    public abstract ViewModel binds(MatchDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
