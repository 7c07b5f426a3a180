/*
 * Registers MatchInputViewModel with Hilt's view model lookup in two halves. KeyModule, installed
 * in the activity-retained component, adds the class to the key set marked
 * HiltViewModelMap.KeySet. BindsModule, installed in the view model component, maps the same class
 * key to the MatchInputViewModel instance, exposed as a ViewModel. Both halves must use the same
 * class key for the lookup to match.
 */
package com.beltetia.ui.view.match.inputv3;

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
    topLevelClass = MatchInputViewModel.class
)
public final class MatchInputViewModel_HiltModules {
  private MatchInputViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchInputViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used; the value is always true.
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
    @LazyClassKey(MatchInputViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchInputViewModel vm);
  }
}
