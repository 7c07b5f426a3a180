/*
 * Registers CreatePostProgressViewModel with Hilt's view model lookup through two Dagger modules
 * that must use the same class key. BindsModule, in the view model component, puts the view model
 * into the map of view models. KeyModule, in the activity-retained component, adds that key to the
 * key set with the value true, which marks the class as available to be requested.
 */
package com.beltetia.ui.view.feedposts.progress;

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
    topLevelClass = CreatePostProgressViewModel.class
)
public final class CreatePostProgressViewModel_HiltModules {
  private CreatePostProgressViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the concrete view model as a plain ViewModel map entry, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreatePostProgressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePostProgressViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CreatePostProgressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
