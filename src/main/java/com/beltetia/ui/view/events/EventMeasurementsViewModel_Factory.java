/*
 * Builds EventMeasurementsViewModel instances for Dagger from three providers: a
 * PagingSourceProvider for measurement paging sources, the current-user interactor and a
 * SavedStateHandle. The constructor and create() only store the providers. Each get() resolves all
 * three providers and passes them to newInstance, which calls the view-model constructor with the
 * arguments in the same order.
 */
package com.beltetia.ui.view.events;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventMeasurementsViewModel_Factory implements Factory<EventMeasurementsViewModel> {
  /**
   * Supplies a PagingSourceProvider, not a paging source, so no EventMeasurementsPagingSource is
   * built when this factory runs.
   */
  private final Provider<PagingSourceProvider<EventMeasurementsPagingSource>> pagingSourceFactoryProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * The SavedStateHandle comes from the component that runs this factory; this class only forwards
   * it.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public EventMeasurementsViewModel_Factory(
      Provider<PagingSourceProvider<EventMeasurementsPagingSource>> pagingSourceFactoryProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.pagingSourceFactoryProvider = pagingSourceFactoryProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public EventMeasurementsViewModel get() {
    // The argument order is paging-source provider, current user, state. It matches newInstance
    // and the constructor, and the compiler checks it because all three types differ.
    return newInstance(pagingSourceFactoryProvider.get(), currentUserInteractorProvider.get(), stateProvider.get());
  }

  public static EventMeasurementsViewModel_Factory create(
      Provider<PagingSourceProvider<EventMeasurementsPagingSource>> pagingSourceFactoryProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new EventMeasurementsViewModel_Factory(pagingSourceFactoryProvider, currentUserInteractorProvider, stateProvider);
  }

  public static EventMeasurementsViewModel newInstance(
      PagingSourceProvider<EventMeasurementsPagingSource> pagingSourceFactory,
      CurrentUserInteractor currentUserInteractor, SavedStateHandle state) {
    return new EventMeasurementsViewModel(pagingSourceFactory, currentUserInteractor, state);
  }
}
