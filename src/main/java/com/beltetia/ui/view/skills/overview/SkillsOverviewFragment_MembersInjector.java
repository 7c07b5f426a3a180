/*
 * Dagger members injector for SkillsOverviewFragment. injectMembers first sets the field inherited
 * from the base fragment and then the fragment's own binder field. It takes a value from each
 * provider on every call.
 */
package com.beltetia.ui.view.skills.overview;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SkillsOverviewFragment_MembersInjector implements MembersInjector<SkillsOverviewFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<SkillsOverviewBinder> binderProvider;

  public SkillsOverviewFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SkillsOverviewBinder> binderProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.binderProvider = binderProvider;
  }

  public static MembersInjector<SkillsOverviewFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SkillsOverviewBinder> binderProvider) {
    return new SkillsOverviewFragment_MembersInjector(currentUserInteractorProvider, binderProvider);
  }

  @Override
  public void injectMembers(SkillsOverviewFragment instance) {
    // The current-user interactor is set through the base fragment's injector, so this class does
    // not need to know how that inherited field is written.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectBinder(instance, binderProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.skills.overview.SkillsOverviewFragment.binder")
  public static void injectBinder(SkillsOverviewFragment instance, SkillsOverviewBinder binder) {
    // Writes the field directly, so binder must be visible from this package; it stays unset until
    // injectMembers runs.
    instance.binder = binder;
  }
}
