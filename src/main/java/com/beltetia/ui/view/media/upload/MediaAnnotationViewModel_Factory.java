/*
 * Builds MediaAnnotationViewModel instances from three providers, for hashtags, matches and the
 * current user, stored at construction. Each get queries all three and passes their values to
 * newInstance, which forwards them to the ViewModel constructor in that order.
 */
package com.beltetia.ui.view.media.upload;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.HashTagInteractor;
import com.beltetia.domain.interactor.MatchesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaAnnotationViewModel_Factory implements Factory<MediaAnnotationViewModel> {
  private final Provider<HashTagInteractor> hashTagInteractorProvider;

  private final Provider<MatchesInteractor> matchesInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public MediaAnnotationViewModel_Factory(Provider<HashTagInteractor> hashTagInteractorProvider,
      Provider<MatchesInteractor> matchesInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.hashTagInteractorProvider = hashTagInteractorProvider;
    this.matchesInteractorProvider = matchesInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public MediaAnnotationViewModel get() {
    // All three values are fetched on every call, so each ViewModel receives whatever its
    // providers return at that moment, fresh or shared depending on how they are scoped.
    return newInstance(hashTagInteractorProvider.get(), matchesInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static MediaAnnotationViewModel_Factory create(
      Provider<HashTagInteractor> hashTagInteractorProvider,
      Provider<MatchesInteractor> matchesInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MediaAnnotationViewModel_Factory(hashTagInteractorProvider, matchesInteractorProvider, currentUserInteractorProvider);
  }

  /**
   * Lets a caller that already holds the three interactors build the ViewModel directly, skipping
   * the providers.
   */
  public static MediaAnnotationViewModel newInstance(HashTagInteractor hashTagInteractor,
      MatchesInteractor matchesInteractor, CurrentUserInteractor currentUserInteractor) {
    return new MediaAnnotationViewModel(hashTagInteractor, matchesInteractor, currentUserInteractor);
  }
}
