/*
 * Registers FeedPostReactionsViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap under its class
 * key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set.
 * The outer class only groups the two modules and cannot be instantiated.
 */
package com.beltetia.ui.view.feedposts.reactions;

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
    topLevelClass = FeedPostReactionsViewModel.class
)
public final class FeedPostReactionsViewModel_HiltModules {
  private FeedPostReactionsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FeedPostReactionsViewModel.class)
    public abstract ViewModel binds(FeedPostReactionsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FeedPostReactionsViewModel.class)
    public static boolean provide() {
      // The value carries no data; only the key's presence in the set matters.
      return true;
    }
  }
}
