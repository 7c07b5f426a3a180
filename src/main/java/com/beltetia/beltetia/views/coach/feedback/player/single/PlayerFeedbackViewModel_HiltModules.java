/*
 * Registers PlayerFeedbackViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, puts the view model into a map under HiltViewModelMap, keyed lazily by its class.
 * KeyModule, in the activity-retained component, adds an entry with the same key to the key set,
 * which marks the class as one the factory may build.
 */
package com.beltetia.beltetia.views.coach.feedback.player.single;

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
    topLevelClass = PlayerFeedbackViewModel.class
)
public final class PlayerFeedbackViewModel_HiltModules {
  private PlayerFeedbackViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlayerFeedbackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerFeedbackViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key attached to this entry carries the meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlayerFeedbackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
