/*
 * Dagger factory for EventMeasurementsPagingSource. get() asks the provider for a UserInteractor
 * on every call and passes it to the constructor, so each call returns a new paging source.
 */
package com.beltetia.ui.view.events;

import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventMeasurementsPagingSource_Factory implements Factory<EventMeasurementsPagingSource> {
  private final Provider<UserInteractor> userInteractorProvider;

  public EventMeasurementsPagingSource_Factory(Provider<UserInteractor> userInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public EventMeasurementsPagingSource get() {
    return newInstance(userInteractorProvider.get());
  }

  public static EventMeasurementsPagingSource_Factory create(
      Provider<UserInteractor> userInteractorProvider) {
    return new EventMeasurementsPagingSource_Factory(userInteractorProvider);
  }

  /**
   * Static path for callers that already hold an interactor; it skips the provider and calls the
   * constructor directly.
   */
  public static EventMeasurementsPagingSource newInstance(UserInteractor userInteractor) {
    return new EventMeasurementsPagingSource(userInteractor);
  }
}
