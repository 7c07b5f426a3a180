/*
 * Registers FeedPostsViewModel with Hilt's view model lookup through two modules. One binds the
 * instance into a ViewModel map keyed by its class in the view model component. The other adds the
 * same class key to a key set in the activity-retained component.
 */
package com.beltetia.ui.view.feedposts;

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
    topLevelClass = FeedPostsViewModel.class
)
public final class FeedPostsViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private FeedPostsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeedPostsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FeedPostsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeedPostsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning; the value is always the constant true.
      return true;
    }
  }
}
