/*
 * Receives the outcome of purchase processing in an Rx subscription and passes it to the
 * repository. Kind 0 forwards a processed Purchase, and any other kind forwards the Throwable.
 */
package com.beltetia.ui.view.billing;

import com.android.billingclient.api.Purchase;

import io.reactivex.functions.Consumer;

/** Forwards a processed purchase (kind 0) or a processing error to the repository. */
public final class BillingRepositoryConsumer implements Consumer {
    public final int kind;
    public final BillingRepository repository;

    public BillingRepositoryConsumer(BillingRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // One instance serves only one role. Using the error-kind instance as a success callback
        // fails at the Throwable cast.
        switch (kind) {
            case 0:
                BillingRepository.onPurchaseProcessed(repository, (Purchase) obj);
                return;
            // The repository receives the error, so it can react to the failure of the whole
            // processing step.
            default:
                BillingRepository.onProcessingError(repository, (Throwable) obj);
                return;
        }
    }
}
