/*
 * Reacts to subscription on a follow or unfollow stream by passing the Disposable, the followable
 * item and its controller to FollowController. The selector set at construction decides the hook:
 * 0 selects unfollow and any other value selects follow.
 */
package app.rx.callbacks;

import com.beltetia.data.util.controllers.FollowController;
import com.beltetia.domain.models.interfaces.Followable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FollowDisposableConsumer implements Consumer {
    // selects which subscribe handler is invoked
    public final int kind;
    public final Followable followable;
    public final FollowController controller;

    public FollowDisposableConsumer(Followable followable, FollowController controller, int kind) {
        this.kind = kind;
        this.followable = followable;
        this.controller = controller;
    }

    @Override
    public final void accept(Object object) {
        // The received object must be a Disposable, so this consumer fits only an onSubscribe
        // slot.
        switch (kind) {
            case 0: {
                FollowController.onUnfollowSubscribe(followable, controller, (Disposable)object);
                break;
            }
            default: {
                FollowController.onFollowSubscribe(followable, controller, (Disposable)object);
            }
        }
    }

}
