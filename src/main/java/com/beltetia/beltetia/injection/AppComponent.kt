/*
 * Declares the application-wide Dagger graph. The Application enters through the nested Builder,
 * and the listed modules supply every other binding. The generated component either returns
 * objects through no-argument provision methods or fills the @Inject members of existing objects
 * through the inject overloads. Views, presenters and view models that Dagger does not construct
 * reach the graph by being passed to their matching inject method. Any binding these methods need
 * must be reachable from the modules, or Dagger fails at compile time.
 */
package com.beltetia.beltetia.injection

import android.app.Application

import com.beltetia.data.retrofit.service.AuthAPI
import com.beltetia.data.retrofit.service.ClubAPI
import com.beltetia.data.retrofit.service.FandomAPI
import com.beltetia.data.retrofit.service.FeedAPI
import com.beltetia.data.retrofit.service.GenericAPI
import com.beltetia.data.retrofit.service.HashtagAPI
import com.beltetia.data.retrofit.service.IntercomAPI
import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.data.retrofit.service.MeAPI
import com.beltetia.data.retrofit.service.MediaAPI
import com.beltetia.data.retrofit.service.OpportunitiesAPI
import com.beltetia.data.retrofit.service.PartnerChannelsApi
import com.beltetia.data.retrofit.service.PostCardAPI
import com.beltetia.data.retrofit.service.RankingAPI
import com.beltetia.data.retrofit.service.SearchApi
import com.beltetia.data.retrofit.service.SkillApi
import com.beltetia.data.retrofit.service.SkillGqlApi
import com.beltetia.data.retrofit.service.StaticDataAPI
import com.beltetia.data.retrofit.service.TeamAPI
import com.beltetia.data.retrofit.service.TrophyAPI
import com.beltetia.data.retrofit.service.UserAPI
import com.beltetia.data.service.BrandsAPIImpl
import com.beltetia.data.service.GenericAPIImpl
import com.beltetia.data.service.MatchAPIImpl
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.service.NotificationsAPIImpl
import com.beltetia.data.service.PostCardAPIImpl
import com.beltetia.data.service.TeamApiImpl
import com.beltetia.data.service.UserAPIImpl
import com.beltetia.data.util.controllers.DeviceTokenController
import com.beltetia.data.util.controllers.FollowController
import com.beltetia.domain.interactor.ExploreInteractor
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.interactor.OriginalChannelInteractor
import com.beltetia.domain.interactor.PostCardInteractor
import com.beltetia.beltetia.App
import com.beltetia.beltetia.injection.module.DataModule
import com.beltetia.beltetia.injection.module.InteractorModule
import com.beltetia.beltetia.navigation.NavigationModule
import com.beltetia.beltetia.networking.services.implementations.FandomAPIImpl
import com.beltetia.beltetia.networking.services.implementations.FeedAPIImpl
import com.beltetia.beltetia.networking.services.implementations.HashtagAPIImpl
import com.beltetia.beltetia.networking.services.implementations.LeagueAPIImpl
import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl
import com.beltetia.beltetia.networking.services.implementations.RankingAPIImpl
import com.beltetia.beltetia.networking.services.implementations.TrophyAPIImpl
import com.beltetia.beltetia.utils.controllers.ControllersModule
import com.beltetia.beltetia.views.PushClickHandlerActivity
import com.beltetia.beltetia.views.card.CardDetailPresenter
import com.beltetia.beltetia.views.card.elementviews.StoryFooterElementView
import com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListPresenter
import com.beltetia.beltetia.views.coach.feedback.player.single.PlayerFeedbackPresenter
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackPresenter
import com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionViewModel
import com.beltetia.beltetia.views.coach.schedule.ScheduleViewModel
import com.beltetia.beltetia.views.coach.team.TasksViewModel
import com.beltetia.beltetia.views.creatematch.CreateMatchPresenter
import com.beltetia.beltetia.views.creatematch.SelectOpponentPresenter
import com.beltetia.beltetia.views.endorsement.EndorsementPresenter
import com.beltetia.beltetia.views.endorsement.endorsers.EndorsersListPresenter
import com.beltetia.beltetia.views.match.inputv2.MatchInputFlowViewModel
import com.beltetia.beltetia.views.match.inputv2.motmvoting.MatchInputStepMotmVotingViewModel
import com.beltetia.beltetia.views.media.ProfileImageCropPresenter
import com.beltetia.beltetia.views.newseasonmodal.NewInSeasonModalViewModel
import com.beltetia.beltetia.views.onboarding.coachverification.matches.CoachVerificationMatchesPresenter
import com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersPresenter
import com.beltetia.beltetia.views.onboarding.profile.loading.ProfileLoadingViewModel
import com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.MatchInputPrimerViewModel
import com.beltetia.beltetia.views.onboarding.profile.registermatch.list.MatchInputPrimerListViewModel
import com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamPresenter
import com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team.CantFindTeamViewModel
import com.beltetia.beltetia.views.profile.details.biography.BiographyEditScoutFreetextViewModel
import com.beltetia.beltetia.views.peervalidation.PeerValidationPresenter
import com.beltetia.beltetia.views.peervalidation.part1.PeerValidationPart1Presenter
import com.beltetia.beltetia.views.profile.compare.PlayerCompareViewModel
import com.beltetia.beltetia.views.profile.sharesnapchatproposition.ShareShieldToSnapChatPropositionViewModel
import com.beltetia.beltetia.views.profile.shieldbackground.ShieldBackgroundModalViewModel
import com.beltetia.beltetia.views.rankingsfixed.RankingsFixedPresenter
import com.beltetia.beltetia.views.reportmatch.ReportMatchViewModel
import com.beltetia.beltetia.views.support.deleteuser.DeleteUserFlowViewModel
import com.beltetia.beltetia.views.support.feedback.SupportFeedbackViewModel
import com.beltetia.beltetia.views.support.initial.SupportInitialViewModel
import com.beltetia.beltetia.views.support.missingclub.SupportMissingClubViewModel
import com.beltetia.beltetia.views.trophies.detail.TrophyDetailsViewModel
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.ui.view.card.elementviews.CoachPlayerListElementView
import com.beltetia.ui.view.element.EmptyViewElementView
import com.beltetia.ui.view.element.MatchResultElementView
import com.beltetia.ui.view.element.SupportedUserElementView
import com.beltetia.ui.view.elementcard.BeltetiaElementCardView
import com.beltetia.ui.view.intercom.IntercomFaqDialog
import com.beltetia.ui.view.match.resultdialog.MatchResultDialogPresenter
import com.beltetia.ui.view.postcard.EndorseMatchSkillMultiplePostCardView
import com.beltetia.ui.view.postcard.MatchSquadListPostCardView
import com.beltetia.ui.view.postcard.Top3PlayersPostCardView
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedViewModel
import com.beltetia.ui.view.widget.EvaluationRadarChartView
import com.beltetia.ui.view.widget.endorse.EndorseViewPresenter

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppContextModule::class,
        DataModule::class,
        ControllersModule::class,
        InteractorModule::class,
        NavigationModule::class
    ]
)
/**
 * Extending AndroidInjector<App> supplies the inject(App) signature that is overridden below.
 * AndroidInjectionModule in the module list provides the dagger-android multibinding maps that
 * such injectors rely on.
 */
