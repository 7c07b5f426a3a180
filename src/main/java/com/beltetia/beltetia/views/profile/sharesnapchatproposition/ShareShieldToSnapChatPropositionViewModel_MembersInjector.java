/*
 * Dagger members injector for ShareShieldToSnapChatPropositionViewModel, whose one injected field
 * is the me interactor. injectMembers reads the provider at injection time and passes the value to
 * the static setter, which other generated code can also call directly.
 */
package com.beltetia.beltetia.views.profile.sharesnapchatproposition;

import com.beltetia.domain.interactor.MeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareShieldToSnapChatPropositionViewModel_MembersInjector implements MembersInjector<ShareShieldToSnapChatPropositionViewModel> {
  private final Provider<MeInteractor> meInteractorProvider;

  public ShareShieldToSnapChatPropositionViewModel_MembersInjector(
      Provider<MeInteractor> meInteractorProvider) {
    this.meInteractorProvider = meInteractorProvider;
  }

  public static MembersInjector<ShareShieldToSnapChatPropositionViewModel> create(
      Provider<MeInteractor> meInteractorProvider) {
    return new ShareShieldToSnapChatPropositionViewModel_MembersInjector(meInteractorProvider);
  }

  @Override
  public void injectMembers(ShareShieldToSnapChatPropositionViewModel instance) {
    // Calls get on each injection, so whether instances share one interactor depends on the
    // provider's scoping and not on this class.
    injectMeInteractor(instance, meInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.profile.sharesnapchatproposition.ShareShieldToSnapChatPropositionViewModel.meInteractor")
  public static void injectMeInteractor(ShareShieldToSnapChatPropositionViewModel instance,
      MeInteractor meInteractor) {
    // The field is assigned directly, so it must not be private.
    instance.meInteractor = meInteractor;
  }
}
