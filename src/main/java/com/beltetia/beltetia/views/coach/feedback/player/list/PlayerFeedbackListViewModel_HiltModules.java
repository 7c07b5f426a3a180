/*
 * Registers PlayerFeedbackListViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, adds the view model to a map under HiltViewModelMap,
 * keyed lazily by its class. KeyModule, installed in the activity-retained component, adds an
 * entry with the same key to the key set, which marks the class as one the factory may build.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list;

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
    topLevelClass = PlayerFeedbackListViewModel.class
)
public final class PlayerFeedbackListViewModel_HiltModules {
  private PlayerFeedbackListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlayerFeedbackListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerFeedbackListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry's key is what identifies the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlayerFeedbackListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
