/*
 * One RxJava Consumer serves twenty-six subscriptions across screens, view models and views. The
 * value of caseIndex selects a static handler, target is cast to the object that handler works on,
 * and each emitted value is cast to the event type of that subscription. Both casts happen on
 * every emission, not at construction. A caseIndex paired with the wrong target or the wrong
 * stream therefore throws ClassCastException inside accept the first time a value arrives.
 */
package com.beltetia.ui.view.card.elementviews;

import android.app.Activity;

import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.domain.models.match.NewMatch;
import com.beltetia.domain.models.partner.PartnerChannel;
import com.beltetia.domain.models.staticdata.CountryState;
import com.beltetia.domain.models.user.User;
import com.beltetia.domain.observable.FollowableChangedEvent;
import com.beltetia.domain.observable.MediaItemUpdatedEvent;
import com.beltetia.domain.observable.SearchInputChangedEvent;
import com.beltetia.domain.observable.ShareEvent;
import com.beltetia.ui.view.countryState.CountryAndStateSelectionActivity;
import com.beltetia.ui.view.countryState.CountryStateSelectionViewModel;
import com.beltetia.ui.view.events.EventMeasurementsFragment;
import com.beltetia.ui.view.gallery.GalleryFragment;
import com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel;
import com.beltetia.ui.view.login.phonelogin.FirebaseLoginProvider;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterCodeFragment;
import com.beltetia.ui.view.match.resultdialog.MatchResultDialogPresenter;
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment;
import com.beltetia.ui.view.notifications.NotificationsViewModel;
import com.beltetia.ui.view.notifications.UnreadNotificationsViewModel;
import com.beltetia.ui.view.opportunities.OpportunitiesViewModel;
import com.beltetia.ui.view.partner.PartnerChannelViewModel;
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel;
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment;
import com.beltetia.ui.view.profile.PlayerProfileHeaderView;
import com.beltetia.ui.view.profile.ProfileMainFragment;
import com.beltetia.ui.view.profile.SupporterEmptyStateMainNavigationFragment;
import com.beltetia.ui.view.search.SearchPageBinder;
import com.beltetia.ui.view.search.SearchPageFragment;
import com.beltetia.ui.view.search.SearchPageViewModel;
import com.beltetia.ui.view.shortlist.ShortlistPageBinder;
import com.beltetia.ui.view.shortlist.ShortlistPageFragment;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryBinder;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment;
import com.beltetia.ui.view.skills.overview.SkillsOverviewBinder;
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment;
import com.beltetia.ui.view.widget.SharablePlayerShieldView;
import com.beltetia.ui.view.widget.followitem.FollowView;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Shared Rx consumer that forwards each emitted value, together with the stored target,
 * to the handler selected by {@code caseIndex}.
 */
public final class MultiEventConsumer implements Consumer {
    /**
     * This is not always the object that owns the handler. In some cases it is a value or a helper
     * instead, such as a CountryState, an AuthCallback, an Activity or a kotlin Lazy.
     */
    public final Object target;
    /**
     * Values 0 to 24 pick specific handlers; any other value, negatives included, reaches the
     * FollowView handler.
     */
    public final int caseIndex;

    /**
     * Unlike ElementClickListener, this constructor takes the target first and caseIndex second.
     */
    public MultiEventConsumer(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        // Cases 3, 18, 19, 21, 22, 23 and 24 take Unit, which has a single value, so those streams
        // carry only the fact that something happened. Example: case 21 calls
        // ShortlistPageBinder.refreshAdapter with the stored ShortlistPageFragment on every Unit
        // emitted.
        switch (caseIndex) {
            case 0 -> AchievementElementView.onShareEvent((AchievementElementView) target, (ShareEvent) object);
            case 1 -> CountryAndStateSelectionActivity.navigateUpWithResult((CountryAndStateSelectionActivity) target, (Integer) object);
            // Case 2 binds a CountryState as target, not a view model, so the handler receives the
            // chosen state together with each saved User.
            case 2 -> CountryStateSelectionViewModel.onUsStateSaved((CountryState) target, (User) object);
            case 3 -> EventMeasurementsFragment.onRefreshRequested((EventMeasurementsFragment) target, (Unit) object);
            case 4 -> GalleryFragment.onMediaItemUpdated((GalleryFragment) target, (MediaItemUpdatedEvent) object);
            case 5 -> InviteOverviewViewModel.handleMatchId((InviteOverviewViewModel) target, (String) object);
            // Case 6 expects Throwable values, so it fits a subscription's error argument; each
            // throwable goes to the stored AuthCallback.
            case 6 -> FirebaseLoginProvider.relayCallbackError((AuthInteractor.AuthCallback) target, (Throwable) object);
            case 7 -> PhoneLoginEnterCodeFragment.onCodeTextChanged((PhoneLoginEnterCodeFragment) target, (CharSequence) object);
            case 8 -> MatchResultDialogPresenter.onMatchLoaded((MatchResultDialogPresenter) target, (NewMatch) object);
            case 9 -> SelectMatchFragment.onUserLoadedForMatches((SelectMatchFragment) target, (User) object);
            case 10 -> NotificationsViewModel.postIntercomUnreadCount((NotificationsViewModel) target, (Integer) object);
            case 11 -> UnreadNotificationsViewModel.postUnreadCount((UnreadNotificationsViewModel) target, (Integer) object);
            case 12 -> OpportunitiesViewModel.onUserTeamsChanged((OpportunitiesViewModel) target, (User) object);
            case 13 -> PartnerChannelViewModel.onHeaderLoaded((PartnerChannelViewModel) target, (PartnerChannel) object);
            case 14 -> GenericPostCardsPagingListViewModel.refreshForCtaType((GenericPostCardsPagingListViewModel) target, (String) object);
            // Case 15 passes the emission without a cast, so any value type reaches the handler.
            case 15 -> PostCardsListFragment.refreshOnPublishEvent((PostCardsListFragment) target, object);
            // Case 16 reverses the usual roles: the Activity is fixed, and the emitted value is
            // the SharablePlayerShieldView that is passed on.
            case 16 -> PlayerProfileHeaderView.shareShieldImage((Activity) target, (SharablePlayerShieldView) object);
            case 17 -> ProfileMainFragment.onProfileProgressChanged((ProfileMainFragment) target, (List) object);
            case 18 -> SupporterEmptyStateMainNavigationFragment.onNavigationIconClick((SupporterEmptyStateMainNavigationFragment) target, (Unit) object);
            case 19 -> SearchPageBinder.refreshSearchAdapter((SearchPageFragment) target, (Unit) object);
            case 20 -> SearchPageViewModel.onSearchInputChanged((SearchPageViewModel) target, (SearchInputChangedEvent) object);
            case 21 -> ShortlistPageBinder.refreshAdapter((ShortlistPageFragment) target, (Unit) object);
            case 22 -> SkillsGalleryBinder.refreshSkillsAdapter((SkillsGalleryFragment) target, (Unit) object);
            // Case 23 stores a kotlin Lazy rather than a screen; this class never resolves it and
            // passes the Lazy itself to the handler with each Unit.
            case 23 -> SkillsOverviewBinder.reloadOnRetry((Lazy) target, (Unit) object);
            case 24 -> SupporterFindPlayerFragment.navigateUpOnCompleted((SupporterFindPlayerFragment) target, (Unit) object);
            // Any caseIndex that is not 0 to 24 lands here, so an unassigned index casts its
            // values to FollowView and FollowableChangedEvent.
            default -> FollowView.onFollowableChangedEvent((FollowView) target, (FollowableChangedEvent) object);
        }
    }
}
