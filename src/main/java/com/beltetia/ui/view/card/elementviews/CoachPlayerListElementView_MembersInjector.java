/*
 * Dagger members injector that sets CoachPlayerListElementView's impressionsInteractor field. The
 * create method wraps a provider, and injectMembers takes one ImpressionsInteractor from it on
 * each call and hands it to the static setter.
 */
package com.beltetia.ui.view.card.elementviews;

import com.beltetia.domain.interactor.ImpressionsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CoachPlayerListElementView_MembersInjector implements MembersInjector<CoachPlayerListElementView> {
  private final Provider<ImpressionsInteractor> impressionsInteractorProvider;

  public CoachPlayerListElementView_MembersInjector(
      Provider<ImpressionsInteractor> impressionsInteractorProvider) {
    this.impressionsInteractorProvider = impressionsInteractorProvider;
  }

  public static MembersInjector<CoachPlayerListElementView> create(
      Provider<ImpressionsInteractor> impressionsInteractorProvider) {
    return new CoachPlayerListElementView_MembersInjector(impressionsInteractorProvider);
  }

  @Override
  public void injectMembers(CoachPlayerListElementView instance) {
    // Each injection calls get() again, so whether views share one interactor depends on how the
    // provider is scoped, not on this class.
    injectImpressionsInteractor(instance, impressionsInteractorProvider.get());
  }

  /**
   * The static setter can also be called on its own; the annotation records the fully qualified
   * name of the field it writes.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.card.elementviews.CoachPlayerListElementView.impressionsInteractor")
  public static void injectImpressionsInteractor(CoachPlayerListElementView instance,
      ImpressionsInteractor impressionsInteractor) {
    instance.impressionsInteractor = impressionsInteractor;
  }
}
