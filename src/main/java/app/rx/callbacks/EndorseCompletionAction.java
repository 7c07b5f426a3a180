/*
 * Runs the success step of an endorsement accept or reject once an Rx completable finishes,
 * passing the stored origin, item and listener to EndorseController. The integer chosen at
 * construction picks between the two handlers and never changes afterwards.
 */
package app.rx.callbacks;

import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.domain.interactor.EndorseInteractor;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.interfaces.Endorsable;

import io.reactivex.functions.Action;

public final class EndorseCompletionAction implements Action {
    // selects which completion handler is invoked
    public final int kind;
    public final Origin origin;
    public final Endorsable endorsable;
    public final EndorseInteractor.Listener listener;

    public EndorseCompletionAction(Origin origin, Endorsable endorsable, EndorseInteractor.Listener listener, int kind) {
        this.kind = kind;
        this.origin = origin;
        this.endorsable = endorsable;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only 0 selects the accept path; every other value, negatives included, falls to the
        // reject handler.
        switch (kind) {
            case 0: {
                EndorseController.onAcceptEndorsementSuccess(origin, endorsable, listener);
                break;
            }
            default: {
                EndorseController.onRejectEndorsementSuccess(origin, endorsable, listener);
            }
        }
    }

}
