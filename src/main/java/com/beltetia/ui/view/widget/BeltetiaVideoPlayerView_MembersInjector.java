/*
 * Writes the impressions interactor into a BeltetiaVideoPlayerView. create() wraps the provider,
 * and injectMembers fetches a value from it and delegates to the static setter, which other code
 * can also call directly with a value it already has.
 */
package com.beltetia.ui.view.widget;

import com.beltetia.domain.interactor.ImpressionsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets BeltetiaVideoPlayerView's injected field. Each injectMembers call pulls a new value from the
 * provider.
 */
@DaggerGenerated
public final class BeltetiaVideoPlayerView_MembersInjector implements MembersInjector<BeltetiaVideoPlayerView> {
  private final Provider<ImpressionsInteractor> impressionsInteractorProvider;

  public BeltetiaVideoPlayerView_MembersInjector(
      Provider<ImpressionsInteractor> impressionsInteractorProvider) {
    this.impressionsInteractorProvider = impressionsInteractorProvider;
  }

  public static MembersInjector<BeltetiaVideoPlayerView> create(
      Provider<ImpressionsInteractor> impressionsInteractorProvider) {
    return new BeltetiaVideoPlayerView_MembersInjector(impressionsInteractorProvider);
  }

  @Override
  public void injectMembers(BeltetiaVideoPlayerView instance) {
    injectImpressionsInteractor(instance, impressionsInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so impressionsInteractor must stay non-private and in this
   * package. The annotation names the field this method fills, and a null argument is stored as
   * given.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.widget.BeltetiaVideoPlayerView.impressionsInteractor")
  public static void injectImpressionsInteractor(BeltetiaVideoPlayerView instance,
      ImpressionsInteractor impressionsInteractor) {
    instance.impressionsInteractor = impressionsInteractor;
  }
}
