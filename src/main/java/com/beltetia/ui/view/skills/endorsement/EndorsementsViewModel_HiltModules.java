/*
 * Registers EndorsementsViewModel with Hilt's view-model lookup through two map contributions,
 * each lazily keyed by the class. BindsModule, in the view-model component, maps the class to the
 * bound instance as a ViewModel. KeyModule, in the activity-retained component, adds the class to
 * the key set, so the class is known to be a Hilt view model before any instance exists.
 */
package com.beltetia.ui.view.skills.endorsement;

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
    topLevelClass = EndorsementsViewModel.class
)
public final class EndorsementsViewModel_HiltModules {
  private EndorsementsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EndorsementsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EndorsementsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EndorsementsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is read from this entry; the value is always true.
      return true;
    }
  }
}
