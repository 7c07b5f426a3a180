/*
 * Registers PartnerOffersViewModel with Hilt's view model lookup. BindsModule lives in the
 * ViewModelComponent and maps the class key to the view model itself. KeyModule lives in the
 * ActivityRetainedComponent and maps the same class key to true in the key set that marks which
 * view model classes are bound.
 */
package com.beltetia.ui.view.you.partneroffers;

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
    topLevelClass = PartnerOffersViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PartnerOffersViewModel_HiltModules {
  private PartnerOffersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        PartnerOffersViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(PartnerOffersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        PartnerOffersViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set is meaningful; the value is always true.
      return true;
    }
  }
}
