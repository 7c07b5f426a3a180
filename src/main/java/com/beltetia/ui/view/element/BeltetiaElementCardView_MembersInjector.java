/*
 * Dagger-generated injector that fills the impressionsInteractor field of a BeltetiaElementCardView
 * that has already been constructed. injectMembers asks the provider for a value on every call and
 * hands it to the static setter, which the rest of the generated graph can also call directly.
 */
package com.beltetia.ui.view.element;

import com.beltetia.domain.interactor.ImpressionsInteractor;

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
public final class BeltetiaElementCardView_MembersInjector implements MembersInjector<BeltetiaElementCardView> {
  private final Provider<ImpressionsInteractor> impressionsInteractorProvider;

  private BeltetiaElementCardView_MembersInjector(
      Provider<ImpressionsInteractor> impressionsInteractorProvider) {
    this.impressionsInteractorProvider = impressionsInteractorProvider;
  }

  public static MembersInjector<BeltetiaElementCardView> create(
      Provider<ImpressionsInteractor> impressionsInteractorProvider) {
    return new BeltetiaElementCardView_MembersInjector(impressionsInteractorProvider);
  }

  @Override
  public void injectMembers(BeltetiaElementCardView instance) {
    // A new get() runs on every injection, so whether card views share one interactor depends on
    // how the provider is scoped.
    injectImpressionsInteractor(instance, impressionsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.element.BeltetiaElementCardView.impressionsInteractor")
  public static void injectImpressionsInteractor(BeltetiaElementCardView instance,
      ImpressionsInteractor impressionsInteractor) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.impressionsInteractor = impressionsInteractor;
  }
}
