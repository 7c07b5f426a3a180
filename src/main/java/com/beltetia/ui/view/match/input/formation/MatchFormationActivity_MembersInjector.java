/*
 * Dagger members injector that fills MatchFormationActivity's injected fields from two providers.
 * injectMembers first sets the CurrentUserInteractor through BaseActivity_MembersInjector, then
 * sets matchInteractor through this class's own static method.
 */
package com.beltetia.ui.view.match.input.formation;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchFormationActivity_MembersInjector implements MembersInjector<MatchFormationActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MatchInteractor> matchInteractorProvider;

  private MatchFormationActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchInteractor> matchInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.matchInteractorProvider = matchInteractorProvider;
  }

  /**
   * Only stores the providers; neither is read until injectMembers runs.
   */
  public static MembersInjector<MatchFormationActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchInteractor> matchInteractorProvider) {
    return new MatchFormationActivity_MembersInjector(currentUserInteractorProvider, matchInteractorProvider);
  }

  @Override
  public void injectMembers(MatchFormationActivity instance) {
    // Both providers are read on each injection, so the activity gets whatever they return at that
    // moment; the base-class member is set before the activity's own.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectMatchInteractor(instance, matchInteractorProvider.get());
  }

  /**
   * Writes the field directly, so matchInteractor must stay non-private and visible from this
   * package; whatever value is passed, including null, is stored as given.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.match.input.formation.MatchFormationActivity.matchInteractor")
  public static void injectMatchInteractor(MatchFormationActivity instance,
      MatchInteractor matchInteractor) {
    instance.matchInteractor = matchInteractor;
  }
}
