/*
 * Registers PartnerOfferDetailViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule is installed in the ViewModelComponent and puts the view model into a map keyed by
 * its class. KeyModule is installed in the ActivityRetainedComponent and adds the same class key,
 * with the value true, to the key set map that lists which classes have bindings.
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
    topLevelClass = PartnerOfferDetailViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PartnerOfferDetailViewModel_HiltModules {
  private PartnerOfferDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        PartnerOfferDetailViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(PartnerOfferDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        PartnerOfferDetailViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no data of its own; the entry exists only so the class key
      // appears in the key set.
      return true;
    }
  }
}
