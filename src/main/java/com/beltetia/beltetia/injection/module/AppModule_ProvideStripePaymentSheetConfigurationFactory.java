/*
 * Supplies the PaymentSheet.Configuration that AppModule builds, so injected code receives it
 * without calling the module directly.
 */
package com.beltetia.beltetia.injection.module;

import com.stripe.android.paymentsheet.PaymentSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideStripePaymentSheetConfigurationFactory implements Factory<PaymentSheet.Configuration> {
  private final AppModule module;

  public AppModule_ProvideStripePaymentSheetConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PaymentSheet.Configuration get() {
    // get keeps no cached copy and asks the module again on each call. Whether consumers share one
    // configuration object therefore rests on what the module method returns.
    return provideStripePaymentSheetConfiguration(module);
  }

  public static AppModule_ProvideStripePaymentSheetConfigurationFactory create(AppModule module) {
    return new AppModule_ProvideStripePaymentSheetConfigurationFactory(module);
  }

  public static PaymentSheet.Configuration provideStripePaymentSheetConfiguration(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStripePaymentSheetConfiguration());
  }
}
