/*
 * Performs a follow or unfollow for a user or a partner when an Rx source invokes it, returning
 * whatever FollowController produces. The selector set at construction decides both the direction
 * and the target type: 0 and 1 act on users, while 2 and any other value act on partners.
 */
package app.rx.callbacks;

import com.beltetia.data.util.controllers.FollowController;
import com.beltetia.domain.models.interfaces.Followable;

import java.util.concurrent.Callable;

public final class FollowCallable implements Callable {
    // selects which follow operation is called
    public final int kind;
    public final Followable followable;

    public FollowCallable(Followable followable, int kind) {
        this.kind = kind;
        this.followable = followable;
    }

    @Override
    public final Object call() {
        // Example: kind 2 unfollows a partner, while 3, 7 or -1 all reach the default and follow
        // one.
        switch (kind) {
            case 0: {
                return FollowController.unfollowUser(followable);
            }
            case 1: {
                return FollowController.followUser(followable);
            }
            case 2: {
                return FollowController.unfollowPartner(followable);
            }
            default: {
                return FollowController.followPartner(followable);
            }
        }
    }
}
