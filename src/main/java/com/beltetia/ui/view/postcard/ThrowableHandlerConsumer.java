/*
 * Sends an RxJava callback value to one of eighteen static handlers across post card, search,
 * skills, supporter, team and follow screens, selected by the id given at construction. Unlike the
 * endorse view consumer it holds no target instance, so each handler is static and receives only
 * the emitted value. Most ids expect a Throwable and serve error callbacks.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment;
import com.beltetia.ui.view.profile.PlayerProfileHeaderView;
import com.beltetia.ui.view.search.SearchFragment;
import com.beltetia.ui.view.search.SearchPageViewModel;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryViewModel;
import com.beltetia.ui.view.skills.overview.SkillsOverviewViewModel;
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment;
import com.beltetia.ui.view.team.LeaveTeamFlowController;
import com.beltetia.ui.view.team.TeamMainViewModel;
import com.beltetia.ui.view.widget.followitem.FollowView;

import io.reactivex.functions.Consumer;

public final class ThrowableHandlerConsumer implements Consumer {
    /**
     * Set once in the constructor; any value outside 0 to 16, negatives included, falls through to
     * the FollowView handler.
     */
    public final int id;

    public ThrowableHandlerConsumer(int i) {
        this.id = i;
    }

    @Override
    public final void accept(Object obj) {
        // The casts are checked only at runtime, so each id must be attached to a stream emitting
        // the matching type or accept throws ClassCastException.
        switch (this.id) {
            case 0:
                EndorseMatchSkillMultiplePostCardView.showEndorseError((Throwable) obj);
                return;
            case 1:
                PostCardsListFragment.ignoreError((Throwable) obj);
                return;
            case 2:
                PlayerProfileHeaderView.handleShareError((Throwable) obj);
                return;
            // The only id here that is not an error handler: it takes a CharSequence, so attaching
            // it to an error stream would fail at the cast.
            case 3:
                SearchFragment.publishSearchText((CharSequence) obj);
                return;
            case 4:
                SearchFragment.handleSearchError((Throwable) obj);
                return;
            case 5:
                SearchPageViewModel.onQueryError((Throwable) obj);
                return;
            case 6:
                SkillsGalleryViewModel.onSubscribeError((Throwable) obj);
                return;
            case 7:
                SkillsOverviewViewModel.handleHighlightedSkillsError((Throwable) obj);
                return;
            case 8:
                SkillsOverviewViewModel.handleSkillVideoAddedError((Throwable) obj);
                return;
            case 9:
                SkillsOverviewViewModel.handleSkillsUpdatedError((Throwable) obj);
                return;
            case 10:
                SkillsOverviewViewModel.handleMediaItemUpdatedError((Throwable) obj);
                return;
            case 11:
                SkillsOverviewViewModel.handleEndorseError((Throwable) obj);
                return;
            case 12:
                SupporterFindPlayerFragment.handleError((Throwable) obj);
                return;
            case 13:
                LeaveTeamFlowController.handleError((Throwable) obj);
                return;
            case 14:
                TeamMainViewModel.handleUserError((Throwable) obj);
                return;
            case 15:
                TeamMainViewModel.handleTeamError((Throwable) obj);
                return;
            case 16:
                TeamMainViewModel.ignoreError((Throwable) obj);
                return;
            // Catches id 17 and every unlisted value.
            default:
                FollowView.onSubscribeError((Throwable) obj);
                return;
        }
    }
}
