/*
 * Receives the result of a purchases query and hands it to BillingRepository together with a list
 * of pending items that was captured when the query started.
 */
package com.beltetia.ui.view.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class BillingRepositoryQueryListener implements PurchasesResponseListener {
    public final BillingRepository repository;
    public final List pending;

    /**
     * The list is kept by reference. Changes made to it after construction are still seen when the
     * query response arrives.
     */
    public BillingRepositoryQueryListener(BillingRepository repository, ArrayList pending) {
        this.repository = repository;
        this.pending = pending;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingRepository.onAcknowledgeQueryResult(repository, pending, billingResult, list);
    }
}
