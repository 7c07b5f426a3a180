/*
 * Dagger factory for UserSkillGalleryPagingSource. create() only stores the interactor provider.
 * get() builds a new paging source on every call rather than caching one, and each source is
 * backed by whatever SkillsInteractor the provider returns.
 */
package com.beltetia.ui.view.skills.userSkill;

import com.beltetia.domain.interactor.SkillsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSkillGalleryPagingSource_Factory implements Factory<UserSkillGalleryPagingSource> {
  private final Provider<SkillsInteractor> skillsInteractorProvider;

  public UserSkillGalleryPagingSource_Factory(
      Provider<SkillsInteractor> skillsInteractorProvider) {
    this.skillsInteractorProvider = skillsInteractorProvider;
  }

  @Override
  public UserSkillGalleryPagingSource get() {
    // The factory keeps no reference to the sources it builds, so each caller owns the instance
    // returned to it.
    return newInstance(skillsInteractorProvider.get());
  }

  public static UserSkillGalleryPagingSource_Factory create(
      Provider<SkillsInteractor> skillsInteractorProvider) {
    return new UserSkillGalleryPagingSource_Factory(skillsInteractorProvider);
  }

  public static UserSkillGalleryPagingSource newInstance(SkillsInteractor skillsInteractor) {
    return new UserSkillGalleryPagingSource(skillsInteractor);
  }
}
