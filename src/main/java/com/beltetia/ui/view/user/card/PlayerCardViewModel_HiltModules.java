/*
 * Registers PlayerCardViewModel with Hilt's view model lookup through two Dagger modules grouped
 * in a class that cannot be instantiated. BindsModule, installed in the view model component, adds
 * the view model to a ViewModel map keyed by its class. KeyModule, installed in the
 * activity-retained component, adds the same class key to Hilt's key set.
 */
package com.beltetia.ui.view.user.card;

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
    topLevelClass = PlayerCardViewModel.class
)
public final class PlayerCardViewModel_HiltModules {
  private PlayerCardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlayerCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerCardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlayerCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key is meaningful in the key set; the map value is always this constant.
      return true;
    }
  }
}
