/*
 * Carries a per-item target into an Rx consumer. For kind 0 it reruns a stored retry block when a
 * Unit signal arrives. For any other kind it reports a processing error together with the Purchase
 * that failed.
 */
package com.beltetia.ui.view.billing;

import com.android.billingclient.api.Purchase;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Consumer whose {@code target} is a retry block for kind 0, otherwise a Purchase. */
public final class BillingRepositoryPurchaseConsumer implements Consumer {
    public final int kind;
    /**
     * Typed Object because its meaning changes with kind: a Function0 for kind 0 and a Purchase
     * otherwise.
     */
    public final Object target;

    public BillingRepositoryPurchaseConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // The incoming value is only a tick. Its cast to Unit requires the upstream to
                // emit Unit.
                BillingRepository.RetryPolicies.runRetryAction((Function0) target, (Unit) obj);
                return;
            default:
                // The stored Purchase is paired with the error so that the handler knows which
                // purchase failed.
                BillingRepository.onPurchaseProcessingError((Purchase) target, (Throwable) obj);
                return;
        }
    }
}