interface AppComponent : AndroidInjector<App> {

    /**
     * These are provision methods. Each returns the graph's binding for its return type, so code
     * that is not itself injected can fetch, for example, an AuthAPI from the built component.
     * Only the return type and any qualifier are used for lookup, never the method name.
     */
    fun authAPI(): AuthAPI
    fun brandsAPIImpl(): BrandsAPIImpl
    fun clubAPI(): ClubAPI
    fun deviceTokenController(): DeviceTokenController
    fun exploreInteractor(): ExploreInteractor
    fun fandomAPI(): FandomAPI
    fun fandomAPIImpl(): FandomAPIImpl
    fun feedAPI(): FeedAPI
    fun feedAPIImpl(): FeedAPIImpl
    fun followController(): FollowController
    fun genericAPI(): GenericAPI
    fun genericAPIImpl(): GenericAPIImpl
    fun hashtagAPI(): HashtagAPI
    fun hashtagAPIImpl(): HashtagAPIImpl
    fun intercomAPI(): IntercomAPI
    /**
     * The name differs from the return type, but Dagger resolves this method by IntercomMessages
     * alone.
     */
    fun intercomMessagesInteractor(): IntercomMessages
    fun leagueAPIImpl(): LeagueAPIImpl
    fun matchAPI(): MatchAPI
    fun matchAPIImpl(): MatchAPIImpl
    fun matchInteractor(): MatchInteractor
    fun meAPI(): MeAPI
    fun meAPIImpl(): MeApiImpl
    fun mediaAPI(): MediaAPI
    fun notificationsAPIImpl(): NotificationsAPIImpl
    /**
     * The client and the Retrofit below are exposed so that callers outside injection can reuse
     * the graph's network objects. Whether every call returns the same instance depends on the
     * scope of their bindings.
     */
    fun okHttpClient(): OkHttpClient
    fun opportunitiesAPI(): OpportunitiesAPI
    fun originalChannelInteractor(): OriginalChannelInteractor
    fun partnerChannelsAPI(): PartnerChannelsApi
    fun partnerChannelsAPIImpl(): PartnerChannelsApiImpl
    fun postCardAPI(): PostCardAPI
    fun postCardAPIImpl(): PostCardAPIImpl
    fun postCardInteractor(): PostCardInteractor
    fun rankingAPI(): RankingAPI
    fun rankingAPIImpl(): RankingAPIImpl
    fun retrofit(): Retrofit
    fun searchApi(): SearchApi
    fun skillApi(): SkillApi
    fun skillGqlApi(): SkillGqlApi
    fun staticDataAPI(): StaticDataAPI
    fun teamAPI(): TeamAPI
    fun teamAPIImpl(): TeamApiImpl
    fun trophyAPI(): TrophyAPI
    fun trophyAPIImpl(): TrophyAPIImpl
    fun userAPI(): UserAPI
    fun userAPIImpl(): UserAPIImpl

