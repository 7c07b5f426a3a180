/*
 * Dagger factory that builds a DraftsViewModel from an Application; get resolves the provider and
 * calls newInstance, which callers can also use directly with an Application.
 */
package com.beltetia.ui.view.drafts;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraftsViewModel_Factory implements Factory<DraftsViewModel> {
  private final Provider<Application> applicationProvider;

  public DraftsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DraftsViewModel get() {
    // Each call resolves the provider again and builds a new view model, so nothing is cached
    // here.
    return newInstance(applicationProvider.get());
  }

  public static DraftsViewModel_Factory create(Provider<Application> applicationProvider) {
    return new DraftsViewModel_Factory(applicationProvider);
  }

  public static DraftsViewModel newInstance(Application application) {
    return new DraftsViewModel(application);
  }
}
