/*
 * Registers MatchRatingViewModel in two maps keyed by its class. BindsModule, installed in
 * ViewModelComponent, binds the injected instance into the HiltViewModelMap of ViewModel values.
 * KeyModule, installed in ActivityRetainedComponent, puts a true flag under the same key into the
 * HiltViewModelMap.KeySet map.
 */
package com.beltetia.ui.view.media.upload;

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
  topLevelClass = MatchRatingViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchRatingViewModel_HiltModules {
  private MatchRatingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchRatingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchRatingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchRatingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence in the key set; the class key carries the meaning.
      return true;
    }
  }
}
