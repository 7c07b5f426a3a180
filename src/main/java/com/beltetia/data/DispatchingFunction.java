/*
 * Routes many unrelated RxJava mapping steps through one Function class. Each instance stores an
 * integer id and one captured object, and apply uses the id to pick a static callback, passing it
 * the captured object and the stream value. The captured object is sometimes the owning presenter,
 * view model, controller or API class, and sometimes a plain value carried into the step, such as
 * a Theme, Response or Integer. Both fields are final, so one instance can serve every emission of
 * a stream.
 */
package com.beltetia.data;

import com.beltetia.data.retrofit.service.AuthAPI;
import com.beltetia.data.retrofit.service.MatchAPI;
import com.beltetia.data.service.AuthAPIImpl;
import com.beltetia.data.service.GenericAPIImpl;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.service.MediaGraphQLAPIImpl;
import com.beltetia.data.util.controllers.DeviceTokenController;
import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.domain.apimodels.GraphContainer;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.MediaInteractor;
import com.beltetia.domain.models.activity.LatestMatchInfo;
import com.beltetia.domain.models.explore.CreatorType;
import com.beltetia.domain.models.match.NewMatch;
import com.beltetia.domain.models.media.Gallery;
import com.beltetia.domain.models.media.MediaItem;
import com.beltetia.domain.models.media.StoriesChannels;
import com.beltetia.domain.models.staticdata.Country;
import com.beltetia.domain.models.team.JoinResult;
import com.beltetia.domain.models.team.Team;
import com.beltetia.domain.models.user.Profile;
import com.beltetia.domain.models.user.User;
import com.beltetia.domain.models.vote.MotMVotingOverview;
import com.beltetia.domain.observable.RequestReloadMeEvent;
import com.beltetia.domain.utils.Theme;
import com.beltetia.lib.ScreenshotController;
import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl;
import com.beltetia.beltetia.views.creatematch.SelectOpponentPresenter;
import com.beltetia.beltetia.views.match.details.MatchDetailsViewModel;
import com.beltetia.beltetia.views.match.inputv2.motmvoting.MatchInputStepMotmVotingViewModel;
import com.beltetia.beltetia.views.media.ProfileImageCropPresenter;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team.CantFindTeamViewModel;
import com.beltetia.beltetia.views.profile.sharesnapchatproposition.ShareShieldToSnapChatPropositionViewModel;
import com.beltetia.ui.model.invite.Invitable;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.countryState.CountrySelectionViewModel;
import com.beltetia.ui.view.feedstories.paging.MediaFeedStoriesPagingSource;
import com.beltetia.ui.view.feedstories.paging.MediaSingleFeedStoryPagingSource;
import com.beltetia.ui.view.feedstories.paging.StoriesChannelPagingSource;
import com.beltetia.ui.view.gallery.CreatorGalleryPagingSource;
import com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel;

import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

// Shared Rx function; the id selects which callback receives the captured value and the input.
public final class DispatchingFunction implements Function {
  /**
   * Chooses the branch in apply. Values 0 to 28 have their own case, and every other value,
   * including negative ones, falls to the default branch.
   */
  public final int id;
  /**
   * Typed only as Object, and each case casts it. A captured object that does not match the type
   * its id expects fails with ClassCastException when apply first runs, not when the instance is
   * built.
   */
  public final Object captured;

  /**
   * Takes the captured object before the id, the reverse of the field order.
   */
  public DispatchingFunction(Object object, int id) {
    this.id = id;
    this.captured = object;
  }

