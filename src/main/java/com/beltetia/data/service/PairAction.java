/*
 * Runs a no-argument RxJava Action that calls a static method with the two objects captured at
 * construction. The id selects among targets in the media API, live-data helpers, two view models
 * and a match result view. Both fields are cast only when run executes, so their order and types
 * must suit the id.
 */
package com.beltetia.data.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.beltetia.domain.models.card.elements.coach.playerselection.PlayerSelection;
import com.beltetia.domain.models.invite.ReportReason;
import com.beltetia.domain.models.media.MediaItem;
import com.beltetia.domain.models.user.User;
import com.beltetia.lib.SingleLiveEvent;
import com.beltetia.lib.StateLiveData;
import com.beltetia.lib.StateLiveDataKt;
import com.beltetia.lib.extension.android.LiveDatasKt;
import com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionViewModel;
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesViewModel;
import com.beltetia.ui.util.MutableLiveDataKt;
import com.beltetia.ui.view.element.MatchResultElementView;

import io.reactivex.functions.Action;

public final class PairAction implements Action {

    /**
     * Holds whatever the chosen target takes first; its type is checked only by the cast inside
     * run.
     */
    public final Object first;

    public final Object second;

    // Selects which action this instance runs.
    public final int id;

    /**
     * Here the id comes first in the parameter list, unlike StringAction and the other classes in
     * this package that take the captured value before the id.
     */
    public PairAction(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                MediaGraphQLAPIImpl.untag$lambda18((MediaItem) this.first, (User) this.second);
                return;
            // Case 1 passes second without a cast, so any value, including null, is handed to
            // postValue$lambda12.
            case 1:
                StateLiveDataKt.postValue$lambda12((StateLiveData.Mutator) this.first, this.second);
                return;
            case 2:
                LiveDatasKt.removeObserverOnMain$lambda16((LiveData) this.first, (Observer) this.second);
                return;
            case 3:
                PlayerSelectionViewModel.deleteFakePlayer$lambda19((PlayerSelectionViewModel) this.first, (PlayerSelection) this.second);
                return;
            // Case 3 takes its view model as first, but case 4 takes it as second, so the
            // constructor arguments must be ordered to match the chosen id.
            case 4:
                SupportMatchIssuesViewModel.onIssue$lambda1((ReportReason) this.first, (SupportMatchIssuesViewModel) this.second);
                return;
            case 5:
                MutableLiveDataKt.callEventAndReset$lambda0((SingleLiveEvent) this.first, (MutableLiveData) this.second);
                return;
            // Ids other than 0 to 5 land here, with first cast to String and second to
            // MatchResultElementView.
            default:
                MatchResultElementView.deleteMatch$lambda18((String) this.first, (MatchResultElementView) this.second);
                return;
        }
    }
}
