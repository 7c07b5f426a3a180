/*
 * An RxJava Action that, when run, passes its StateLiveData.Mutator to one of four StateLiveDataKt
 * helpers that stop or finish loading, chosen by the kind given at construction.
 */
package com.beltetia.lib;

import io.reactivex.functions.Action;

// Runs the StateLiveData handler selected by kind.
public final class StateLiveDataAction implements Action {
    public final int kind;
    public final StateLiveData.Mutator mutator;

    public StateLiveDataAction(final StateLiveData.Mutator mutator, final int kind) {
        this.kind = kind;
        this.mutator = mutator;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 pick the error, finally and complete variants. Any other kind, such as
        // 3, runs postLoadingFinished.
        switch (this.kind) {
            default: {
                StateLiveDataKt.postLoadingFinished(this.mutator);
                return;
            }
            case 2: {
                StateLiveDataKt.postLoadingStoppedOnComplete(this.mutator);
                return;
            }
            case 1: {
                StateLiveDataKt.postLoadingStoppedOnFinally(this.mutator);
                return;
            }
            case 0: {
                StateLiveDataKt.postLoadingStoppedOnError(this.mutator);
                return;
            }
        }
    }
}
