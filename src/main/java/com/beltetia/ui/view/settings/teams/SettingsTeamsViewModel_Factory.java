/*
 * Builds SettingsTeamsViewModel instances from a MeInteractor provider. get() takes an interactor
 * from the provider on each call and passes it to newInstance, which callers can also use directly
 * when they already hold an interactor.
 */
package com.beltetia.ui.view.settings.teams;

import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsTeamsViewModel_Factory implements Factory<SettingsTeamsViewModel> {
  private final Provider<MeInteractor> meAPIProvider;

  public SettingsTeamsViewModel_Factory(Provider<MeInteractor> meAPIProvider) {
    this.meAPIProvider = meAPIProvider;
  }

  @Override
  public SettingsTeamsViewModel get() {
    return newInstance(meAPIProvider.get());
  }

  public static SettingsTeamsViewModel_Factory create(Provider<MeInteractor> meAPIProvider) {
    return new SettingsTeamsViewModel_Factory(meAPIProvider);
  }

  public static SettingsTeamsViewModel newInstance(MeInteractor meAPI) {
    // No cache: each call constructs a new view model.
    return new SettingsTeamsViewModel(meAPI);
  }
}
