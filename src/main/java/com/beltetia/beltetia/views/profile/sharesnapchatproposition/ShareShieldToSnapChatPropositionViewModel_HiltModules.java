/*
 * Registers ShareShieldToSnapChatPropositionViewModel with Hilt's view model lookup through two
 * modules keyed by the same class. BindsModule, installed in the view model component, adds the
 * view model to the map of view models. KeyModule, installed in the activity-retained component,
 * adds that class key to a key set with the value true.
 */
package com.beltetia.beltetia.views.profile.sharesnapchatproposition;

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
    topLevelClass = ShareShieldToSnapChatPropositionViewModel.class
)
public final class ShareShieldToSnapChatPropositionViewModel_HiltModules {
  private ShareShieldToSnapChatPropositionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareShieldToSnapChatPropositionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareShieldToSnapChatPropositionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareShieldToSnapChatPropositionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
