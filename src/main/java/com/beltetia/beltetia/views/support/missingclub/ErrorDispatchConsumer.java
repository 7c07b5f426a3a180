/*
 * Routes a single RxJava Consumer callback to one of many static handlers across the UI layer,
 * chosen by the int type set at construction. Most cases pass a Throwable, but case 1 passes a
 * User and case 4 an Invitable. So the type has to match the kind of stream it is subscribed to.
 */
package com.beltetia.beltetia.views.support.missingclub;

import com.beltetia.domain.models.user.User;
import com.beltetia.ui.UiApp;
import com.beltetia.ui.extension.StateLiveDataKt;
import com.beltetia.ui.extension.ThrowableKt;
import com.beltetia.ui.model.invite.Invitable;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseActivity;
import com.beltetia.ui.view.card.elementviews.LinkElementView;
import com.beltetia.ui.view.feedstories.FeedStoriesPagedListAdapter;
import com.beltetia.ui.view.feedstories.FeedStoriesViewModel;
import com.beltetia.ui.view.gallery.GalleryFragment;
import com.beltetia.ui.view.invite.TeamInviteFlowController;
import com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel;
import com.beltetia.ui.view.login.FacebookLoginProvider;
import com.beltetia.ui.view.login.GoogleLoginProvider;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterCodeFragment;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterNameFragment;
import com.beltetia.ui.view.match.resultdialog.MatchResultDialogPresenter;
import com.beltetia.ui.view.matches.MatchesViewModel;
import com.beltetia.ui.view.matches.page.MatchPageViewModel;
import com.beltetia.ui.view.notifications.NotificationsViewModel;
import com.beltetia.ui.view.notifications.UnreadNotificationsViewModel;
import com.beltetia.ui.view.overview.MotMOverviewViewModel;
import com.beltetia.ui.view.player.SupportPlayerFragment;

import io.reactivex.functions.Consumer;

/**
 * Creating one class per handler would need many near-identical classes, and a single class with a
 * selector int avoids that.
 */
public final class ErrorDispatchConsumer implements Consumer {
    /**
     * Fixed at construction; each value maps to exactly one handler in accept.
     */
    public final int type;

    public ErrorDispatchConsumer(int i) {
        this.type = i;
    }

    /**
     * The cast happens before the call, so a mismatched value throws ClassCastException from
     * accept. In RxJava that error is routed as the stream's error or to the global handler.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                SupportMissingClubViewModel.onSubmitFailed((Throwable) obj);
                return;
            // Unlike most cases, this one expects a User value and not an error.
            case 1:
                UiApp.updateChildDirectedTreatment((User) obj);
                return;
            case 2:
                ThrowableKt.display((Throwable) obj);
                return;
            case 3:
                StateLiveDataKt.handleError((Throwable) obj);
                return;
            // This case expects an Invitable, so the consumer fits an onNext slot and not an
            // onError slot.
            case 4:
                InviteController.consumeInvite((Invitable) obj);
                return;
            case 5:
                InviteController.handleShareError((Throwable) obj);
                return;
            case 6:
                BaseActivity.ignoreExitAppError((Throwable) obj);
                return;
            case 7:
                LinkElementView.handleTrackClickError((Throwable) obj);
                return;
            case 8:
                FeedStoriesPagedListAdapter.handleError((Throwable) obj);
                return;
            case 9:
                FeedStoriesViewModel.handleLoadError((Throwable) obj);
                return;
            case 10:
                GalleryFragment.handleError((Throwable) obj);
                return;
            case 11:
                TeamInviteFlowController.handleFlowError((Throwable) obj);
                return;
            case 12:
                TeamInviteFlowController.handleStartFlowError((Throwable) obj);
                return;
            case 13:
                InviteOverviewViewModel.ignoreError((Throwable) obj);
                return;
            case 14:
                FacebookLoginProvider.handleSignInError((Throwable) obj);
                return;
            case 15:
                GoogleLoginProvider.handleSignInStreamError((Throwable) obj);
                return;
            case 16:
                PhoneLoginEnterCodeFragment.handleError((Throwable) obj);
                return;
            case 17:
                PhoneLoginEnterNameFragment.handleFirstNameError((Throwable) obj);
                return;
            case 18:
                PhoneLoginEnterNameFragment.handleLastNameError((Throwable) obj);
                return;
            case 19:
                MatchResultDialogPresenter.onLoadError((Throwable) obj);
                return;
            case 20:
                MatchesViewModel.handleMatchChangeError((Throwable) obj);
                return;
            case 21:
                MatchesViewModel.handleTeamChangeError((Throwable) obj);
                return;
            case 22:
                MatchPageViewModel.onBioUpdatedError((Throwable) obj);
                return;
            case 23:
                MatchPageViewModel.onMatchChangedError((Throwable) obj);
                return;
            case 24:
                NotificationsViewModel.printIntercomUnreadError((Throwable) obj);
                return;
            case 25:
                NotificationsViewModel.handleMarkAsReadError((Throwable) obj);
                return;
            case 26:
                UnreadNotificationsViewModel.handleUnreadCountError((Throwable) obj);
                return;
            case 27:
                MotMOverviewViewModel.showFetchError((Throwable) obj);
                return;
            case 28:
                SupportPlayerFragment.handleSearchError((Throwable) obj);
                return;
            // Covers type 29 and any value not listed, including negative ones. So a wrong type
            // quietly reaches SupportPlayerFragment.handleInviteError and does not fail.
            default:
                SupportPlayerFragment.handleInviteError((Throwable) obj);
                return;
        }
    }
}
