/*
 * Builds ScheduleViewModel instances from a MeInteractor and a CurrentUserInteractor. create only
 * stores the two providers and builds nothing. get pulls one value from each provider and passes
 * them to newInstance in the order the constructor takes them: MeInteractor first, then
 * CurrentUserInteractor. newInstance calls the constructor directly, so a change to that
 * constructor's parameters must be matched here.
 */
package com.beltetia.ui.view.coach.schedule;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<MeInteractor> meAPIProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private ScheduleViewModel_Factory(Provider<MeInteractor> meAPIProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.meAPIProvider = meAPIProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Both providers are asked again on every call; whether that yields new interactor objects
    // depends on how their bindings are scoped.
    return newInstance(meAPIProvider.get(), currentUserInteractorProvider.get());
  }

  public static ScheduleViewModel_Factory create(Provider<MeInteractor> meAPIProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new ScheduleViewModel_Factory(meAPIProvider, currentUserInteractorProvider);
  }

  public static ScheduleViewModel newInstance(MeInteractor meAPI,
      CurrentUserInteractor currentUserInteractor) {
    return new ScheduleViewModel(meAPI, currentUserInteractor);
  }
}
