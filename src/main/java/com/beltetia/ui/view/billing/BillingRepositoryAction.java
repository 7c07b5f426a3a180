/*
 * Runs a completion step for an Rx chain by calling one of two static BillingRepository callbacks.
 * The kind decides whether the stored target is used as a Purchase or as the repository.
 */
package com.beltetia.ui.view.billing;

import com.android.billingclient.api.Purchase;

import io.reactivex.functions.Action;

/** Completion action; {@code target} is a Purchase for kind 0, otherwise the repository. */
public final class BillingRepositoryAction implements Action {
    public final int kind;
    public final Object target;

    public BillingRepositoryAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // The target is stored as Object, so the constructor caller must pair kind 0 with a
        // Purchase. Any other kind needs a BillingRepository, or the cast in run throws
        // ClassCastException.
        switch (kind) {
            case 0:
                BillingRepository.onQueriedPurchaseHandled((Purchase) target);
                return;
            // Every kind other than 0 signals that purchase processing is finished for the
            // repository.
            default:
                BillingRepository.onPurchaseProcessingCompleted((BillingRepository) target);
                return;
        }
    }
}
