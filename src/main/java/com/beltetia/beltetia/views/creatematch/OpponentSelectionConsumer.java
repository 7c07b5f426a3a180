/*
 * Routes one RxJava emission to one of three static callbacks on SelectOpponentPresenter, chosen
 * by the kind fixed at construction, so the same class can act as the created-opponent, error and
 * opponent-list consumer of separate subscriptions.
 */
package com.beltetia.beltetia.views.creatematch;

import com.beltetia.domain.models.team.Team;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class OpponentSelectionConsumer implements Consumer {
    public final int kind;
    public final SelectOpponentPresenter presenter;

    public OpponentSelectionConsumer(SelectOpponentPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 treats the value as a Team and kind 1 as a Throwable; any other kind, e.g. 2,
        // falls to the default branch and treats it as a List, and a value of the wrong type makes
        // the cast throw ClassCastException.
        switch(this.kind) {
            case 0: {
                SelectOpponentPresenter.onOpponentCreated(this.presenter, (Team)value);
                break;
            }
            case 1: {
                SelectOpponentPresenter.onCreateOpponentError(this.presenter, (Throwable)value);
                break;
            }
            default: {
                SelectOpponentPresenter.onOpponentsLoaded(this.presenter, (List)value);
                break;
            }
        }
    }
}
