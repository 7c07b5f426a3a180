/*
 * Sets the currentUserInteractor field of an already created DualCtaPostCardDialogFragment from a
 * stored Provider. The constructor and create only keep the provider. Each injectMembers call
 * fetches a value from it, so whether dialogs share one interactor depends on the provider's
 * scope.
 */
package com.beltetia.ui.view.postcard.dialog;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DualCtaPostCardDialogFragment_MembersInjector implements MembersInjector<DualCtaPostCardDialogFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public DualCtaPostCardDialogFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static MembersInjector<DualCtaPostCardDialogFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new DualCtaPostCardDialogFragment_MembersInjector(currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(DualCtaPostCardDialogFragment instance) {
    // The provider is consulted only at injection time, so no interactor is obtained before a
    // fragment is injected.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  /**
   * Public and static so callers can assign the field directly; the field must stay non-private
   * and visible from this package.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment.currentUserInteractor")
  public static void injectCurrentUserInteractor(DualCtaPostCardDialogFragment instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }
}
