/*
 * Populates a SupporterFindPlayerFragment. injectMembers gets a CurrentUserInteractor from each of
 * two providers, sets the base fragment's field through BaseFragment_MembersInjector, then writes
 * the fragment's own thisIsHereJustSoInjectionCanWorkProperly field. Both providers have the same
 * type and are told apart only by argument position in create and the constructor.
 */
package com.beltetia.ui.view.supporters;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SupporterFindPlayerFragment_MembersInjector implements MembersInjector<SupporterFindPlayerFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Same type as the provider above, so the compiler cannot catch the two being swapped in a call.
   */
  private final Provider<CurrentUserInteractor> thisIsHereJustSoInjectionCanWorkProperlyProvider;

  public SupporterFindPlayerFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<CurrentUserInteractor> thisIsHereJustSoInjectionCanWorkProperlyProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.thisIsHereJustSoInjectionCanWorkProperlyProvider = thisIsHereJustSoInjectionCanWorkProperlyProvider;
  }

  public static MembersInjector<SupporterFindPlayerFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<CurrentUserInteractor> thisIsHereJustSoInjectionCanWorkProperlyProvider) {
    return new SupporterFindPlayerFragment_MembersInjector(currentUserInteractorProvider, thisIsHereJustSoInjectionCanWorkProperlyProvider);
  }

  @Override
  public void injectMembers(SupporterFindPlayerFragment instance) {
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    // Each provider is asked separately, so the two fields hold the same object only if the
    // CurrentUserInteractor binding is scoped.
    injectThisIsHereJustSoInjectionCanWorkProperly(instance, thisIsHereJustSoInjectionCanWorkProperlyProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.supporters.SupporterFindPlayerFragment.thisIsHereJustSoInjectionCanWorkProperly")
  public static void injectThisIsHereJustSoInjectionCanWorkProperly(
      SupporterFindPlayerFragment instance,
      CurrentUserInteractor thisIsHereJustSoInjectionCanWorkProperly) {
    // Direct assignment needs the field to stay non-private, since this class sits outside
    // SupporterFindPlayerFragment.
    instance.thisIsHereJustSoInjectionCanWorkProperly = thisIsHereJustSoInjectionCanWorkProperly;
  }
}
