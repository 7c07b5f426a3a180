/*
 * Builds ShieldBackgroundModalViewModel from a provider of MeApiImpl. create() stores the
 * provider. Each get() reads a value from it and passes that value to newInstance(), which calls
 * the view model constructor, so every call returns a new view model.
 */
package com.beltetia.beltetia.views.profile.shieldbackground;

import com.beltetia.data.service.MeApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShieldBackgroundModalViewModel_Factory implements Factory<ShieldBackgroundModalViewModel> {
  private final Provider<MeApiImpl> meAPIImplProvider;

  // Private, so instances come only from create().
  private ShieldBackgroundModalViewModel_Factory(Provider<MeApiImpl> meAPIImplProvider) {
    this.meAPIImplProvider = meAPIImplProvider;
  }

  @Override
  public ShieldBackgroundModalViewModel get() {
    return newInstance(meAPIImplProvider.get());
  }

  public static ShieldBackgroundModalViewModel_Factory create(
      Provider<MeApiImpl> meAPIImplProvider) {
    return new ShieldBackgroundModalViewModel_Factory(meAPIImplProvider);
  }

  // Static, so a view model can be built from a MeApiImpl already in hand, with no provider.
  public static ShieldBackgroundModalViewModel newInstance(MeApiImpl meAPIImpl) {
    return new ShieldBackgroundModalViewModel(meAPIImpl);
  }
}
