/*
 * Builds MediaAnnotationViewModel instances from four providers of interactors. get() pulls one
 * value from each provider and passes them to newInstance, which calls the constructor directly.
 * The factory holds no other state and caches nothing, so every get() produces a separate view
 * model.
 */
package com.beltetia.ui.view.media;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.HashTagInteractor;
import com.beltetia.domain.interactor.MatchesInteractor;
import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaAnnotationViewModel_Factory implements Factory<MediaAnnotationViewModel> {
  // The four providers are read only inside get(), in the order they are declared here.
  private final Provider<HashTagInteractor> hashTagInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<MatchesInteractor> matchesInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public MediaAnnotationViewModel_Factory(
      Provider<HashTagInteractor> hashTagInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MatchesInteractor> matchesInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.hashTagInteractorProvider = hashTagInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.matchesInteractorProvider = matchesInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public MediaAnnotationViewModel get() {
    // Argument order must match the parameter order of newInstance and the constructor; two
    // interactors of swapped type would not compile, but reordering would change which provider is
    // read first.
    return newInstance(hashTagInteractorProvider.get(), userInteractorProvider.get(), matchesInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  // Only wraps the constructor; the returned factory keeps the providers for later get() calls.
  public static MediaAnnotationViewModel_Factory create(
      Provider<HashTagInteractor> hashTagInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MatchesInteractor> matchesInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MediaAnnotationViewModel_Factory(hashTagInteractorProvider, userInteractorProvider, matchesInteractorProvider, currentUserInteractorProvider);
  }

  // Builds a view model straight from ready values, skipping the providers; any null passed here
  // reaches the constructor unchecked by this method.
  public static MediaAnnotationViewModel newInstance(HashTagInteractor hashTagInteractor,
      UserInteractor userInteractor, MatchesInteractor matchesInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new MediaAnnotationViewModel(hashTagInteractor, userInteractor, matchesInteractor, currentUserInteractor);
  }
}
