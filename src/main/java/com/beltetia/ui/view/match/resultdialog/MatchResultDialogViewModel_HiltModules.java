/*
 * Registers MatchResultDialogViewModel with Hilt's view model lookup in two halves. BindsModule,
 * in ViewModelComponent, binds the view model into the map of ViewModel instances keyed by its
 * class. KeyModule, in ActivityRetainedComponent, adds the same class key to the key set. Both use
 * @LazyClassKey, so each key is recorded by class name.
 */
package com.beltetia.ui.view.match.resultdialog;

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
    topLevelClass = MatchResultDialogViewModel.class
)
public final class MatchResultDialogViewModel_HiltModules {
  private MatchResultDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchResultDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchResultDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchResultDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks that the key is present, and true is the only value ever returned.
      return true;
    }
  }
}
