/*
 * Routes a single value from an Rx stream to one of thirty static handlers spread across
 * device-token, follow, impression, startup, partner-channel, static-data, upgrade, share and
 * coach-feedback code. Only the integer chosen at construction decides the target, so each
 * instance is a callback for one subscription slot with no other state. Most branches take a
 * Throwable, but some take a Disposable, a String, a highlight request, a GraphContainer, an Event
 * or Sharing data, and the value is cast to that type before the call.
 */
package app.rx.callbacks;

import com.beltetia.data.util.ErrorHandler;
import com.beltetia.data.util.controllers.DeviceTokenController;
import com.beltetia.data.util.controllers.FollowController;
import com.beltetia.data.util.controllers.ImpressionsController;
import com.beltetia.domain.apimodels.GraphContainer;
import com.beltetia.domain.models.card.Sharing;
import com.beltetia.domain.models.events.Event;
import com.beltetia.domain.models.requesthighlight.NewRequestHighlight;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.AppStartupImpl;
import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl;
import com.beltetia.beltetia.networking.services.implementations.StaticDataAPIImpl;
import com.beltetia.beltetia.utils.receivers.AppUpgradeReceiver;
import com.beltetia.beltetia.views.base.BaseMvpFragmentActivity;
import com.beltetia.beltetia.views.card.elementviews.StoryFooterElementView;
import com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListPresenter;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackPresenter;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ErrorHandlingConsumer implements Consumer {
    // selects which handler receives the value
    public final int kind;

    /**
     * No other state is held, so the same instance can handle any number of emissions of the same
     * kind.
     */
    public ErrorHandlingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        // Selectors group by owner: 0 to 2 device token, 3 follow, 4 and 5 impressions, 6 to 8
        // App, 9 to 12 startup, 13 to 17 partner channels, 18 and 19 static data, 20 and 21
        // upgrade receiver, 22 the shared error handler, 23 activity exit, 24 and 25 story
        // sharing, 26 to 28 coach feedback, and anything else the team feedback view model.
        switch (kind) {
            case 0: {
                // Kind 0 receives the Disposable itself, so it fits an onSubscribe slot rather
                // than onNext or onError.
                DeviceTokenController.logTokenQuery((Disposable)object);
                break;
            }
            case 1: {
                // Expects the token String; using kind 1 on an error channel would fail the cast.
                DeviceTokenController.logReceivedToken((String)object);
                break;
            }
            case 2: {
                DeviceTokenController.handleRegisterError((Throwable)object);
                break;
            }
            case 3: {
                FollowController.handleThrowable((Throwable)object);
                break;
            }
            case 4: {
                ImpressionsController.handleTrackError((Throwable)object);
                break;
            }
            case 5: {
                ImpressionsController.handleFlushError((Throwable)object);
                break;
            }
            case 6: {
                App.printAppFocusError((Throwable)object);
                break;
            }
            case 7: {
                App.ignoreAppFocusError((Throwable)object);
                break;
            }
            case 8: {
                App.printThrowable((Throwable)object);
                break;
            }
            case 9: {
                // Kinds 9 and 11 take emitted values and 10 and 12 the matching errors, so each
                // pair can fill the success and error arguments of one subscribe call.
                AppStartupImpl.ignoreMessage((String)object);
                break;
            }
            case 10: {
                AppStartupImpl.ignoreError((Throwable)object);
                break;
            }
            case 11: {
                AppStartupImpl.ignoreHighlight((NewRequestHighlight)object);
                break;
            }
            case 12: {
                AppStartupImpl.ignoreHighlightError((Throwable)object);
                break;
            }
            case 13: {
                // Kinds 13 and 15 both receive a GraphContainer, 14 and 17 an Event, and 16 the
                // error.
                PartnerChannelsApiImpl.checkEventCheckoutCancelled((GraphContainer)object);
                break;
            }
            case 14: {
                PartnerChannelsApiImpl.trackEventApplied((Event)object);
                break;
            }
            case 15: {
                PartnerChannelsApiImpl.checkEventCheckoutCompleted((GraphContainer)object);
                break;
            }
            case 16: {
                PartnerChannelsApiImpl.handleChannelError((Throwable)object);
                break;
            }
            case 17: {
                PartnerChannelsApiImpl.trackApplicationWithdrawn((Event)object);
                break;
            }
            case 18: {
                StaticDataAPIImpl.handleBootstrapError((Throwable)object);
                break;
            }
            case 19: {
                StaticDataAPIImpl.handleStaticDataError((Throwable)object);
                break;
            }
            case 20: {
                AppUpgradeReceiver.acceptString((String)object);
                break;
            }
            case 21: {
                AppUpgradeReceiver.acceptThrowable((Throwable)object);
                break;
            }
            case 22: {
                ErrorHandler.handleError((Throwable)object);
                break;
            }
            case 23: {
                BaseMvpFragmentActivity.ignoreExitAppError((Throwable)object);
                break;
            }
            case 24: {
                // Only successful shares arrive as Sharing; kind 25 takes the error side.
                StoryFooterElementView.onShareSuccess((Sharing)object);
                break;
            }
            case 25: {
                StoryFooterElementView.onShareError((Throwable)object);
                break;
            }
            case 26: {
                PlayerFeedbackListPresenter.onLoadFailed((Throwable)object);
                break;
            }
            case 27: {
                TeamFeedbackPresenter.onLoadTeamFeedbackError((Throwable)object);
                break;
            }
            case 28: {
                TeamFeedbackPresenter.onPostTeamFeedbackError((Throwable)object);
                break;
            }
            default: {
                // Reached for 29 and every other unlisted value, negatives included.
                TeamFeedbackViewModel.handlePostError((Throwable)object);
            }
        }
    }

}
