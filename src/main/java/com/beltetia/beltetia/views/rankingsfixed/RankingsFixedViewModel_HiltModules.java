/*
 * Registers RankingsFixedViewModel with Hilt's ViewModel lookup in two parts. KeyModule puts the
 * class key into a key set in the activity-retained component, marking it as a Hilt ViewModel.
 * BindsModule maps the same key to the instance in the ViewModel component. Both entries use
 * LazyClassKey, so the two parts must name the same class for the lookup to match.
 */
package com.beltetia.beltetia.views.rankingsfixed;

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
    topLevelClass = RankingsFixedViewModel.class
)
public final class RankingsFixedViewModel_HiltModules {
  private RankingsFixedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RankingsFixedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so only the presence of the key carries meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RankingsFixedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RankingsFixedViewModel vm);
  }
}
