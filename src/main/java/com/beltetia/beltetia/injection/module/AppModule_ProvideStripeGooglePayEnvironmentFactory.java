/*
 * Hands the Stripe Google Pay environment from AppModule to the dependency graph. create wraps a
 * module instance, and each get call runs the module's provider method again without storing a
 * result.
 */
package com.beltetia.beltetia.injection.module;

import com.stripe.android.paymentsheet.PaymentSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideStripeGooglePayEnvironmentFactory implements Factory<PaymentSheet.GooglePayConfiguration.Environment> {
  private final AppModule module;

  public AppModule_ProvideStripeGooglePayEnvironmentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PaymentSheet.GooglePayConfiguration.Environment get() {
    return provideStripeGooglePayEnvironment(module);
  }

  public static AppModule_ProvideStripeGooglePayEnvironmentFactory create(AppModule module) {
    return new AppModule_ProvideStripeGooglePayEnvironmentFactory(module);
  }

  public static PaymentSheet.GooglePayConfiguration.Environment provideStripeGooglePayEnvironment(
      AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers never receive a null environment.
    return Preconditions.checkNotNullFromProvides(instance.provideStripeGooglePayEnvironment());
  }
}
