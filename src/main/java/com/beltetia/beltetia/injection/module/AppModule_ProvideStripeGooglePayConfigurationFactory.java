/*
 * Builds a Stripe PaymentSheet.GooglePayConfiguration for Dagger by taking a Google Pay
 * environment from its provider and passing it to the stored AppModule's provide method. The
 * module is a fixed instance, while the environment is fetched again on each get() call.
 */
package com.beltetia.beltetia.injection.module;

import com.stripe.android.paymentsheet.PaymentSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideStripeGooglePayConfigurationFactory implements Factory<PaymentSheet.GooglePayConfiguration> {
  private final AppModule module;

  /**
   * Supplies the Environment value that the module turns into a configuration.
   */
  private final Provider<PaymentSheet.GooglePayConfiguration.Environment> googlePayEnvironmentProvider;

  public AppModule_ProvideStripeGooglePayConfigurationFactory(AppModule module,
      Provider<PaymentSheet.GooglePayConfiguration.Environment> googlePayEnvironmentProvider) {
    this.module = module;
    this.googlePayEnvironmentProvider = googlePayEnvironmentProvider;
  }

  @Override
  public PaymentSheet.GooglePayConfiguration get() {
    // Reads the environment at call time, so the configuration reflects whatever that provider
    // currently returns.
    return provideStripeGooglePayConfiguration(module, googlePayEnvironmentProvider.get());
  }

  public static AppModule_ProvideStripeGooglePayConfigurationFactory create(AppModule module,
      Provider<PaymentSheet.GooglePayConfiguration.Environment> googlePayEnvironmentProvider) {
    return new AppModule_ProvideStripeGooglePayConfigurationFactory(module, googlePayEnvironmentProvider);
  }

  public static PaymentSheet.GooglePayConfiguration provideStripeGooglePayConfiguration(AppModule instance,
      PaymentSheet.GooglePayConfiguration.Environment googlePayEnvironment) {
    // A null configuration from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideStripeGooglePayConfiguration(googlePayEnvironment));
  }
}
