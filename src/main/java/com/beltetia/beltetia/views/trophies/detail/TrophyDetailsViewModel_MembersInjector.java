/*
 * Dagger members injector that sets TrophyDetailsViewModel's trophyAPI field after construction
 * instead of through its constructor. injectMembers asks the provider for a TrophyAPIImpl on each
 * call and writes it through the static injectTrophyAPI helper, which other generated code can
 * also call directly.
 */
package com.beltetia.beltetia.views.trophies.detail;

import com.beltetia.beltetia.networking.services.implementations.TrophyAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TrophyDetailsViewModel_MembersInjector implements MembersInjector<TrophyDetailsViewModel> {
  private final Provider<TrophyAPIImpl> trophyAPIProvider;

  public TrophyDetailsViewModel_MembersInjector(Provider<TrophyAPIImpl> trophyAPIProvider) {
    this.trophyAPIProvider = trophyAPIProvider;
  }

  public static MembersInjector<TrophyDetailsViewModel> create(
      Provider<TrophyAPIImpl> trophyAPIProvider) {
    return new TrophyDetailsViewModel_MembersInjector(trophyAPIProvider);
  }

  @Override
  public void injectMembers(TrophyDetailsViewModel instance) {
    injectTrophyAPI(instance, trophyAPIProvider.get());
  }

  /**
   * The annotation names the exact field written below; the assignment only compiles while that
   * field is not private.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.trophies.detail.TrophyDetailsViewModel.trophyAPI")
  public static void injectTrophyAPI(TrophyDetailsViewModel instance, TrophyAPIImpl trophyAPI) {
    instance.trophyAPI = trophyAPI;
  }
}
