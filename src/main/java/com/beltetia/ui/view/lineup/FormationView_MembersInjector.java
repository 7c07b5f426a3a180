/*
 * Fills FormationView's currentUserInteractor field. create wraps one provider, injectMembers asks
 * that provider for an instance on every call and passes it to the static setter, and other code
 * can also call that setter directly with an instance it already has.
 */
package com.beltetia.ui.view.lineup;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormationView_MembersInjector implements MembersInjector<FormationView> {
  // Queried once per injectMembers call; whether each call returns a fresh or a shared interactor
  // depends on how the provider is bound.
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private FormationView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static MembersInjector<FormationView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new FormationView_MembersInjector(currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(FormationView instance) {
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.lineup.FormationView.currentUserInteractor")
  public static void injectCurrentUserInteractor(FormationView instance,
      CurrentUserInteractor currentUserInteractor) {
    // Plain field assignment, so the field must be non-private and visible from this package.
    instance.currentUserInteractor = currentUserInteractor;
  }
}
