/*
 * Supplies a JourneyPostCardView's current-user interactor from a Dagger provider. injectMembers
 * fetches one value per call and passes it to the static injectCurrentUserInteractor, which can
 * also be called on its own.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneyPostCardView_MembersInjector implements MembersInjector<JourneyPostCardView> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public JourneyPostCardView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public void injectMembers(JourneyPostCardView instance) {
    // A new get() runs for each view, so whether cards share an interactor depends on the
    // provider's scope.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  /**
   * Static factory that has the same effect as the constructor.
   */
  public static MembersInjector<JourneyPostCardView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new JourneyPostCardView_MembersInjector(currentUserInteractorProvider);
  }

  /**
   * Direct assignment, so currentUserInteractor must be visible in this package. The annotation
   * names the field being filled.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.JourneyPostCardView.currentUserInteractor")
  public static void injectCurrentUserInteractor(JourneyPostCardView instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }
}
