/*
 * Supplies RxJava Function mappings over a NewMatch for MatchInputFlowViewModel, choosing between
 * two static helpers by an integer fixed at construction. Whatever the helper returns is passed
 * back unchanged as the mapping result.
 */
package com.beltetia.beltetia.views.match.inputv2;

import com.beltetia.domain.models.match.NewMatch;

import io.reactivex.functions.Function;

// Shared function whose action selects the mapping to apply to a match.
public final class MatchInputFlowViewModelFunction implements Function {
    public final int action;
    public final MatchInputFlowViewModel target;

    public MatchInputFlowViewModelFunction(MatchInputFlowViewModel matchInputFlowViewModel, int i) {
        this.action = i;
        this.target = matchInputFlowViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Code 0 uses the patch helper, and every other value, including unexpected ones, maps to
        // the saved-output request.
        switch (this.action) {
            case 0:
                return MatchInputFlowViewModel$patchMatchObservable$1.flatMapToPatch(this.target, (NewMatch) obj);
            default:
                return MatchInputFlowViewModel.requestSavedOutput(this.target, (NewMatch) obj);
        }
    }
}
