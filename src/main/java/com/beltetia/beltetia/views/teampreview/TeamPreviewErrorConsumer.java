/*
 * Forwards an RxJava error to one of two TeamPreviewViewModel handlers by the kind given at
 * construction: 0 goes to the team error handler, any other value to the join error handler.
 */
package com.beltetia.beltetia.views.teampreview;

import io.reactivex.functions.Consumer;

public final class TeamPreviewErrorConsumer implements Consumer {
    public final int kind;
    public final TeamPreviewViewModel viewModel;

    public TeamPreviewErrorConsumer(TeamPreviewViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // kind selects which view model handler receives the error
        switch (kind) {
            case 0:
                // The cast requires the stream to emit a Throwable; anything else throws
                // ClassCastException.
                viewModel.onTeamError((Throwable) obj);
                return;
            default:
                viewModel.onJoinError((Throwable) obj);
                return;
        }
    }
}
