/*
 * Applies one of seven mapping functions, from several view models and a paging source, to values
 * in a reactive stream; a selector fixed at construction chooses which. The untyped target is cast
 * to the class of the chosen case, and the incoming value to that case's parameter type, so the
 * pair passed to the constructor must agree. Whatever the handler returns becomes the mapped
 * value.
 */
package com.beltetia.ui.view.matches;

import com.beltetia.domain.models.vote.MotMVotingOverview;
import com.beltetia.ui.view.media.MediaViewModel;
import com.beltetia.ui.view.notifications.NotificationsViewModel;
import com.beltetia.ui.view.overview.MotMOverviewViewModel;
import com.beltetia.ui.view.partner.StoryChannelsPagingSource;
import com.beltetia.ui.view.settings.teams.SettingsTeamsViewModel;
import com.beltetia.ui.view.shortlist.ShortlistParams;
import com.beltetia.ui.view.shortlist.ShortlistViewModel;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Unit;

// Maps values through the mapping function chosen by the selector.
public final class ViewModelFunction implements Function {
    public final int selector;
    /**
     * For selector 3 this must be a MotMOverviewViewModel and each value a MotMVotingOverview; a
     * mismatch throws ClassCastException on the first emission.
     */
    public final Object target;

    public ViewModelFunction(Object obj, int i) {
        selector = i;
        target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            case 0:
                return MatchesViewModel.buildNavigationMatches(
                        (MatchesViewModel) target, (List) obj);
            case 1:
                return MediaViewModel.copyItemWithUserSkills(
                        (MediaViewModel) target, (List) obj);
            case 2:
                return NotificationsViewModel.restartNotifications(
                        (NotificationsViewModel) target, (Unit) obj);
            case 3:
                return MotMOverviewViewModel.flatMapVotedUsers(
                        (MotMOverviewViewModel) target,
                        (MotMVotingOverview) obj);
            case 4:
                return StoryChannelsPagingSource.toPageResult(
                        (StoryChannelsPagingSource) target, (List) obj);
            case 5:
                return SettingsTeamsViewModel.mapTeamsToSections(
                        (SettingsTeamsViewModel) target, (List) obj);
            // Selectors 6 and above, and all negatives, map through the shortlist view model.
            default:
                return ShortlistViewModel.mapToDataSource(
                        (ShortlistViewModel) target, (ShortlistParams) obj);
        }
    }
}