    override fun inject(app: App)
    fun inject(target: PushClickHandlerActivity)
    fun inject(target: CardDetailPresenter)
    fun inject(target: StoryFooterElementView)
    fun inject(target: PlayerFeedbackListPresenter)
    fun inject(target: PlayerFeedbackPresenter)
    fun inject(target: TeamFeedbackPresenter)
    fun inject(target: PlayerSelectionViewModel)
    fun inject(target: ScheduleViewModel)
    fun inject(target: TasksViewModel)
    /**
     * The parameter name has no effect; only the parameter type selects this overload.
     */
    fun inject(getTarget: CreateMatchPresenter)
    fun inject(getTarget: SelectOpponentPresenter)
    fun inject(target: EndorsementPresenter)
    fun inject(target: EndorsersListPresenter)

    /**
     * This is the builder that Dagger implements to create the component. The Application is the
     * only external input the graph accepts.
     */
    @Component.Builder
    interface Builder {
        // Puts the given Application into the graph as it is, and AppContextModule aliases it as
        // the @ApplicationContext Context. The generated build() throws IllegalStateException if
        // this was not called first.
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }

    /**
     * These overloads follow the Builder, but member order inside a component interface means
     * nothing to Dagger.
     */
    fun inject(target: MatchInputFlowViewModel)
    fun inject(target: MatchInputStepMotmVotingViewModel)
    fun inject(target: ProfileImageCropPresenter)
    fun inject(target: NewInSeasonModalViewModel)
    fun inject(target: CoachVerificationMatchesPresenter)
    fun inject(target: CoachVerificationPlayersPresenter)
    fun inject(target: ProfileLoadingViewModel)
    fun inject(target: MatchInputPrimerViewModel)
    fun inject(target: MatchInputPrimerListViewModel)
    fun inject(target: SearchClubTeamPresenter)
    fun inject(target: CantFindTeamViewModel)
    fun inject(target: BiographyEditScoutFreetextViewModel)
    fun inject(target: PeerValidationPresenter)
    fun inject(target: PeerValidationPart1Presenter)
    fun inject(target: PlayerCompareViewModel)
    fun inject(target: ShareShieldToSnapChatPropositionViewModel)
    fun inject(target: ShieldBackgroundModalViewModel)
    fun inject(target: RankingsFixedPresenter)
    fun inject(target: ReportMatchViewModel)
    fun inject(target: DeleteUserFlowViewModel)
    fun inject(target: SupportFeedbackViewModel)
    fun inject(target: SupportInitialViewModel)
    fun inject(target: SupportMissingClubViewModel)
    fun inject(target: TrophyDetailsViewModel)
    /**
     * These view and presenter types are in the com.beltetia.ui packages. They are still injected
     * from this component, so the bindings they need must be reachable from the modules listed
     * above.
     */
    fun inject(target: CoachPlayerListElementView)
    fun inject(target: EmptyViewElementView)
    fun inject(target: MatchResultElementView)
    fun inject(target: SupportedUserElementView)
    fun inject(target: BeltetiaElementCardView)

    fun inject(target: IntercomFaqDialog)
    fun inject(target: MatchResultDialogPresenter)
    fun inject(target: EndorseMatchSkillMultiplePostCardView)
    fun inject(target: MatchSquadListPostCardView)
    fun inject(target: Top3PlayersPostCardView)
    fun inject(target: TrophiesCompletedViewModel)
    fun inject(target: EvaluationRadarChartView)
    fun inject(target: EndorseViewPresenter)
}
