/*
 * Dagger members injector that fills the impressionsInteractor field of a BeltetiaElementCardView;
 * injectMembers takes one interactor from the provider and passes it to the static setter, which
 * writes the public field directly.
 */
package com.beltetia.ui.view.elementcard;

import com.beltetia.domain.interactor.ImpressionsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeltetiaElementCardView_MembersInjector implements MembersInjector<BeltetiaElementCardView> {
  private final Provider<ImpressionsInteractor> impressionsInteractorProvider;

  public BeltetiaElementCardView_MembersInjector(
      Provider<ImpressionsInteractor> impressionsInteractorProvider) {
    this.impressionsInteractorProvider = impressionsInteractorProvider;
  }

  public static MembersInjector<BeltetiaElementCardView> create(
      Provider<ImpressionsInteractor> impressionsInteractorProvider) {
    return new BeltetiaElementCardView_MembersInjector(impressionsInteractorProvider);
  }

  @Override
  public void injectMembers(BeltetiaElementCardView instance) {
    // The provider is asked once per injected card view; this must happen before the view's set
    // method records impressions, since set uses the field.
    injectImpressionsInteractor(instance, impressionsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.elementcard.BeltetiaElementCardView.impressionsInteractor")
  public static void injectImpressionsInteractor(BeltetiaElementCardView instance,
      ImpressionsInteractor impressionsInteractor) {
    instance.impressionsInteractor = impressionsInteractor;
  }
}
