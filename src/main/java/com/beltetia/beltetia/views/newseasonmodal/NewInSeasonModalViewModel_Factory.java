/*
 * Builds NewInSeasonModalViewModel from a MeApiImpl that is taken from its provider each time get
 * is called. Any reuse of the API object is left to the provider.
 */
package com.beltetia.beltetia.views.newseasonmodal;

import com.beltetia.data.service.MeApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewInSeasonModalViewModel_Factory implements Factory<NewInSeasonModalViewModel> {
  private final Provider<MeApiImpl> meAPIProvider;

  /**
   * Private, so instances come only through create.
   */
  private NewInSeasonModalViewModel_Factory(Provider<MeApiImpl> meAPIProvider) {
    this.meAPIProvider = meAPIProvider;
  }

  @Override
  public NewInSeasonModalViewModel get() {
    return newInstance(meAPIProvider.get());
  }

  public static NewInSeasonModalViewModel_Factory create(Provider<MeApiImpl> meAPIProvider) {
    return new NewInSeasonModalViewModel_Factory(meAPIProvider);
  }

  /**
   * Static, so callers that already hold a MeApiImpl can build the view model without a provider.
   */
  public static NewInSeasonModalViewModel newInstance(MeApiImpl meAPI) {
    return new NewInSeasonModalViewModel(meAPI);
  }
}
