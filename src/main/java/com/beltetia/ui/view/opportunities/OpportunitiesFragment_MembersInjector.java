/*
 * Fills the injectable fields of an OpportunitiesFragment after it has been constructed.
 * injectMembers takes one fresh value from each provider per call. The current user interactor
 * goes to the field inherited from the base fragment, and the navigator goes to the fragment's own
 * field.
 */
package com.beltetia.ui.view.opportunities;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OpportunitiesFragment_MembersInjector implements MembersInjector<OpportunitiesFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<OpportunitiesFragment.Navigator> navigatorProvider;

  public OpportunitiesFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<OpportunitiesFragment.Navigator> navigatorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OpportunitiesFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<OpportunitiesFragment.Navigator> navigatorProvider) {
    return new OpportunitiesFragment_MembersInjector(currentUserInteractorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OpportunitiesFragment instance) {
    // The inherited field is set through the base fragment's injector, so that logic lives in one
    // place. It is done before the subclass field.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the navigator field directly, so that field must be visible from this package. The
   * annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.opportunities.OpportunitiesFragment.navigator")
  public static void injectNavigator(OpportunitiesFragment instance,
      OpportunitiesFragment.Navigator navigator) {
    instance.navigator = navigator;
  }
}
