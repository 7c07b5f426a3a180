/*
 * One RxJava consumer class serves three unrelated callers: kind chooses which static success
 * handler receives the emitted value, along with the target object and the boolean captured at
 * construction.
 */
package com.beltetia.beltetia.views.endorsement;

import com.beltetia.domain.models.profile.ComparePlayers;
import com.beltetia.domain.models.user.User;
import com.beltetia.beltetia.views.profile.compare.PlayerCompareViewModel;
import com.beltetia.ui.view.terms.TermsResumeDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class EndorsementDispatchConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public EndorsementDispatchConsumer(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void accept(Object o) {
        // 0 passes a List to EndorsementPresenter, 1 passes ComparePlayers to
        // PlayerCompareViewModel, and every other kind passes a User to TermsResumeDialogFragment;
        // a target or value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                EndorsementPresenter.onSkillsReceived((EndorsementPresenter) target, flag, (List) o);
                break;
            case 1:
                PlayerCompareViewModel.onComparePlayersSuccess((PlayerCompareViewModel) target, flag, (ComparePlayers) o);
                break;
            default:
                TermsResumeDialogFragment.onAcceptTermsSucceeded((TermsResumeDialogFragment) target, flag, (User) o);
                break;
        }
    }
}
