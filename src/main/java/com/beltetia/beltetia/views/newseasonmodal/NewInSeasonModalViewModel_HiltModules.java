/*
 * Registers NewInSeasonModalViewModel with Hilt's view model lookup in two halves. A key module in
 * the activity-retained component marks the class as injectable. A binds module in the view model
 * component maps the same class key to the instance to build, so both maps must use one key.
 */
package com.beltetia.beltetia.views.newseasonmodal;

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
    topLevelClass = NewInSeasonModalViewModel.class
)
public final class NewInSeasonModalViewModel_HiltModules {
  private NewInSeasonModalViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewInSeasonModalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning; the true value just records that the class belongs to
      // the key set.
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
    @LazyClassKey(NewInSeasonModalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewInSeasonModalViewModel vm);
  }
}
