/*
 * Registers OpportunitiesViewModel with Hilt's view-model lookup through two map entries that
 * share one class key. KeyModule is installed in the activity-retained component and lists the
 * class in the key set of injectable view models. BindsModule is installed in the view-model
 * component and binds the same key to the view model, typed as ViewModel, so it can be created
 * there.
 */
package com.beltetia.ui.view.you.opportunities;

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
    topLevelClass = OpportunitiesViewModel.class
)
public final class OpportunitiesViewModel_HiltModules {
  private OpportunitiesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OpportunitiesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; presence of the key is what matters.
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
    @LazyClassKey(OpportunitiesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OpportunitiesViewModel vm);
  }
}
