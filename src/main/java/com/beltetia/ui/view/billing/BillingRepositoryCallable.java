/*
 * Wraps one of two static BillingRepository calls as a Callable so that an Rx source can defer it
 * until subscription. Both arguments are stored untyped, and kind decides how they are cast.
 */
package com.beltetia.ui.view.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;

import java.util.Set;
import java.util.concurrent.Callable;

/** Deferred call; the meaning of {@code first} and {@code second} depends on {@code kind}. */
public final class BillingRepositoryCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Unlike the sibling wrappers, kind comes first here, and the two objects follow.
     */
    public BillingRepositoryCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException {
        switch (kind) {
            case 0:
                // Kind 0 expects a BillingClient and its state listener, and connects only when
                // the client reports it is not ready.
                return BillingRepository.RetryPolicies.connectIfNotReady((BillingClient) first, (BillingClientStateListener) second);
            default:
                // Any other kind expects a Set of purchases first and the repository second, and
                // returns whatever processPurchases produces.
                return BillingRepository.processPurchases((Set) first, (BillingRepository) second);
        }
    }
}
