/*
 * Registers TeamPreviewViewModel with Hilt's ViewModel support through two modules that share one
 * lazy class key. BindsModule, installed in the ViewModel component, puts the ViewModel into
 * Hilt's ViewModel map. KeyModule, installed in the activity-retained component, adds the same key
 * to the key set.
 */
package com.beltetia.ui.view.team.join.preview;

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
    topLevelClass = TeamPreviewViewModel.class
)
public final class TeamPreviewViewModel_HiltModules {
  private TeamPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Only re-exposes the injected TeamPreviewViewModel under the ViewModel type; it adds no
     * construction logic of its own.
     */
    @Binds
    @LazyClassKey(TeamPreviewViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(TeamPreviewViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TeamPreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
