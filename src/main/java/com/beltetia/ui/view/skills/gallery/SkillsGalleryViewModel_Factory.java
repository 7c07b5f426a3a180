/*
 * Builds SkillsGalleryViewModel instances from a single dependency, a PagingSourceProvider of
 * UserSkillGalleryPagingSource from the skills.userSkill package. get() resolves that provider and
 * passes it to newInstance, which calls the view model's constructor; create() wraps a provider in
 * a new factory.
 */
package com.beltetia.ui.view.skills.gallery;

import com.beltetia.lib.PagingSourceProvider;
import com.beltetia.ui.view.skills.userSkill.UserSkillGalleryPagingSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SkillsGalleryViewModel_Factory implements Factory<SkillsGalleryViewModel> {
  private final Provider<PagingSourceProvider<UserSkillGalleryPagingSource>> pagingSourceProvider;

  public SkillsGalleryViewModel_Factory(
      Provider<PagingSourceProvider<UserSkillGalleryPagingSource>> pagingSourceProvider) {
    this.pagingSourceProvider = pagingSourceProvider;
  }

  @Override
  public SkillsGalleryViewModel get() {
    // Each call builds a fresh view model, since the factory keeps no instance.
    return newInstance(pagingSourceProvider.get());
  }

  public static SkillsGalleryViewModel_Factory create(
      Provider<PagingSourceProvider<UserSkillGalleryPagingSource>> pagingSourceProvider) {
    return new SkillsGalleryViewModel_Factory(pagingSourceProvider);
  }

  public static SkillsGalleryViewModel newInstance(
      PagingSourceProvider<UserSkillGalleryPagingSource> pagingSource) {
    return new SkillsGalleryViewModel(pagingSource);
  }
}
