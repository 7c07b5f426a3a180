/*
 * Dagger members injector for BaseFragment: injectMembers takes a CurrentUserInteractor from the
 * provider given to create or the constructor and writes it into the fragment's
 * currentUserInteractor field through the static injectCurrentUserInteractor, which can also be
 * called on its own with a ready interactor.
 */
package com.beltetia.ui.view.base;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public BaseFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new BaseFragment_MembersInjector(currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is asked on every injectMembers call, not once when the injector is built.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.base.BaseFragment.currentUserInteractor")
  public static void injectCurrentUserInteractor(BaseFragment instance,
      CurrentUserInteractor currentUserInteractor) {
    // Plain field write, so the field must be reachable from this package and cannot be final.
    instance.currentUserInteractor = currentUserInteractor;
  }
}
