/*
 * Fills LineupView's currentUserInteractor field. create stores the provider, injectMembers draws
 * one instance from it per call and passes it to the static setter, which callers holding an
 * instance can use directly.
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
public final class LineupView_MembersInjector implements MembersInjector<LineupView> {
  // Asked once for each injectMembers call; sharing of the returned interactor is up to its
  // binding.
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private LineupView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static MembersInjector<LineupView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new LineupView_MembersInjector(currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(LineupView instance) {
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.lineup.LineupView.currentUserInteractor")
  public static void injectCurrentUserInteractor(LineupView instance,
      CurrentUserInteractor currentUserInteractor) {
    // Direct assignment, so the field cannot be private.
    instance.currentUserInteractor = currentUserInteractor;
  }
}
