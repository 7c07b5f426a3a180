/*
 * Dagger factory that builds BillingRepository from an Application, a BillingInteractor and a
 * CurrentUserInteractor. Dagger calls create once with the three providers. Each later get
 * resolves the providers and passes the results to newInstance, which calls the constructor.
 */
package com.beltetia.ui.view.billing;

import android.app.Application;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.BillingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BillingRepository_Factory implements Factory<BillingRepository> {
  /**
   * All three providers are resolved lazily, only when get is called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public BillingRepository_Factory(Provider<Application> applicationProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  /**
   * Each call constructs a new BillingRepository. Reuse has to come from the scope that Dagger
   * applies around this factory.
   */
  @Override
  public BillingRepository get() {
    // The providers are read in constructor order: application, billing interactor, current user
    // interactor.
    return newInstance(applicationProvider.get(), billingInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  /**
   * Entry point for generated component code. It only stores the providers.
   */
  public static BillingRepository_Factory create(Provider<Application> applicationProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new BillingRepository_Factory(applicationProvider, billingInteractorProvider, currentUserInteractorProvider);
  }

  /**
   * Direct construction without providers, usable by generated code and tests. Reordering the
   * BillingRepository constructor parameters requires changing this call.
   */
  public static BillingRepository newInstance(Application application,
      BillingInteractor billingInteractor, CurrentUserInteractor currentUserInteractor) {
    return new BillingRepository(application, billingInteractor, currentUserInteractor);
  }
}
