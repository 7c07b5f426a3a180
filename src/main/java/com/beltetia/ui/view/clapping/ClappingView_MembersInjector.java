/*
 * Fills the clappingInteractor field of an existing ClappingView. The create method wraps the
 * provider. injectMembers takes one interactor from the provider and passes it to the static
 * setter, which writes the field directly, so the setter can also be used on its own.
 */
package com.beltetia.ui.view.clapping;

import com.beltetia.domain.interactor.ClappingInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ClappingView_MembersInjector implements MembersInjector<ClappingView> {
  private final Provider<ClappingInteractor> clappingInteractorProvider;

  public ClappingView_MembersInjector(Provider<ClappingInteractor> clappingInteractorProvider) {
    this.clappingInteractorProvider = clappingInteractorProvider;
  }

  public static MembersInjector<ClappingView> create(
      Provider<ClappingInteractor> clappingInteractorProvider) {
    return new ClappingView_MembersInjector(clappingInteractorProvider);
  }

  @Override
  public void injectMembers(ClappingView instance) {
    // The provider is asked for a value on every injectMembers call, not once when the injector is
    // built.
    injectClappingInteractor(instance, clappingInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.clapping.ClappingView.clappingInteractor")
  public static void injectClappingInteractor(ClappingView instance,
      ClappingInteractor clappingInteractor) {
    instance.clappingInteractor = clappingInteractor;
  }
}
