/*
 * Registers SupportFeedbackViewModel with Hilt in two parts. KeyModule adds a true entry to the
 * key set in the activity-retained component, which tells Hilt it can build this class.
 * BindsModule maps the same class key to the view-model instance in the view-model component. Both
 * entries must use the same class key for the view model to be found.
 */
package com.beltetia.beltetia.views.support.feedback;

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
    topLevelClass = SupportFeedbackViewModel.class
)
public final class SupportFeedbackViewModel_HiltModules {
  private SupportFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportFeedbackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker, and the map key carries the meaning.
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
    @LazyClassKey(SupportFeedbackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SupportFeedbackViewModel vm);
  }
}
