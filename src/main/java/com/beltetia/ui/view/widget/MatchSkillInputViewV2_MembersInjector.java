/*
 * Fills MatchSkillInputViewV2's currentUserInteractor field. create() wraps a provider, and each
 * injectMembers call takes a new get() from that provider and passes it to the static setter,
 * which can also be used on its own with a value already in hand.
 */
package com.beltetia.ui.view.widget;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchSkillInputViewV2_MembersInjector implements MembersInjector<MatchSkillInputViewV2> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public MatchSkillInputViewV2_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static MembersInjector<MatchSkillInputViewV2> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MatchSkillInputViewV2_MembersInjector(currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(MatchSkillInputViewV2 instance) {
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  /**
   * Writes the field directly, so it must remain visible to this package. The annotation records
   * which field the method fills.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.widget.MatchSkillInputViewV2.currentUserInteractor")
  public static void injectCurrentUserInteractor(MatchSkillInputViewV2 instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }
}
