/*
 * Acts as an RxJava Consumer for TeamMainViewModel, sending each emitted value to one of five
 * static handlers chosen by kind and casting it to the type that handler takes.
 */
package com.beltetia.ui.view.team;

import com.beltetia.domain.models.club.Club;
import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Consumer;

public final class TeamMainStateConsumer implements Consumer {
    public final int kind;
    public final TeamMainViewModel model;

    public TeamMainStateConsumer(TeamMainViewModel teamMainViewModel, int i) {
        this.kind = i;
        this.model = teamMainViewModel;
    }

    @Override
    public final void accept(Object t) {
        // Kinds 0 and 1 take User changes, 2 takes a String and 3 takes a Club, while any other
        // kind applies the user's team. A value of the wrong type for its kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                TeamMainViewModel.onUserTeamsChanged(this.model, (User) t);
                return;
            case 1:
                TeamMainViewModel.onSupporterUserChanged(this.model, (User) t);
                return;
            case 2:
                TeamMainViewModel.onTeamModified(this.model, (String) t);
                return;
            case 3:
                TeamMainViewModel.onClubLoaded(this.model, (Club) t);
                return;
            default:
                TeamMainViewModel.applyUserTeam(this.model, (User) t);
                return;
        }
    }
}
