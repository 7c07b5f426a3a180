/*
 * Signals that an endorse request succeeded, either for a list of skills or for a single
 * endorsable, by calling the matching EndorseController method with the stored origin, flag and
 * listener. The constructor picks the path: list-first arguments give kind 0 and endorsable-first
 * arguments give kind 1, so target holds the type its branch casts to.
 */
package app.rx.callbacks;

import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.domain.interactor.EndorseInteractor;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.interfaces.Endorsable;

import io.reactivex.functions.Action;

import java.util.List;

public final class EndorseRunnableAction implements Action {
    // 0 handles a list of skills, 1 a single endorsable
    public final int kind;
    public final Object target;
    public final EndorseInteractor.Listener listener;
    public final Origin origin;
    /**
     * Forwarded unchanged to whichever success handler runs; nothing in this class reads it.
     */
    public final boolean flag;

    public EndorseRunnableAction(Endorsable endorsable, EndorseInteractor.Listener listener, Origin origin, boolean flag) {
        this.kind = 1;
        this.target = endorsable;
        this.listener = listener;
        this.origin = origin;
        this.flag = flag;
    }

    public EndorseRunnableAction(List list, Origin origin, boolean flag, EndorseInteractor.Listener listener) {
        this.kind = 0;
        this.target = list;
        this.origin = origin;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The two handlers take their arguments in different orders: the list call puts the flag
        // before the listener, and the single-item call puts the listener first.
        switch (kind) {
            case 0: {
                EndorseController.onEndorseSkillsSuccess((List)this.target, origin, flag, listener);
                break;
            }
            default: {
                EndorseController.onEndorseSuccess((Endorsable)this.target, listener, origin, flag);
            }
        }
    }

}
