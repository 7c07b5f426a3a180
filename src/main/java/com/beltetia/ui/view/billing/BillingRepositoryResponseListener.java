/*
 * Lets a single object serve as the repository's product-details, purchases-query and
 * purchases-updated listener. Each callback forwards its BillingResult and list, unchanged, to its
 * own static BillingRepository handler with the stored repository.
 */
package com.beltetia.ui.view.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * One instance can be registered for all three listener roles because each interface has a
 * distinct method name.
 */
public final class BillingRepositoryResponseListener implements PurchasesResponseListener, ProductDetailsResponseListener, PurchasesUpdatedListener {
    public final BillingRepository repository;

    public BillingRepositoryResponseListener(BillingRepository repository) {
        this.repository = repository;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        BillingRepository.onProductDetailsResponse(repository, billingResult, list);
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingRepository.handlePurchasesUpdated(repository, billingResult, list);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingRepository.onPurchasesQueried(repository, billingResult, list);
    }
}
