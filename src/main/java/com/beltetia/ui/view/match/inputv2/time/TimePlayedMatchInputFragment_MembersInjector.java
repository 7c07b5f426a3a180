/*
 * Fills the two injected fields of TimePlayedMatchInputFragment. injectMembers first gives the
 * current-user interactor to BaseFragment_MembersInjector for the field inherited from the base
 * fragment. It then sets staticData through injectStaticData, which other code can also call to
 * set that field alone.
 */
package com.beltetia.ui.view.match.inputv2.time;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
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
public final class TimePlayedMatchInputFragment_MembersInjector implements MembersInjector<TimePlayedMatchInputFragment> {
  // Provider for the base fragment's field; this class never writes that field itself.
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  // Private, so instances come only from create.
  private TimePlayedMatchInputFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.staticDataProvider = staticDataProvider;
  }

  public static MembersInjector<TimePlayedMatchInputFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    return new TimePlayedMatchInputFragment_MembersInjector(currentUserInteractorProvider, staticDataProvider);
  }

  @Override
  public void injectMembers(TimePlayedMatchInputFragment instance) {
    // Providers are asked on every call, so injecting again may store different objects; the
    // base-class field is set before staticData.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectStaticData(instance, staticDataProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.match.inputv2.time.TimePlayedMatchInputFragment.staticData")
  public static void injectStaticData(TimePlayedMatchInputFragment instance, StaticData staticData) {
    // A direct assignment, so the staticData field must be visible from this package; a null from
    // the provider is stored unchanged.
    instance.staticData = staticData;
  }
}
