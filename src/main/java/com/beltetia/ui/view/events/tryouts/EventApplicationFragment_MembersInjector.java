/*
 * Fills the three injected fields of an EventApplicationFragment. The constructor and create()
 * only store the providers. Each injectMembers call resolves every provider again, in this order:
 * the current-user interactor, set through the shared base-fragment injector; the Stripe
 * PaymentSheet configuration; and the Google Pay configuration. The last two are written directly
 * by the static setters below.
 */
package com.beltetia.ui.view.events.tryouts;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EventApplicationFragment_MembersInjector implements MembersInjector<EventApplicationFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Supplies the PaymentSheet.Configuration that is written into the fragment's paymentConfig
   * field.
   */
  private final Provider<PaymentSheet.Configuration> paymentConfigProvider;

  /**
   * Supplies the PaymentSheet.GooglePayConfiguration that is written into the fragment's
   * googlePayConfig field.
   */
  private final Provider<PaymentSheet.GooglePayConfiguration> googlePayConfigProvider;

  public EventApplicationFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<PaymentSheet.Configuration> paymentConfigProvider,
      Provider<PaymentSheet.GooglePayConfiguration> googlePayConfigProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.googlePayConfigProvider = googlePayConfigProvider;
  }

  /**
   * Static way to build the injector; the providers must be passed in the same order as the
   * constructor's: current user, payment config, Google Pay config.
   */
  public static MembersInjector<EventApplicationFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<PaymentSheet.Configuration> paymentConfigProvider,
      Provider<PaymentSheet.GooglePayConfiguration> googlePayConfigProvider) {
    return new EventApplicationFragment_MembersInjector(currentUserInteractorProvider, paymentConfigProvider, googlePayConfigProvider);
  }

  @Override
  public void injectMembers(EventApplicationFragment instance) {
    // The base-class field is set first. Each get() may return a new or a shared instance,
    // depending on the provider's scope.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectPaymentConfig(instance, paymentConfigProvider.get());
    injectGooglePayConfig(instance, googlePayConfigProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.events.tryouts.EventApplicationFragment.paymentConfig")
  public static void injectPaymentConfig(EventApplicationFragment instance,
      PaymentSheet.Configuration paymentConfig) {
    // Assigns the field directly, so the fragment's paymentConfig field must not be private; the
    // annotation names the field this setter targets.
    instance.paymentConfig = paymentConfig;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.events.tryouts.EventApplicationFragment.googlePayConfig")
  public static void injectGooglePayConfig(EventApplicationFragment instance,
      PaymentSheet.GooglePayConfiguration googlePayConfig) {
    // The same direct assignment applies to googlePayConfig, which likewise must not be private.
    instance.googlePayConfig = googlePayConfig;
  }
}
