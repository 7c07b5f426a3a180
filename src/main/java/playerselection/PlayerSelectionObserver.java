/*
 * Acts as a LiveData observer for the activity. Each emitted value goes to the header handler for
 * kind 0, or to the player-list Resource handler for any other kind.
 */
package playerselection;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.card.elements.coach.playerselection.PlayerSelectionHeader;
import com.beltetia.lib.livedata.Resource;
import com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionActivity;

public final class PlayerSelectionObserver implements Observer {
    public final int kind;
    public final PlayerSelectionActivity activity;

    public PlayerSelectionObserver(PlayerSelectionActivity playerSelectionActivity, int kind) {
        this.kind = kind;
        this.activity = playerSelectionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is cast to the chosen handler's type, so registering a kind-0 observer on a
        // Resource stream, or the reverse, throws ClassCastException on the first change.
        switch (this.kind) {
            case 0:
                PlayerSelectionActivity.onHeaderChanged(this.activity, (PlayerSelectionHeader) obj);
                return;
            default:
                PlayerSelectionActivity.onPlayerListResource(this.activity, (Resource) obj);
                return;
        }
    }
}
