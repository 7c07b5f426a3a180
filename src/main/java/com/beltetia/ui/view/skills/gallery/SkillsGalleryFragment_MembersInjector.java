/*
 * Fills the injected fields of a SkillsGalleryFragment: injectMembers sets the inherited
 * CurrentUserInteractor through BaseFragment_MembersInjector, then puts a SkillsGalleryBinder in
 * the fragment's binder field. Providers are queried at injection time, so a single injector can
 * fill several fragments, each getting whatever the providers return then.
 */
package com.beltetia.ui.view.skills.gallery;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SkillsGalleryFragment_MembersInjector implements MembersInjector<SkillsGalleryFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<SkillsGalleryBinder> binderProvider;

  public SkillsGalleryFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SkillsGalleryBinder> binderProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.binderProvider = binderProvider;
  }

  public static MembersInjector<SkillsGalleryFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SkillsGalleryBinder> binderProvider) {
    return new SkillsGalleryFragment_MembersInjector(currentUserInteractorProvider, binderProvider);
  }

  @Override
  public void injectMembers(SkillsGalleryFragment instance) {
    // The base class's injector handles the inherited field, so this class sets only binder
    // itself.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectBinder(instance, binderProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment.binder")
  public static void injectBinder(SkillsGalleryFragment instance, SkillsGalleryBinder binder) {
    instance.binder = binder;
  }
}
