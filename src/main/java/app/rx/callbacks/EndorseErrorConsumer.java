/*
 * Receives an error from an Rx stream and forwards it, with the stored listener and endorsable, to
 * one of three failure handlers in EndorseController. The two-argument constructor sets the
 * selector to 1, the general endorse-failure path, while the three-argument one lets the caller
 * pick accept or reject handling.
 */
package app.rx.callbacks;

import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.domain.interactor.EndorseInteractor;
import com.beltetia.domain.models.interfaces.Endorsable;

import io.reactivex.functions.Consumer;

public final class EndorseErrorConsumer implements Consumer {
    // selects which error handler is invoked
    public final int kind;
    public final EndorseInteractor.Listener listener;
    public final Endorsable endorsable;

    public EndorseErrorConsumer(EndorseInteractor.Listener listener, Endorsable endorsable, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.endorsable = endorsable;
    }

    /**
     * Equivalent to the other constructor called with kind 1, with the arguments given in the
     * opposite order.
     */
    public EndorseErrorConsumer(Endorsable endorsable, EndorseInteractor.Listener listener) {
        this.kind = 1;
        this.endorsable = endorsable;
        this.listener = listener;
    }

    @Override
    public final void accept(Object object) {
        // 0 means accepting failed, 1 means endorsing failed, and any other value means rejecting
        // failed.
        switch (kind) {
            case 0: {
                EndorseController.onAcceptEndorsementError(listener, endorsable, (Throwable)object);
                break;
            }
            case 1: {
                EndorseController.onEndorseFailed(listener, endorsable, (Throwable)object);
                break;
            }
            default: {
                EndorseController.onRejectEndorsementFailed(listener, endorsable, (Throwable)object);
            }
        }
    }
}
