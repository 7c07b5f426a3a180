/*
 * Dagger members injector for BaseActivity: injectMembers takes a CurrentUserInteractor from the
 * provider given to create or the constructor and writes it into the activity's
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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public BaseActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new BaseActivity_MembersInjector(currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked on every injectMembers call, not once when the injector is built.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.base.BaseActivity.currentUserInteractor")
  public static void injectCurrentUserInteractor(BaseActivity instance,
      CurrentUserInteractor currentUserInteractor) {
    // Plain field write, so the field must be reachable from this package and cannot be final.
    instance.currentUserInteractor = currentUserInteractor;
  }
}
