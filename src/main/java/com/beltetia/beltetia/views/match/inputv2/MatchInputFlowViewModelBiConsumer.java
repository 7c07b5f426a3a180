/*
 * Adapts three static error handlers on MatchInputFlowViewModel to the RxJava BiConsumer shape. An
 * integer fixed at construction picks the handler. Each accept call forwards the value, the
 * Throwable and the stored view model to that handler.
 */
package com.beltetia.beltetia.views.match.inputv2;

import com.beltetia.domain.models.match.NewMatch;

import io.reactivex.functions.BiConsumer;

// Shared bi-consumer whose action selects the view model callback to run.
public final class MatchInputFlowViewModelBiConsumer implements BiConsumer {
    public final int action;
    public final MatchInputFlowViewModel target;

    public MatchInputFlowViewModelBiConsumer(MatchInputFlowViewModel matchInputFlowViewModel, int i) {
        this.action = i;
        this.target = matchInputFlowViewModel;
    }

    @Override // io.reactivex.functions.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Codes 0 and 1 cast the first argument to NewMatch. Any other code, including a negative
        // one, takes the default and casts it to MatchSavedOutput, so a code paired with the wrong
        // stream throws ClassCastException.
        switch (this.action) {
            case 0:
                MatchInputFlowViewModel.hideLoadingAfterSaveError(this.target, (NewMatch) obj, (Throwable) obj2);
                return;
            case 1:
                MatchInputFlowViewModel.hideLoadingOnSaveResultError(this.target, (NewMatch) obj, (Throwable) obj2);
                return;
            default:
                MatchInputFlowViewModel.hideLoadingOnCancelError(this.target, (MatchSavedOutput) obj, (Throwable) obj2);
                return;
        }
    }
}
