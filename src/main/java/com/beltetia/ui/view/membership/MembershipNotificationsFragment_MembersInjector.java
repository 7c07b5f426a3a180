/*
 * Fills the injectable fields of a MembershipNotificationsFragment. create() stores providers for
 * the current-user interactor and the MeInteractor. injectMembers asks each provider for a value
 * and writes both into the fragment.
 */
package com.beltetia.ui.view.membership;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MembershipNotificationsFragment_MembersInjector implements MembersInjector<MembershipNotificationsFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private MembershipNotificationsFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<MembershipNotificationsFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    return new MembershipNotificationsFragment_MembersInjector(currentUserInteractorProvider, meInteractorProvider);
  }

  @Override
  public void injectMembers(MembershipNotificationsFragment instance) {
    // The inherited field goes first, through BaseFragment_MembersInjector, then the fragment's
    // own meInteractor; providers are asked anew for each fragment.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectMeInteractor(instance, meInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.membership.MembershipNotificationsFragment.meInteractor")
  public static void injectMeInteractor(MembershipNotificationsFragment instance,
      MeInteractor meInteractor) {
    // A direct field write, so meInteractor must be visible to this class, which means it cannot
    // be private.
    instance.meInteractor = meInteractor;
  }
}
