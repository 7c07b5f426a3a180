/*
 * Sets the injected ImpressionsInteractor on a CoachPlayerListElementView: create wraps a
 * provider, and injectMembers asks that provider for an instance on each call and writes it
 * through the static field setter.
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
public final class CoachPlayerListElementView_MembersInjector implements MembersInjector<CoachPlayerListElementView> {
  private final Provider<ImpressionsInteractor> impressionsInteractorProvider;

  private CoachPlayerListElementView_MembersInjector(
      Provider<ImpressionsInteractor> impressionsInteractorProvider) {
    this.impressionsInteractorProvider = impressionsInteractorProvider;
  }

  public static MembersInjector<CoachPlayerListElementView> create(
      Provider<ImpressionsInteractor> impressionsInteractorProvider) {
    return new CoachPlayerListElementView_MembersInjector(impressionsInteractorProvider);
  }

  @Override
  public void injectMembers(CoachPlayerListElementView instance) {
    // Calls get on every injection, so whether views share one interactor depends on the
    // provider's binding scope.
    injectImpressionsInteractor(instance, impressionsInteractorProvider.get());
  }

  // Writes the field directly, so impressionsInteractor must stay non-private and non-final in the
  // view; the annotation records which field this fills.
  @InjectedFieldSignature("com.beltetia.ui.view.element.CoachPlayerListElementView.impressionsInteractor")
  public static void injectImpressionsInteractor(CoachPlayerListElementView instance,
      ImpressionsInteractor impressionsInteractor) {
    instance.impressionsInteractor = impressionsInteractor;
  }
}
