/*
 * Puts an InviteInteractor into the inviteInteractor field of a ShareProviderReceiver that already
 * exists. injectMembers takes the value from the stored provider and delegates to the static
 * injectInviteInteractor, which can also be called with a value obtained elsewhere.
 */
package com.beltetia.ui.util.receivers;

import com.beltetia.domain.interactor.InviteInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShareProviderReceiver_MembersInjector implements MembersInjector<ShareProviderReceiver> {
  private final Provider<InviteInteractor> inviteInteractorProvider;

  private ShareProviderReceiver_MembersInjector(
      Provider<InviteInteractor> inviteInteractorProvider) {
    this.inviteInteractorProvider = inviteInteractorProvider;
  }

  public static MembersInjector<ShareProviderReceiver> create(
      Provider<InviteInteractor> inviteInteractorProvider) {
    return new ShareProviderReceiver_MembersInjector(inviteInteractorProvider);
  }

  @Override
  public void injectMembers(ShareProviderReceiver instance) {
    injectInviteInteractor(instance, inviteInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.util.receivers.ShareProviderReceiver.inviteInteractor")
  public static void injectInviteInteractor(ShareProviderReceiver instance,
      InviteInteractor inviteInteractor) {
    // Until this assignment runs, the field keeps whatever value the receiver gave it. Receiver
    // code that reads it earlier does not see the injected interactor.
    instance.inviteInteractor = inviteInteractor;
  }
}
