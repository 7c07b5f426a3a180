/*
 * Dagger factory that builds a HighlightUserSkillsViewModel from two providers. get() pulls a
 * value from each provider on every call and passes them to newInstance, which calls the
 * constructor directly. create() only wraps the providers and builds nothing yet.
 */
package com.beltetia.ui.view.skills.highlight;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.EndorseInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HighlightUserSkillsViewModel_Factory implements Factory<HighlightUserSkillsViewModel> {
  private final Provider<EndorseInteractor> endorseControllerProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public HighlightUserSkillsViewModel_Factory(
      Provider<EndorseInteractor> endorseControllerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.endorseControllerProvider = endorseControllerProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public HighlightUserSkillsViewModel get() {
    // Arguments are resolved in constructor order, endorse interactor first and then current-user
    // interactor; whether each call yields a shared or new object depends on how each provider is
    // bound.
    return newInstance(endorseControllerProvider.get(), currentUserInteractorProvider.get());
  }

  public static HighlightUserSkillsViewModel_Factory create(
      Provider<EndorseInteractor> endorseControllerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new HighlightUserSkillsViewModel_Factory(endorseControllerProvider, currentUserInteractorProvider);
  }

  public static HighlightUserSkillsViewModel newInstance(EndorseInteractor endorseController,
      CurrentUserInteractor currentUserInteractor) {
    return new HighlightUserSkillsViewModel(endorseController, currentUserInteractor);
  }
}
