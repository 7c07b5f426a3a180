/*
 * Registers TrainingDetailViewModel with Hilt through two map entries keyed by the same class.
 * BindsModule, installed in the view model component, contributes the instance to the view model
 * map. KeyModule, installed in the activity-retained component, contributes a true flag to the key
 * set, so the class is recognised as injectable before any view model component exists.
 */
package com.beltetia.ui.view.training;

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
    topLevelClass = TrainingDetailViewModel.class
)
public final class TrainingDetailViewModel_HiltModules {
  /**
   * Grouping class only; the private constructor means it is never instantiated.
   */
  private TrainingDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TrainingDetailViewModel.class)
    public abstract ViewModel binds(TrainingDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TrainingDetailViewModel.class)
    public static boolean provide() {
      // A marker entry: only the key counts, and the value is always true.
      return true;
    }
  }
}
