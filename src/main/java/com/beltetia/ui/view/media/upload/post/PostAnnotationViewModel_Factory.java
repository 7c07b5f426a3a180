/*
 * Builds PostAnnotationViewModel instances for Dagger. create() stores providers for a
 * MatchesInteractor and a CurrentUserInteractor. Each get() asks both providers for a value and
 * passes the pair to newInstance, which calls the view model's constructor.
 */
package com.beltetia.ui.view.media.upload.post;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostAnnotationViewModel_Factory implements Factory<PostAnnotationViewModel> {
  private final Provider<MatchesInteractor> matchesInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  @Override
  public PostAnnotationViewModel get() {
    // Both providers are asked on every call, so each get() builds a new view model; whether the
    // interactors are shared depends on how they are bound.
    return newInstance(matchesInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  private PostAnnotationViewModel_Factory(Provider<MatchesInteractor> matchesInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.matchesInteractorProvider = matchesInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static PostAnnotationViewModel_Factory create(
      Provider<MatchesInteractor> matchesInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new PostAnnotationViewModel_Factory(matchesInteractorProvider, currentUserInteractorProvider);
  }

  /**
   * Argument order matches the constructor, matches interactor first, then the current-user
   * interactor.
   */
  public static PostAnnotationViewModel newInstance(MatchesInteractor matchesInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new PostAnnotationViewModel(matchesInteractor, currentUserInteractor);
  }
}
