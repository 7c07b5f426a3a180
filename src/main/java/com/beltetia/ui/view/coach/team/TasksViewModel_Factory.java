/*
 * Builds TasksViewModel instances from a MeInteractor and a CurrentUserInteractor. create only
 * stores the two providers and builds nothing. get pulls one value from each provider and passes
 * them to newInstance in the order the constructor takes them: MeInteractor first, then
 * CurrentUserInteractor. newInstance calls the constructor directly, so a change to that
 * constructor's parameters must be matched here.
 */
package com.beltetia.ui.view.coach.team;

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
public final class TasksViewModel_Factory implements Factory<TasksViewModel> {
  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private TasksViewModel_Factory(Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.meInteractorProvider = meInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public TasksViewModel get() {
    // Both providers are asked again on every call; whether that yields new interactor objects
    // depends on how their bindings are scoped.
    return newInstance(meInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static TasksViewModel_Factory create(Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new TasksViewModel_Factory(meInteractorProvider, currentUserInteractorProvider);
  }

  public static TasksViewModel newInstance(MeInteractor meInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new TasksViewModel(meInteractor, currentUserInteractor);
  }
}
