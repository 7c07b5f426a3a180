/*
 * Receives a LiveData value and casts it to the type the chosen handler expects, then passes it to
 * one of six static BillingActivity handlers along with the activity. The kind set in the
 * constructor ties one instance to one LiveData stream.
 */
package com.beltetia.ui.view.billing;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Forwards LiveData changes to the BillingActivity handler selected by {@code kind}. */
public final class BillingActivityObserver implements Observer {
    public final int kind;
    public final BillingActivity activity;

    public BillingActivityObserver(BillingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                BillingActivity.handlePurchaseCompleted(activity, (Purchase) obj);
                return;
            case 1:
                BillingActivity.handleSubscriptionStatus(activity, (SubscriptionStatus) obj);
                return;
            case 2:
                BillingActivity.handleProductDetails(activity, (List) obj);
                return;
            case 3:
                BillingActivity.handleError(activity, (BillingError) obj);
                return;
            case 4:
                // Kinds 4 and 5 both take a Boolean, so swapping them would compile and run but
                // call the wrong handler.
                BillingActivity.handleLoadingChanged(activity, (Boolean) obj);
                return;
            // Any kind other than 0 to 4 lands here and is treated as a purchase-cancelled flag.
            default:
                BillingActivity.handlePurchaseCancelled(activity, (Boolean) obj);
                return;
        }
    }
}
