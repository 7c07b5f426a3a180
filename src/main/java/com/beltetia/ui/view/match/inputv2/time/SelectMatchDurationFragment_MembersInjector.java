/*
 * Fills the injected fields of SelectMatchDurationFragment from three providers. injectMembers
 * first passes the current-user interactor to BaseFragment_MembersInjector, which sets the field
 * inherited from the base fragment. It then assigns matchInteractor and staticData through the
 * static helpers. Those helpers can also be called alone to set a single field.
 */
package com.beltetia.ui.view.match.inputv2.time;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectMatchDurationFragment_MembersInjector implements MembersInjector<SelectMatchDurationFragment> {
  // Provider for the field that lives in the base fragment, not in SelectMatchDurationFragment
  // itself.
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MatchInteractor> matchInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  // Private, so instances come only from create.
  private SelectMatchDurationFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchInteractor> matchInteractorProvider, Provider<StaticData> staticDataProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.matchInteractorProvider = matchInteractorProvider;
    this.staticDataProvider = staticDataProvider;
  }

  public static MembersInjector<SelectMatchDurationFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchInteractor> matchInteractorProvider, Provider<StaticData> staticDataProvider) {
    return new SelectMatchDurationFragment_MembersInjector(currentUserInteractorProvider, matchInteractorProvider, staticDataProvider);
  }

  @Override
  public void injectMembers(SelectMatchDurationFragment instance) {
    // Each provider is asked on every call, so injecting the same fragment twice may hand it
    // different objects unless the provider returns a shared one.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    // Field writes happen in order: base class first, then matchInteractor, then staticData. A
    // provider that throws leaves the later fields unset.
    injectMatchInteractor(instance, matchInteractorProvider.get());
    injectStaticData(instance, staticDataProvider.get());
  }

  // The annotation records the full name of the field being set.
  @InjectedFieldSignature("com.beltetia.ui.view.match.inputv2.time.SelectMatchDurationFragment.matchInteractor")
  public static void injectMatchInteractor(SelectMatchDurationFragment instance,
      MatchInteractor matchInteractor) {
    // A direct field write, so the matchInteractor field must stay visible from this package.
    instance.matchInteractor = matchInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.match.inputv2.time.SelectMatchDurationFragment.staticData")
  public static void injectStaticData(SelectMatchDurationFragment instance, StaticData staticData) {
    // A direct write with no null check; whatever the provider returned is stored as is.
    instance.staticData = staticData;
  }
}
