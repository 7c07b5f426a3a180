/*
 * Injects the GenericAPIInteractor field of a GenericPostCardsPagingListViewModel once the view
 * model exists, as a field rather than a constructor argument. injectMembers resolves the provider
 * on each call and hands the value to the static setter.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview;

import com.beltetia.domain.interactor.GenericAPIInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GenericPostCardsPagingListViewModel_MembersInjector implements MembersInjector<GenericPostCardsPagingListViewModel> {
  private final Provider<GenericAPIInteractor> genericAPIInteractorProvider;

  public GenericPostCardsPagingListViewModel_MembersInjector(
      Provider<GenericAPIInteractor> genericAPIInteractorProvider) {
    this.genericAPIInteractorProvider = genericAPIInteractorProvider;
  }

  public static MembersInjector<GenericPostCardsPagingListViewModel> create(
      Provider<GenericAPIInteractor> genericAPIInteractorProvider) {
    return new GenericPostCardsPagingListViewModel_MembersInjector(genericAPIInteractorProvider);
  }

  @Override
  public void injectMembers(GenericPostCardsPagingListViewModel instance) {
    // Sets only this one field; no base class injector is called here.
    injectGenericAPIInteractor(instance, genericAPIInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so calling it again on the same instance replaces the earlier
   * interactor.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel.genericAPIInteractor")
  public static void injectGenericAPIInteractor(GenericPostCardsPagingListViewModel instance,
      GenericAPIInteractor genericAPIInteractor) {
    instance.genericAPIInteractor = genericAPIInteractor;
  }
}
