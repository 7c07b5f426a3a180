/*
 * Receives the result of loading the current user in an Rx subscription and passes it to
 * BillingViewModel. Kind 0 handles the loaded User, and any other kind handles the error.
 */
package com.beltetia.ui.view.billing;

import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Consumer;

/** Forwards the loaded user (kind 0) or a load error to the view model. */
public final class BillingViewModelConsumer implements Consumer {
    public final int kind;
    public final BillingViewModel viewModel;

    public BillingViewModelConsumer(BillingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * The cast follows kind, so a success-kind instance must only be used as the onSuccess
     * callback.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                BillingViewModel.onMeLoaded(viewModel, (User) obj);
                return;
            // Any nonzero kind is treated as an error callback.
            default:
                BillingViewModel.onMeLoadError(viewModel, (Throwable) obj);
                return;
        }
    }
}
