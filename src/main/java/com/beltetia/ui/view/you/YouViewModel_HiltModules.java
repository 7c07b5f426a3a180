/*
 * Registers YouViewModel with Hilt's view-model lookup through two map entries keyed by the same
 * class. KeyModule lives in the activity-retained component and puts the class into the key set of
 * injectable view models. BindsModule lives in the view-model component and maps that key to the
 * view model, typed as ViewModel, so it can be constructed there.
 */
package com.beltetia.ui.view.you;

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
    topLevelClass = YouViewModel.class
)
public final class YouViewModel_HiltModules {
  private YouViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(YouViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the entry's key carries meaning.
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
    @LazyClassKey(YouViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(YouViewModel vm);
  }
}
