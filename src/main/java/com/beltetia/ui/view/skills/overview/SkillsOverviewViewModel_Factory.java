/*
 * Dagger factory that builds a SkillsOverviewViewModel from a single SkillsInteractor provider.
 * create() only stores the provider; get() asks it for an interactor on each call and hands it to
 * newInstance, which calls the constructor.
 */
package com.beltetia.ui.view.skills.overview;

import com.beltetia.domain.interactor.SkillsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SkillsOverviewViewModel_Factory implements Factory<SkillsOverviewViewModel> {
  private final Provider<SkillsInteractor> skillsInteractorProvider;

  public SkillsOverviewViewModel_Factory(Provider<SkillsInteractor> skillsInteractorProvider) {
    this.skillsInteractorProvider = skillsInteractorProvider;
  }

  @Override
  public SkillsOverviewViewModel get() {
    return newInstance(skillsInteractorProvider.get());
  }

  public static SkillsOverviewViewModel_Factory create(
      Provider<SkillsInteractor> skillsInteractorProvider) {
    return new SkillsOverviewViewModel_Factory(skillsInteractorProvider);
  }

  /**
   * Static, so callers can construct the view model with an interactor they already hold, without
   * going through a factory instance.
   */
  public static SkillsOverviewViewModel newInstance(SkillsInteractor skillsInteractor) {
    return new SkillsOverviewViewModel(skillsInteractor);
  }
}
