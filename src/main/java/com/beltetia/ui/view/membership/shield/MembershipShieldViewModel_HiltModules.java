/*
 * Registers MembershipShieldViewModel with Hilt's view model lookup through two nested modules
 * that use the same lazy class key. One module puts the instance into the view model map, and the
 * other records that the key exists.
 */
package com.beltetia.ui.view.membership.shield;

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
    topLevelClass = MembershipShieldViewModel.class
)
public final class MembershipShieldViewModel_HiltModules {
  private MembershipShieldViewModel_HiltModules() {
  }

  /**
   * Installed in the view model component, so the map entry is built there, per view model.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the MembershipShieldViewModel binding itself in as the ViewModel value for its
     * key, with no extra wrapping code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MembershipShieldViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MembershipShieldViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Installed in the activity-retained component. The value true only marks the key as present,
     * so the key set can be checked without building the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MembershipShieldViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
