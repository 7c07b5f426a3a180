/*
 * Adapts the player selection view model's callbacks to an RxJava Consumer. The kind given to the
 * constructor decides which static view model method accept() invokes for each emitted item.
 */
package playerselection;

import com.beltetia.domain.models.card.elements.coach.playerselection.RemotePlayerSelection;
import com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionViewModel;

import io.reactivex.functions.Consumer;

public final class PlayerSelectionViewModelConsumer implements Consumer {
    public final int kind;
    public final PlayerSelectionViewModel model;

    public PlayerSelectionViewModelConsumer(PlayerSelectionViewModel playerSelectionViewModel, int kind) {
        this.kind = kind;
        this.model = playerSelectionViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 1 and 3 expect a RemotePlayerSelection, and kinds 0 and 2 expect a Throwable.
        // Every other kind, negatives included, treats the item as a Throwable for the
        // observable-call error handler, so a mismatched kind throws ClassCastException when the
        // stream emits.
        switch (this.kind) {
            case 0:
                PlayerSelectionViewModel.onDeleteFakeUserError(this.model, (Throwable) obj);
                return;
            case 1:
                PlayerSelectionViewModel.onCoachPlayerSelectionFetched(this.model, (RemotePlayerSelection) obj);
                return;
            case 2:
                PlayerSelectionViewModel.onFetchCoachPlayerSelectionError(this.model, (Throwable) obj);
                return;
            case 3:
                PlayerSelectionViewModel.onCallObservableSucceeded(this.model, (RemotePlayerSelection) obj);
                return;
            default:
                PlayerSelectionViewModel.onCallObservableError(this.model, (Throwable) obj);
                return;
        }
    }
}
