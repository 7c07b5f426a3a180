/*
 * One RxJava Consumer class whose index picks the CreateMatchPresenter callback that receives each
 * emitted item, so error and success handlers share one type.
 */
package com.beltetia.beltetia.views.creatematch;

import com.beltetia.domain.models.match.NewMatch;
import com.beltetia.domain.models.team.Team;

import io.reactivex.functions.Consumer;

public final class CreateMatchConsumer implements Consumer {

    public final CreateMatchPresenter presenter;
    public final int index;

    public CreateMatchConsumer(CreateMatchPresenter createMatchPresenter, int i) {
        this.index = i;
        this.presenter = createMatchPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Indexes 0 and 1 expect a Throwable, 2 expects a NewMatch, and any other index expects a
        // Team. The cast happens per item, so a listener built with the wrong index fails on the
        // first emission.
        switch (this.index) {
            case 0:
                CreateMatchPresenter.onMatchError(this.presenter, (Throwable) obj);
                break;
            case 1:
                CreateMatchPresenter.onRequestError(this.presenter, (Throwable) obj);
                break;
            case 2:
                CreateMatchPresenter.onMatchReceived(this.presenter, (NewMatch) obj);
                break;
            default:
                CreateMatchPresenter.onTeamReceived(this.presenter, (Team) obj);
                break;
        }
    }
}
