/*
 * Adapts a java.util.function.Function that passes each incoming String to one of two
 * PeerAssessmentViewModel mutator helpers, together with the captured view model and string value;
 * kind chooses the helper.
 */
package com.beltetia.ui.view.team.peerassessment;

import java.util.function.Function;

public final class PeerAssessmentViewModelFunction implements Function {
    public final String value;
    public final PeerAssessmentViewModel viewModel;
    public final int kind;

    public PeerAssessmentViewModelFunction(PeerAssessmentViewModel peerAssessmentViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = peerAssessmentViewModel;
        this.value = str;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function after) {
        // Both branches use the interface defaults, so andThen, like compose below, behaves the
        // same for every kind.
        switch (this.kind) {
            case 0:
                return Function.super.andThen(after);
            default:
                return Function.super.andThen(after);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kind 0 uses the team-users mutator, and any other kind uses the team mutator. The
        // argument is cast to String, so a non-String input throws ClassCastException.
        switch (this.kind) {
            case 0:
                return PeerAssessmentViewModel.newTeamUsersMutator$lambda$11(this.viewModel, this.value, (String) obj);
            default:
                return PeerAssessmentViewModel.newTeamMutator$lambda$22(this.viewModel, this.value, (String) obj);
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
