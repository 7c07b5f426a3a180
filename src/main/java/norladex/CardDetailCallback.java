package norladex;

import com.beltetia.domain.models.card.ElementCard;
import com.beltetia.beltetia.views.card.CardDetailPresenter;

import io.reactivex.functions.Consumer;

/**
 * Consumer that forwards a loaded card or a load error to the presenter; the id selects which.
 */
public final class CardDetailCallback implements Consumer {

    public final int id;
    public final CardDetailPresenter presenter;

    public CardDetailCallback(CardDetailPresenter cardDetailPresenter, int id) {
        this.id = id;
        presenter = cardDetailPresenter;
    }

    @Override
    public final void accept(final Object obj) {
        // Id 0 expects a loaded ElementCard. Every other id treats the value as a Throwable, so
        // such an instance only fits the error side of a subscription.
        switch (id) {
            case 0:
                CardDetailPresenter.access$handleDataLoaded(presenter, (ElementCard) obj);
                break;
            default:
                CardDetailPresenter.access$handleLoadError(presenter, (Throwable) obj);
                break;
        }
    }
}
