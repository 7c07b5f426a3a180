/*
 * Relays LiveData values that the view model observes, mainly repository subscription status and
 * billing errors, into BillingViewModel static handlers.
 */
package com.beltetia.ui.view.billing;

import androidx.lifecycle.Observer;

/** Forwards subscription status (kind 0) or billing errors to the view model. */
public final class BillingViewModelObserver implements Observer {
    public final int kind;
    public final BillingViewModel viewModel;

    public BillingViewModelObserver(BillingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * The value must match the kind: SubscriptionStatus for kind 0 and BillingError for all
     * others.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                BillingViewModel.forwardSubscriptionStatus(viewModel, (SubscriptionStatus) obj);
                return;
            // Every kind except 0 forwards a BillingError.
            default:
                BillingViewModel.forwardError(viewModel, (BillingError) obj);
                return;
        }
    }
}
