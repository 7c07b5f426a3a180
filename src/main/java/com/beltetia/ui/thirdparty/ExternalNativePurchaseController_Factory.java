/*
 * Builds ExternalNativePurchaseController objects for Dagger. get takes a Context and a
 * BillingInteractor from the two stored providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.beltetia.ui.thirdparty;

import android.content.Context;

import com.beltetia.domain.interactor.BillingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records a singleton scope and an ApplicationContext qualifier. This class keeps no
 * instance itself, so every get call constructs a new controller.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.beltetia.lib.injection.ApplicationContext")
@DaggerGenerated
public final class ExternalNativePurchaseController_Factory implements Factory<ExternalNativePurchaseController> {
  private final Provider<Context> contextProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private ExternalNativePurchaseController_Factory(Provider<Context> contextProvider,
      Provider<BillingInteractor> billingInteractorProvider) {
    this.contextProvider = contextProvider;
    this.billingInteractorProvider = billingInteractorProvider;
  }

  @Override
  public ExternalNativePurchaseController get() {
    // The providers are called in constructor order, context first. If the context provider
    // throws, the billing provider is never asked.
    return newInstance(contextProvider.get(), billingInteractorProvider.get());
  }

  /**
   * create only stores the providers, and nothing is resolved until get runs.
   */
  public static ExternalNativePurchaseController_Factory create(
      Provider<Context> contextProvider, Provider<BillingInteractor> billingInteractorProvider) {
    return new ExternalNativePurchaseController_Factory(contextProvider, billingInteractorProvider);
  }

  public static ExternalNativePurchaseController newInstance(Context context,
      BillingInteractor billingInteractor) {
    return new ExternalNativePurchaseController(context, billingInteractor);
  }
}
