/*
 * Registers UserSelectionViewModel with Hilt through two map bindings keyed by its class.
 * BindsModule is installed in the view model component and maps that class key to the injected
 * view model instance. KeyModule is installed in the activity-retained component and maps the same
 * class key to true under the KeySet qualifier, which adds the view model to the set of known view
 * model keys.
 */
package com.beltetia.ui.view.user.selection;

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
    topLevelClass = UserSelectionViewModel.class
)
public final class UserSelectionViewModel_HiltModules {
  private UserSelectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * @return the ViewModel that should be associated with UserSelectionViewModel
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * @return the key of a ViewModel to request in injection sites.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true, and the KeySet qualifier marks this as a key-set entry.
      return true;
    }
  }
}