  @Override
  public final Object apply(Object value) {
    // Each case returns the callback's result directly, so the value emitted downstream is
    // whatever that static method returns. The stream value is cast too, so the upstream must emit
    // the type the chosen case expects.
    switch (id) {
      case 0: return MediaUploader.createMediaItemAfterUpload((MediaUploader) captured,(MediaInteractor.MediaToCreate) value);
      case 1: return UserCache.getMeForReload((MeInteractor) captured,(RequestReloadMeEvent) value);
      case 2: return AuthAPIImpl.createIdentityProvider((AuthAPIImpl) captured,(AuthAPI.AmazonCognitoCredentials) value);
      // Here the captured value is a Theme rather than an owner object, so the Theme chosen when
      // the function is built is applied to every List the stream emits.
      case 3: return GenericAPIImpl.toElementPostCards((Theme) captured,(List) value);
      case 4: return MeApiImpl.keepResponse((Response) captured,(User) value);
      case 5: return MeApiImpl.returnProfile((Profile) captured,(GraphContainer) value);
      // Example: new DispatchingFunction(7, 6) autoboxes 7 to an Integer, and apply(container)
      // then calls appendSkillId with 7 and that GraphContainer.
      case 6: return MediaGraphQLAPIImpl.appendSkillId((Integer) captured,(GraphContainer) value);
      case 7: return MediaGraphQLAPIImpl.returnSkillList((List) captured,(GraphContainer) value);
      case 8: return DeviceTokenController.postTokenSingle((DeviceTokenController) captured,(String) value);
      case 9: return EndorseController.loadMeAfterSkillsUpdate((EndorseController) captured,(List) value);
      case 10: return ScreenshotController.startIfGranted((ScreenshotController) captured,(Boolean) value);
      case 11: return PartnerChannelsApiImpl.extractEvent((PartnerChannelsApiImpl) captured,(GraphContainer) value);
      case 12: return SelectOpponentPresenter.searchOpponents((SelectOpponentPresenter) captured,(CharSequence) value);
      case 13: return MatchDetailsViewModel.getMatchCardsForLatest((MatchDetailsViewModel) captured,(LatestMatchInfo) value);
      case 14: return MatchInputStepMotmVotingViewModel.fetchMotmCandidates((MatchInputStepMotmVotingViewModel) captured,(MotMVotingOverview) value);
      // This case captures a NewMatch value instead of the view model, so the match known at build
      // time travels alongside each VoteResult.
      case 15: return MatchInputStepMotmVotingViewModel.keepMatch((NewMatch) captured,(MatchAPI.VoteResult) value);
      case 16: return ProfileImageCropPresenter.updateProfilePicture2((ProfileImageCropPresenter) captured,(String) value);
      case 17: return TeamJoinFlowController.forkFlowForTeam((TeamJoinFlowController) captured,(JoinResult.Team) value);
      // The captured object here is a JoinResult.Team value, while id 17 captures the controller
      // itself, so the two ids are not interchangeable even though both reach
      // TeamJoinFlowController.
      case 18: return TeamJoinFlowController.keepJoinResult((JoinResult.Team) captured,(Team) value);
      case 19: return CantFindTeamViewModel.reportMissingTeam2((CantFindTeamViewModel) captured,(Response) value);
      case 20: return ShareShieldToSnapChatPropositionViewModel.mapToShield((ShareShieldToSnapChatPropositionViewModel) captured,(User) value);
      case 21: return InviteController.attachTeam((Invitable) captured,(Team) value);
      case 22: return InviteController.resolveTeamInvite((InviteController) captured,(Invitable) value);
      case 23: return CountrySelectionViewModel.pairUserWithCountry((Country) captured,(User) value);
      case 24: return CountrySelectionViewModel.checkActiveCountryMaybe((CountrySelectionViewModel) captured,(Country) value);
      case 25: return MediaFeedStoriesPagingSource.mapGallery((MediaFeedStoriesPagingSource) captured,(Gallery) value);
      case 26: return MediaSingleFeedStoryPagingSource.mapMediaItem((MediaSingleFeedStoryPagingSource) captured,(MediaItem) value);
      case 27: return StoriesChannelPagingSource.mapChannels((StoriesChannelPagingSource) captured,(StoriesChannels) value);
      case 28: return CreatorGalleryPagingSource.applyCreatorType((CreatorType) captured,(Gallery) value);
      // Covers id 29 and any id without its own case, so an out-of-range id reaches this callback
      // instead of failing.
      default: return PhoneLoginViewModel.currentAuthResult((PhoneLoginViewModel) captured,(User) value);
    }
  }
}
