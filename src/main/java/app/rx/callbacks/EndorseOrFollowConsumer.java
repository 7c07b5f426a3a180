/*
 * Consumes the result of either a highlighted-skills post or a follow action, and the constructor
 * used decides which. The one taking a listener and list sets up the endorse path, and the one
 * taking a FollowController and Tracking sets up the follow path. The shared target and extra
 * fields hold different types per path and are cast back in accept.
 */
package app.rx.callbacks;

import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.data.util.controllers.FollowController;
import com.beltetia.domain.interactor.EndorseInteractor;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.interfaces.Followable;
import com.beltetia.domain.models.user.User;
import com.beltetia.domain.utils.analytics.events.Tracking;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class EndorseOrFollowConsumer implements Consumer {
    // 0 forwards to the endorse listener, 1 to the follow controller
    public final int kind;
    /**
     * A listener when kind is 0 and a FollowController when kind is 1; only the matching branch
     * may cast it.
     */
    public final Object target;
    /**
     * Holds the skills list for kind 0 and the Tracking object for kind 1.
     */
    public final Object extra;
    public final Origin origin;

    public EndorseOrFollowConsumer(FollowController target, Tracking extra, Origin origin) {
        this.kind = 1;
        this.target = target;
        this.extra = extra;
        this.origin = origin;
    }

    public EndorseOrFollowConsumer(EndorseInteractor.Listener listener, Origin origin, List list) {
        this.kind = 0;
        this.target = listener;
        this.origin = origin;
        this.extra = list;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                // The emitted value must be a User here; it is handed over together with the list
                // stored when the consumer was built.
                EndorseController.onPostHighlightedSkillsSuccess((EndorseInteractor.Listener)this.target, origin, (List)this.extra, (User)object);
                break;
            }
            default: {
                FollowController.trackPerformed((FollowController)target, (Tracking)extra, origin, (Followable)object);
            }
        }
    }

}
