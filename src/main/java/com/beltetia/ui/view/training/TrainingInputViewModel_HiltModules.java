/*
 * Registers TrainingInputViewModel with Hilt through two map entries keyed by the same class.
 * BindsModule, in the view model component, puts the instance into the view model map under the
 * ViewModel type. KeyModule, in the activity-retained component, adds the class to the key set
 * with a true flag, so the class is recognised as injectable before any view model component is
 * built.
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
    topLevelClass = TrainingInputViewModel.class
)
public final class TrainingInputViewModel_HiltModules {
  /**
   * Grouping class only; the private constructor means it is never instantiated.
   */
  private TrainingInputViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TrainingInputViewModel.class)
    public abstract ViewModel binds(TrainingInputViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TrainingInputViewModel.class)
    public static boolean provide() {
      // A marker entry: the key carries the meaning, and the value is always true.
      return true;
    }
  }
}
