/*
 * Lets a presenter receive RxJava consumer callbacks for delete, create, load and patch outcomes.
 * The kind chosen at construction decides which static presenter method accept() calls and what
 * type the emitted item is cast to.
 */
package feedback;

import com.beltetia.domain.models.coach.PlayerFeedback;
import com.beltetia.beltetia.views.coach.feedback.player.single.PlayerFeedbackPresenter;

import io.reactivex.functions.Consumer;

// Forwards feedback results and errors to the presenter callback chosen by kind.
public final class PlayerFeedbackConsumer implements Consumer {
    public final int kind;
    public final PlayerFeedbackPresenter presenter;

    public PlayerFeedbackConsumer(PlayerFeedbackPresenter playerFeedbackPresenter, int kind) {
        this.kind = kind;
        this.presenter = playerFeedbackPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0, 2 and 4 cast the item to Throwable, and kinds 1, 3 and 5 cast it to
        // PlayerFeedback. Every other kind, negatives included, takes the patch-failure branch.
        // Pairing a kind with the wrong stream therefore throws ClassCastException when accept
        // runs.
        switch (this.kind) {
            case 0:
                PlayerFeedbackPresenter.onDeleteFailed(this.presenter, (Throwable) obj);
                return;
            case 1:
                PlayerFeedbackPresenter.onCreateSucceeded(this.presenter, (PlayerFeedback) obj);
                return;
            case 2:
                PlayerFeedbackPresenter.onCreateFailed(this.presenter, (Throwable) obj);
                return;
            case 3:
                PlayerFeedbackPresenter.onLoadSucceeded(this.presenter, (PlayerFeedback) obj);
                return;
            case 4:
                PlayerFeedbackPresenter.onLoadFailed(this.presenter, (Throwable) obj);
                return;
            case 5:
                PlayerFeedbackPresenter.onPatchSucceeded(this.presenter, (PlayerFeedback) obj);
                return;
            default:
                PlayerFeedbackPresenter.onPatchFailed(this.presenter, (Throwable) obj);
                return;
        }
    }
}
