/*
 * Registers app-wide values in Hilt's singleton component: the bootstrap data, a named web client
 * ID and the Stripe payment sheet settings. The Google Pay environment is scoped, so it is
 * computed once, while the configuration built from it is rebuilt on each request.
 */
package com.beltetia.beltetia.injection.module

import com.stripe.android.paymentsheet.PaymentSheet
import com.beltetia.domain.models.Bootstrap
import com.beltetia.beltetia.App
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class AppModule {

    /**
     * Unscoped, so each injection reads the current static instance.
     */
    @Provides
    fun bootstrap() = Bootstrap.INSTANCE!!

    /**
     * Injection sites must use this exact qualifier string to receive the ID.
     */
    @Provides
    @Named("DefaultGoogleWebClientID")
    fun provideDefaultGoogleWebClientID(): String = App.defaultGoogleWebClientID

    @Provides
    @Singleton
    fun provideStripeGooglePayEnvironment(): PaymentSheet.GooglePayConfiguration.Environment {
        return EnvironmentModule.stripeGooglePayEnvironment()
    }

    @Provides
    fun provideStripeGooglePayConfiguration(
        googlePayEnvironment: PaymentSheet.GooglePayConfiguration.Environment
    ): PaymentSheet.GooglePayConfiguration {
        return PaymentSheet.GooglePayConfiguration(googlePayEnvironment, countryCode = "DK")
    }

    @Provides
    fun provideStripePaymentSheetConfiguration(): PaymentSheet.Configuration {
        return PaymentSheet.Configuration("Beltetia", null, null, null, null, allowsDelayedPaymentMethods = false)
    }
}
