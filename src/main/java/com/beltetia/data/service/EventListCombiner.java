/*
 * Joins two stream values into one result through RxJava's BiFunction. The constructor's id
 * chooses which static two-argument method receives the pair, across current-user, unread-count,
 * startup, match-input, notification paging and selection-process code. Argument order matters,
 * because obj is always cast to the first parameter type and obj2 to the second.
 */
package com.beltetia.data.service;

import com.beltetia.domain.models.abtests.AbTestBucketListModel;
import com.beltetia.domain.models.events.Event;
import com.beltetia.domain.models.match.NewMatch;
import com.beltetia.domain.models.notifications.NotificationsResponse;
import com.beltetia.domain.models.user.User;
import com.beltetia.beltetia.AppStartupImpl;
import com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.MatchInputPrimerViewModel;
import com.beltetia.ui.view.notifications.NotificationsPagingSource;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcess1Fragment;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.Unit;

public final class EventListCombiner implements BiFunction {

    // Selects which combination this instance runs.
    public final int id;

    public EventListCombiner(int id) {
        this.id = id;
    }

    /**
     * Both arguments are cast before the call; in case 1 the two Integer objects are passed as
     * objects, so a null count reaches the target unchanged.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return MeApiImpl.getCurrentUser$lambda0((User) obj, (AbTestBucketListModel) obj2);
            case 1:
                return NotificationsAPIImpl.getTotalUnreadCount$lambda1((Integer) obj, (Integer) obj2);
            case 2:
                return AppStartupImpl.fetchRequiredModels$lambda0((User) obj, (AbTestBucketListModel) obj2);
            case 3:
                return MatchInputPrimerViewModel.fetchData$lambda3((User) obj, (NewMatch) obj2);
            // In case 4 the second value is a kotlin Unit, which has a single instance and so
            // carries no data into the call.
            case 4:
                return NotificationsPagingSource.loadSingle$lambda1((NotificationsResponse) obj, (Unit) obj2);
            // Ids other than 0 to 4 run this branch, casting obj to Event and obj2 to List.
            default:
                return SelectionProcess1Fragment.setUpView$lambda3((Event) obj, (List) obj2);
        }
    }
}
