/*
 * Dagger members injector that sets BaseDialogFragment's currentUserInteractor from a provider.
 * create() wraps the provider, and injectMembers() fetches a value and passes it to the static
 * setter. Subclass injectors can call that setter directly to fill this inherited field.
 */
package com.beltetia.ui.view.base;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private BaseDialogFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // The provider is asked for its value only when injection runs, not when the injector is
    // created.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new BaseDialogFragment_MembersInjector(currentUserInteractorProvider);
  }

  /**
   * The annotation names the target field, and the setter assigns it directly.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.base.BaseDialogFragment.currentUserInteractor")
  public static void injectCurrentUserInteractor(BaseDialogFragment instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }
}
