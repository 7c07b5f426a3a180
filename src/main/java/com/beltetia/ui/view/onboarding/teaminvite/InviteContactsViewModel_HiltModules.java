/*
 * Registers InviteContactsViewModel with Hilt's view model lookup through two nested modules.
 * KeyModule, in the activity-retained component, adds the class to the set of known view model
 * keys. BindsModule, in the view model component, maps the same class key to the concrete view
 * model, exposed as a ViewModel. Both modules must use the same class key, or the lookup will not
 * match.
 */
package com.beltetia.ui.view.onboarding.teaminvite;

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
    topLevelClass = InviteContactsViewModel.class
)
public final class InviteContactsViewModel_HiltModules {
  private InviteContactsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InviteContactsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(InviteContactsViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(InviteContactsViewModel vm);
  }
}
