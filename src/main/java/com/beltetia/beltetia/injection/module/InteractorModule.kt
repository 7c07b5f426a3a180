/*
 * Tells Hilt which concrete class to hand out whenever a domain interactor interface is injected,
 * so callers depend only on the interfaces while data and networking classes do the work. Each
 * abstract @Binds method maps one interface to one implementation, and Dagger generates the
 * wiring, so none of these methods is ever called directly. Several implementations back more than
 * one interface, and scoping is declared per binding, which decides whether those interfaces share
 * an instance. The companion object supplies three Kotlin object references as plain values, and
 * the UserCache provided there is what the later UserCache bindings resolve to.
 */
package com.beltetia.beltetia.injection.module

import com.beltetia.data.Analytics
import com.beltetia.data.MediaUploader
import com.beltetia.data.UserCache
import com.beltetia.data.authentication.AuthClient
import com.beltetia.data.retrofit.ApiVersionChecker
import com.beltetia.data.service.BillingAPIImpl
import com.beltetia.data.service.BrandsAPIImpl
import com.beltetia.data.service.ClubApiImpl
import com.beltetia.data.service.ExploreAPIImpl
import com.beltetia.data.service.FeedStoriesGraphQLAPIImpl
import com.beltetia.data.service.GalleryGraphQLAPIImpl
import com.beltetia.data.service.GenericAPIImpl
import com.beltetia.data.service.IntercomApiImpl
import com.beltetia.data.service.JourneyLeaderboardApiImpl
import com.beltetia.data.service.MatchAPIImpl
import com.beltetia.data.service.MatchesApiImpl
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.service.MediaGraphQLAPIImpl
import com.beltetia.data.service.NotificationsAPIImpl
import com.beltetia.data.service.OpportunitiesAPIImpl
import com.beltetia.data.service.OriginalChannelsAPIImpl
import com.beltetia.data.service.PostCardAPIImpl
import com.beltetia.data.service.SearchGqlApiImpl
import com.beltetia.data.service.ShortlistApiImpl
import com.beltetia.data.service.StoriesChannelGqlApiImpl
import com.beltetia.data.service.SupportRequestApiImpl
import com.beltetia.data.service.TeamApiImpl
import com.beltetia.data.service.UserAPIImpl
import com.beltetia.data.util.controllers.EndorseController
import com.beltetia.data.util.controllers.FollowController
import com.beltetia.data.util.controllers.ImpressionsController
import com.beltetia.data.util.helpers.CountryUtils
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AnalyticsInteractor
import com.beltetia.domain.interactor.AppUpdateInteractor
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.BillingInteractor
import com.beltetia.domain.interactor.BrandsInteractor
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.interactor.EndorseInteractor
import com.beltetia.domain.interactor.ExploreInteractor
import com.beltetia.domain.interactor.FeedStoriesInteractor
import com.beltetia.domain.interactor.FeedStoryInteractor
import com.beltetia.domain.interactor.FollowInteractor
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.interactor.GenericAPIInteractor
import com.beltetia.domain.interactor.HashTagInteractor
import com.beltetia.domain.interactor.ImpressionsInteractor
import com.beltetia.domain.interactor.IntercomInteractor
import com.beltetia.domain.interactor.JourneyLeaderboardInteractor
import com.beltetia.domain.interactor.LeagueInteractor
import com.beltetia.domain.interactor.ManageSupportersInteractor
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.MediaInteractor
import com.beltetia.domain.interactor.NotificationsInteractor
import com.beltetia.domain.interactor.ObserveCurrentUserTeams
import com.beltetia.domain.interactor.OpportunitiesInteractor
import com.beltetia.domain.interactor.OriginalChannelInteractor
import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.domain.interactor.PhoneDataInteractor
import com.beltetia.domain.interactor.PostCardInteractor
import com.beltetia.domain.interactor.PostMatchEndorsements
import com.beltetia.domain.interactor.PromotedContentInteractor
import com.beltetia.domain.interactor.ReportPlayer
import com.beltetia.domain.interactor.RequestHighlightsInteractor
import com.beltetia.domain.interactor.SearchInteractor
import com.beltetia.domain.interactor.ShortlistInteractor
import com.beltetia.domain.interactor.SkillsInteractor
import com.beltetia.domain.interactor.StoriesChannelInteractor
import com.beltetia.domain.interactor.SupportRequestInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.interactor.UploadMedia
import com.beltetia.domain.interactor.UserFollowers
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.beltetia.networking.services.implementations.HashtagAPIImpl
import com.beltetia.beltetia.networking.services.implementations.LeagueAPIImpl
import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class InteractorModule {

    @Binds
    @Singleton
    abstract fun bindHashTagInteractor(impl: HashtagAPIImpl): HashTagInteractor

    /**
     * Unscoped binding: each injection of ExploreInteractor gets whatever ExploreAPIImpl's own
     * binding produces, a fresh object unless that class is scoped itself.
     */
    @Binds
    abstract fun bindExploreInteractor(impl: ExploreAPIImpl): ExploreInteractor

    @Binds
    @Singleton
    abstract fun bindStoryChannelInteractor(impl: StoriesChannelGqlApiImpl): StoriesChannelInteractor

    @Binds
    @Singleton
    abstract fun bindOpportunitiesInteractor(impl: OpportunitiesAPIImpl): OpportunitiesInteractor

    @Binds
    abstract fun bindOriginalChannelInteractor(impl: OriginalChannelsAPIImpl): OriginalChannelInteractor

    @Binds
    @Singleton
    abstract fun bindPartnerChannelsInteractor(impl: PartnerChannelsApiImpl): PartnerChannelsInteractor

    @Binds
    abstract fun bindSupportRequestInteractor(impl: SupportRequestApiImpl): SupportRequestInteractor

    @Binds
    abstract fun bindAuthInteractor(impl: AuthClient): AuthInteractor

    @Binds
    @Singleton
    abstract fun bindUploadMedia(impl: MediaUploader): UploadMedia

    @Binds
    abstract fun bindIntercomInteractor(impl: IntercomApiImpl): IntercomInteractor

    @Binds
    abstract fun bindLeaderboardInteractor(impl: JourneyLeaderboardApiImpl): JourneyLeaderboardInteractor

    @Binds
    abstract fun bindImpressionsInteractor(impl: ImpressionsController): ImpressionsInteractor

    @Binds
    abstract fun bindAppUpdateInteractor(impl: ApiVersionChecker): AppUpdateInteractor

    @Binds
    abstract fun bindEndorseInteractor(impl: EndorseController): EndorseInteractor

    @Binds
    abstract fun bindFollowInteractor(impl: FollowController): FollowInteractor

    @Binds
    abstract fun bindTeamInteractor(impl: TeamApiImpl): TeamInteractor

    @Binds
    abstract fun bindClubInteractor(impl: ClubApiImpl): ClubInteractor

    @Binds
    abstract fun bindLeagueInteractor(apiImpl: LeagueAPIImpl): LeagueInteractor

    /**
     * UserAPIImpl backs five interfaces in this module; the two scoped ones, ReportPlayer and
     * UserFollowers, each cache their own instance, so unless UserAPIImpl is scoped itself they
     * may hold different objects from each other and from the unscoped ones.
     */
    @Binds
    abstract fun bindPostMatchEndorsements(apiImpl: UserAPIImpl): PostMatchEndorsements

    @Binds
    abstract fun bindHighlightRequestsInteractor(impl: MeApiImpl): RequestHighlightsInteractor

    @Binds
    abstract fun bindSkillsInteractor(impl: UserAPIImpl): SkillsInteractor

    @Binds
    abstract fun bindPostCardInteractor(apiImpl: PostCardAPIImpl): PostCardInteractor

    /**
     * Scoping here caches the object under the ReportPlayer key only; requests for
     * SkillsInteractor or PostMatchEndorsements are not affected by it.
     */
    @Binds
    @Singleton
    abstract fun bindReportPlayer(impl: UserAPIImpl): ReportPlayer

    @Binds
    abstract fun bindMatchInteractor(apiImpl: MatchAPIImpl): MatchInteractor

    @Binds
    @Singleton
    abstract fun bindMatchesInteractor(impl: MatchesApiImpl): MatchesInteractor

    /**
     * OpportunitiesInteractor and PromotedContentInteractor are both singletons over
     * OpportunitiesAPIImpl, but as separate keys they keep separate instances unless the class
     * carries its own scope.
     */
    @Binds
    @Singleton
    abstract fun bindPromotedContentInteractor(impl: OpportunitiesAPIImpl): PromotedContentInteractor

    /**
     * MeApiImpl also serves RequestHighlightsInteractor and ManageSupportersInteractor; all three
     * bindings are unscoped, so state inside MeApiImpl is shared between them only if the class
     * itself is scoped.
     */
    @Binds
    abstract fun bindGetHomeCards(impl: MeApiImpl): MeInteractor

    @Binds
    abstract fun bindUserInteractor(impl: UserAPIImpl): UserInteractor

    /**
     * Resolves UserCache through provideUserCache below, which returns one Kotlin object
     * reference, so CurrentUserInteractor and ObserveCurrentUserTeams always receive that same
     * instance even though neither binding is scoped.
     */
    @Binds
    abstract fun bindCurrentUser(impl: UserCache): CurrentUserInteractor

    @Binds
    @Singleton
    abstract fun bindUserSearch(impl: SearchGqlApiImpl): SearchInteractor

    @Binds
    abstract fun bindObserveCurrentUserTeams(impl: UserCache): ObserveCurrentUserTeams

    @Binds
    @Singleton
    abstract fun bindUserFollowers(impl: UserAPIImpl): UserFollowers

    @Binds
    abstract fun bindShortlistInteractor(impl: ShortlistApiImpl): ShortlistInteractor

    @Binds
    abstract fun bindManageSupportersInteractor(impl: MeApiImpl): ManageSupportersInteractor

    /**
     * The method name differs from the interface it binds; Dagger keys bindings by type, not by
     * method name, so renaming the method changes nothing at runtime.
     */
    @Binds
    abstract fun bindObserveTotalUnreadNotificationCount(impl: NotificationsAPIImpl): NotificationsInteractor

    @Binds
    @Singleton
    abstract fun feedStoriesInteractor(impl: FeedStoriesGraphQLAPIImpl): FeedStoriesInteractor

    /**
     * MediaGraphQLAPIImpl is scoped separately here and for MediaInteractor, so the app can hold
     * up to two instances of that class.
     */
    @Binds
    @Singleton
    abstract fun bindFeedStoryInteractor(impl: MediaGraphQLAPIImpl): FeedStoryInteractor

    @Binds
    @Singleton
    abstract fun bindGalleryInteractor(impl: GalleryGraphQLAPIImpl): GalleryInteractor

    @Binds
    @Singleton
    abstract fun bindMediaInteractor(impl: MediaGraphQLAPIImpl): MediaInteractor

    @Binds
    @Singleton
    abstract fun bindBrandsInteractor(impl: BrandsAPIImpl): BrandsInteractor

    @Binds
    abstract fun bindBillingInteractor(impl: BillingAPIImpl): BillingInteractor

    @Binds
    abstract fun bindGenericAPIInteractor(impl: GenericAPIImpl): GenericAPIInteractor

    companion object {
        /**
         * Analytics is returned as is; it compiles only because it is assignable to
         * AnalyticsInteractor.
         */
        @Provides
        fun provideAnalytics(): AnalyticsInteractor = Analytics

        @Provides
        fun provideUserCache(): UserCache = UserCache

        /**
         * CountryUtils fills PhoneDataInteractor; replacing it needs only this line, since callers
         * see just the interface.
         */
        @Provides
        fun providesPhoneDataInteractor(): PhoneDataInteractor = CountryUtils
    }
}
