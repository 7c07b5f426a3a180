/*
 * Wires the app's network layer into Hilt's singleton graph: it derives an "Api" OkHttpClient from
 * the injected base client and builds five Retrofit instances on it (REST with Rx, REST with
 * coroutines, GraphQL with Rx, GraphQL with coroutines, and an Intercom one). Every service
 * interface is then produced by calling create on one of those Retrofits, and the @Named qualifier
 * on the parameter decides which host, converters and call adapters it gets. An unqualified
 * Retrofit parameter always resolves to the REST/Rx instance. Within each builder, converter and
 * call-adapter factories are consulted in the order added, and the first factory that accepts a
 * type wins.
 */
package com.beltetia.beltetia.injection.module

import android.app.Application

import com.squareup.moshi.Moshi
import com.beltetia.data.APIS
import com.beltetia.data.retrofit.calladapters.CoroutinesErrorHandlingCallAdapterFactory
import com.beltetia.data.retrofit.calladapters.GraphQLCallFactory
import com.beltetia.data.retrofit.calladapters.RxErrorHandlingCallAdapterFactory
import com.beltetia.data.retrofit.factory.EnvelopeConverterFactory
import com.beltetia.data.retrofit.factory.RuntimeJsonAdapterFactory
import com.beltetia.data.retrofit.service.AuthAPI
import com.beltetia.data.retrofit.service.BillingAPI
import com.beltetia.data.retrofit.service.BrandsAPI
import com.beltetia.data.retrofit.service.ClubAPI
import com.beltetia.data.retrofit.service.ClubGqlApi
import com.beltetia.data.retrofit.service.ExploreAPI
import com.beltetia.data.retrofit.service.FandomAPI
import com.beltetia.data.retrofit.service.FeedAPI
import com.beltetia.data.retrofit.service.FeedStoriesGraphQLAPI
import com.beltetia.data.retrofit.service.GalleryGraphQLAPI
import com.beltetia.data.retrofit.service.GenericAPI
import com.beltetia.data.retrofit.service.HashtagAPI
import com.beltetia.data.retrofit.service.IntercomAPI
import com.beltetia.data.retrofit.service.JourneyLeaderboardApiGql
import com.beltetia.data.retrofit.service.LeagueAPI
import com.beltetia.data.retrofit.service.LeagueGqlApi
import com.beltetia.data.retrofit.service.FeedGqlApi
import com.beltetia.data.retrofit.service.PlayGqlApi
import com.beltetia.data.retrofit.service.TrainingGqlApi
import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.data.retrofit.service.MatchGqlApi
import com.beltetia.data.retrofit.service.MatchGraphQLAPICoroutines
import com.beltetia.data.retrofit.service.MeAPI
import com.beltetia.data.retrofit.service.MeGqlApi
import com.beltetia.data.retrofit.service.MediaAPI
import com.beltetia.data.retrofit.service.MediaGraphQLAPI
import com.beltetia.data.retrofit.service.NotificationAPI
import com.beltetia.data.retrofit.service.OpportunitiesAPI
import com.beltetia.data.retrofit.service.PartnerChannelsApi
import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi
import com.beltetia.data.retrofit.service.PostCardAPI
import com.beltetia.data.retrofit.service.PostCardGqlApi
import com.beltetia.data.retrofit.service.RankingAPI
import com.beltetia.data.retrofit.service.SearchApi
import com.beltetia.data.retrofit.service.SearchGqlApi
import com.beltetia.data.retrofit.service.ShortlistGqlApi
import com.beltetia.data.retrofit.service.SkillApi
import com.beltetia.data.retrofit.service.SkillGqlApi
import com.beltetia.data.retrofit.service.StaticDataAPI
import com.beltetia.data.retrofit.service.StoriesChannelGqlApi
import com.beltetia.data.retrofit.service.SupportRequestGqlApi
import com.beltetia.data.retrofit.service.TeamAPI
import com.beltetia.data.retrofit.service.TeamGqlApi
import com.beltetia.data.retrofit.service.TrophyAPI
import com.beltetia.data.retrofit.service.UserAPI
import com.beltetia.data.retrofit.service.UserGraphQLAPI
import com.beltetia.data.retrofit.service.UserGraphQLAPICoroutines
import com.beltetia.domain.models.postcard.PostCard

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.github.wax911.library.converter.GraphConverterMoshi
import io.github.wax911.library.util.LogLevel

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object ApiClientModule {

    /**
     * This is the only Retrofit binding without a qualifier, so every service provider below that
     * takes a plain Retrofit receives this REST instance, which uses Rx error handling.
     */
    @Singleton
    @Provides
    internal fun provideRetrofit(
            @Named("Api") client: OkHttpClient,
            moshi: Moshi,
            apis: APIS
    ): Retrofit {
        // Converter order matters because Retrofit uses the first factory that returns a
        // converter. MoshiConverterFactory accepts any type, so it must stay last, or it would
        // shadow the envelope and PostCard-specific factories ahead of it.
        val builder = Retrofit.Builder()
                .baseUrl(apis.getHost(APIS.Api.REST))
                .addConverterFactory(EnvelopeConverterFactory())
                .addConverterFactory(RuntimeJsonAdapterFactory(PostCard::class.java, "post_card"))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        // Uses the "Api" client from provideApiClient, so REST calls share that client's
        // configuration and connection pool.
        return builder
            .client(client)
            .build()
    }

    /**
     * This instance has the same host and client as the default REST Retrofit, but it has no
     * RuntimeJsonAdapterFactory. It uses the coroutine error-handling adapter instead of the Rx
     * one.
     */
    @Provides
    @Singleton
    @Named("RetrofitCoroutines")
    internal fun provideRetrofitCoroutines(
            @Named("Api") client: OkHttpClient,
            moshi: Moshi,
            apis: APIS
    ): Retrofit {
        // Mixing addCallAdapterFactory and addConverterFactory calls is harmless because Retrofit
        // keeps the two kinds of factory in separate ordered lists. Only the order within each
        // kind counts.
        val builder = Retrofit.Builder()
                .baseUrl(apis.getHost(APIS.Api.REST))
                .addConverterFactory(EnvelopeConverterFactory())
                .addCallAdapterFactory(CoroutinesErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
        return builder
            .client(client)
            .build()
    }

    /**
     * The GraphQL Retrofit points at the GRAPHQL host and uses the Moshi qualified as
     * "MoshiGraphQL" rather than the default one.
     */
    @Singleton
    @Named("RetrofitGraphQL")
    @Provides
    internal fun provideRetrofitGraphQL(application: Application, @Named("Api") client: OkHttpClient, @Named("MoshiGraphQL") moshi: Moshi, apis: APIS): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(apis.getHost(APIS.Api.GRAPHQL))
        // GraphConverterMoshi is added first so it gets the first chance at request and response
        // bodies. The lenient, null-serializing Moshi factory after it handles everything it
        // declines. Setting the log level to WARN keeps the converter's logging to warnings and
        // above.
        return builder
            .addConverterFactory(GraphConverterMoshi.create(application, moshi).apply { setLogLevel(LogLevel.WARN) })
            .addConverterFactory(
                MoshiConverterFactory.create(moshi).withNullSerialization().asLenient()
            )
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .callFactory(GraphQLCallFactory(client, apis))
            .build()
    }

    /**
     * This builder registers the coroutine adapter and then the Rx adapter. Retrofit asks them in
     * that order, so the coroutine factory wins for any return type it accepts, and the Rx factory
     * handles the rest.
     */
    @Singleton
    @Named("RetrofitGraphQLCoroutines")
    @Provides
    internal fun provideRetrofitGraphQLCoroutines(application: Application, @Named("Api") client: OkHttpClient, @Named("MoshiGraphQL") moshi: Moshi, apis: APIS): Retrofit {
        // Like the Rx GraphQL builder, this one sets callFactory instead of client. In Retrofit,
        // client() is shorthand for callFactory(), so every request is issued through
        // GraphQLCallFactory, which holds both the "Api" client and APIS.
        val builder = Retrofit.Builder()
            .baseUrl(apis.getHost(APIS.Api.GRAPHQL))
            .addCallAdapterFactory(CoroutinesErrorHandlingCallAdapterFactory.create())
        return builder
            .addConverterFactory(GraphConverterMoshi.create(application, moshi).apply { setLogLevel(LogLevel.WARN) })
            .addConverterFactory(
                MoshiConverterFactory.create(moshi).withNullSerialization().asLenient()
            )
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .callFactory(GraphQLCallFactory(client, apis))
            .build()
    }

    @Named("IntercomRetrofit")
    @Provides
    internal fun provideThirdPartyRetrofit(
            @Named("IntercomClient") client: OkHttpClient,
            moshi: Moshi
    ): Retrofit {
        val builder = Retrofit.Builder()
                .baseUrl("https://api.intercom.io")
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        return builder
                .client(client)
                .build()
    }

    /**
     * OkHttpClient.newBuilder copies the client's settings, and the resulting client shares its
     * connection pool and dispatcher. Returning the builder leaves room to add settings before
     * build; the caller below builds it unchanged.
     */
    internal fun createApiClient(client: OkHttpClient): OkHttpClient.Builder {
        return client.newBuilder()
    }

    /**
     * The "Api" client that all four app Retrofits use is therefore a sibling of the unqualified
     * base OkHttpClient, with identical configuration.
     */
    @Provides
    @Singleton
    @Named("Api")
    internal fun provideApiClient(client: OkHttpClient): OkHttpClient {
        return createApiClient(client).build()
    }

    /**
     * Expression-bodied providers like this one take their binding type from create's generic
     * result, AuthAPI here. Changing the class passed to create changes which type the graph
     * provides.
     */
    @Singleton
    @Provides
    internal fun provideAuthAPI(retrofit: Retrofit) =
        retrofit.create(AuthAPI::class.java)

    @Singleton
    @Provides
    internal fun provideBillingAPI(retrofit: Retrofit): BillingAPI {
        return retrofit.create(BillingAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideBrandsKotlinSerializationAPI(retrofit: Retrofit): BrandsAPI {
        return retrofit.create(BrandsAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideClubAPI(retrofit: Retrofit): ClubAPI {
        return retrofit.create(ClubAPI::class.java)
    }

    /**
     * A "RetrofitGraphQL" parameter means this service is sent through GraphQLCallFactory to the
     * GraphQL host, with Rx error handling.
     */
    @Singleton
    @Provides
    internal fun provideClubGqlApi(@Named("RetrofitGraphQL") adapter: Retrofit) =
        adapter.create(ClubGqlApi::class.java)

    @Singleton
    @Provides
    internal fun provideExploreAPI(retrofit: Retrofit): ExploreAPI {
        return retrofit.create(ExploreAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideFandomAPI(retrofit: Retrofit) =
        retrofit.create(FandomAPI::class.java)

    @Singleton
    @Provides
    internal fun provideFeedAPI(retrofit: Retrofit): FeedAPI {
        return retrofit.create(FeedAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideFeedStoriesGraphQLAPI(@Named("RetrofitGraphQL") retrofit: Retrofit) =
        retrofit.create(FeedStoriesGraphQLAPI::class.java)

    @Singleton
    @Provides
    internal fun provideGalleryGraphQLAPI(@Named("RetrofitGraphQL") retrofit: Retrofit): GalleryGraphQLAPI {
        return retrofit.create(GalleryGraphQLAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideGenericAPI(retrofit: Retrofit) =
        retrofit.create(GenericAPI::class.java)

    /**
     * HashtagAPI is created from the GraphQL Retrofit, so its calls go to the GraphQL host and use
     * the GraphQL converters, not the REST envelope.
     */
    @Singleton
    @Provides
    internal fun provideHashtagAPI(@Named("RetrofitGraphQL") retrofit: Retrofit): HashtagAPI {
        return retrofit.create(HashtagAPI::class.java)
    }

    /**
     * This is the only service built on the Intercom Retrofit, so it does not use the app's hosts
     * or the "Api" client.
     */
    @Singleton
    @Provides
    internal fun provideIntercomApiInterface(@Named("IntercomRetrofit") retrofit: Retrofit) =
        retrofit.create(IntercomAPI::class.java)

    @Singleton
    @Provides
    internal fun provideLeaderboardGqlApi(@Named("RetrofitGraphQL") retrofit: Retrofit) =
        retrofit.create(JourneyLeaderboardApiGql::class.java)

    @Singleton
    @Provides
    internal fun provideLeagueAPI(retrofit: Retrofit): LeagueAPI {
        return retrofit.create(LeagueAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideLeagueGqlApi(@Named("RetrofitGraphQL") retrofit: Retrofit) =
        retrofit.create(LeagueGqlApi::class.java)

    @Singleton
    @Provides
    internal fun provideFeedGraphQLAPI(@Named("RetrofitGraphQL") retrofit: Retrofit) =
        retrofit.create(FeedGqlApi::class.java)

    @Singleton
    @Provides
    internal fun providePlayGqlApi(@Named("RetrofitGraphQL") retrofit: Retrofit) =
        retrofit.create(PlayGqlApi::class.java)

    @Singleton
    @Provides
    internal fun provideTrainingGqlApi(@Named("RetrofitGraphQL") retrofit: Retrofit) =
        retrofit.create(TrainingGqlApi::class.java)

    @Singleton
    @Provides
    internal fun provideMatchAPI(retrofit: Retrofit): MatchAPI {
        return retrofit.create(MatchAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideMatchGqlApi(@Named("RetrofitGraphQL") retrofit: Retrofit) =
        retrofit.create(MatchGqlApi::class.java)

    /**
     * The "RetrofitGraphQLCoroutines" instance gives this service the coroutine call adapter
     * first, with the Rx adapter as fallback.
     */
    @Singleton
    @Provides
    internal fun provideMatchGraphQLAPICoroutines(@Named("RetrofitGraphQLCoroutines") retrofit: Retrofit) =
        retrofit.create(MatchGraphQLAPICoroutines::class.java)

    @Singleton
    @Provides
    internal fun provideMeAPI(retrofit: Retrofit): MeAPI {
        return retrofit.create(MeAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideMeGraphQLAPI(@Named("RetrofitGraphQL") retrofit: Retrofit) =
        retrofit.create(MeGqlApi::class.java)

    @Singleton
    @Provides
    internal fun provideMediaAPI(retrofit: Retrofit) =
        retrofit.create(MediaAPI::class.java)

    @Singleton
    @Provides
    internal fun provideMediaGraphQLAPI(@Named("RetrofitGraphQL") retrofit: Retrofit): MediaGraphQLAPI {
        return retrofit.create(MediaGraphQLAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideNotificationKotlinSerializationAPI(retrofit: Retrofit): NotificationAPI {
        return retrofit.create(NotificationAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideOpportunitiesAPI(retrofit: Retrofit) =
        retrofit.create(OpportunitiesAPI::class.java)

    @Singleton
    @Provides
    internal fun providePartnerChannelsAPI(retrofit: Retrofit) =
        retrofit.create(PartnerChannelsApi::class.java)

    @Singleton
    @Provides
    internal fun providePartnerChannelsGraphQLAPI(
        @Named("RetrofitGraphQL") retrofit: Retrofit
    ) = retrofit.create(PartnerChannelsGqlApi::class.java)

    /**
     * PostCardAPI uses the default REST Retrofit, which is the only builder here that registers
     * RuntimeJsonAdapterFactory for PostCard.
     */
    @Singleton
    @Provides
    internal fun providePostCardAPI(retrofit: Retrofit): PostCardAPI {
        return retrofit.create(PostCardAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun providePostCardGqlApi(@Named("RetrofitGraphQL") adapter: Retrofit) =
        adapter.create(PostCardGqlApi::class.java)

    @Singleton
    @Provides
    internal fun provideRankingAPI(retrofit: Retrofit): RankingAPI {
        return retrofit.create(RankingAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideSearchAPI(retrofit: Retrofit) =
        retrofit.create(SearchApi::class.java)

    @Singleton
    @Provides
    internal fun provideSearchGqlApi(@Named("RetrofitGraphQL") retrofit: Retrofit) =
        retrofit.create(SearchGqlApi::class.java)

    @Singleton
    @Provides
    internal fun provideShortlistGqlApi(@Named("RetrofitGraphQL") adapter: Retrofit) =
        adapter.create(ShortlistGqlApi::class.java)

    @Singleton
    @Provides
    internal fun provideSkillApi(retrofit: Retrofit) =
        retrofit.create(SkillApi::class.java)

    @Singleton
    @Provides
    internal fun provideSkillGqlApi(@Named("RetrofitGraphQL") retrofit: Retrofit) =
        retrofit.create(SkillGqlApi::class.java)

    @Singleton
    @Provides
    internal fun provideStaticDataAPI(retrofit: Retrofit): StaticDataAPI {
        return retrofit.create(StaticDataAPI::class.java)
    }

    /**
     * An explicit return type pins the binding to StoriesChannelGqlApi regardless of how the body
     * is written.
     */
    @Singleton
    @Provides
    internal fun provideStoryChannelGqlApi(@Named("RetrofitGraphQL") retrofit: Retrofit): StoriesChannelGqlApi =
        retrofit.create(StoriesChannelGqlApi::class.java)

    @Singleton
    @Provides
    internal fun provideSupportRequestGqlApi(@Named("RetrofitGraphQL") adapter: Retrofit) =
        adapter.create(SupportRequestGqlApi::class.java)

    @Singleton
    @Provides
    internal fun provideTeamAPI(retrofit: Retrofit): TeamAPI {
        return retrofit.create(TeamAPI::class.java)
    }

    /**
     * Despite the method name, this takes the Rx "RetrofitGraphQL" instance, so TeamGqlApi gets
     * the Rx adapter rather than the coroutine-first one.
     */
    @Singleton
    @Provides
    internal fun provideTeamGraphQLAPICoroutines(@Named("RetrofitGraphQL") retrofit: Retrofit) =
        retrofit.create(TeamGqlApi::class.java)

    @Singleton
    @Provides
    internal fun provideTrophyAPI(retrofit: Retrofit) =
        retrofit.create(TrophyAPI::class.java)

    @Singleton
    @Provides
    internal fun provideUserAPI(retrofit: Retrofit): UserAPI {
        return retrofit.create(UserAPI::class.java)
    }

    /**
     * UserGraphQLAPI and UserGraphQLAPICoroutines are separate interfaces, bound to the Rx and
     * coroutine GraphQL Retrofits respectively.
     */
    @Singleton
    @Provides
    internal fun provideUserGraphQLAPI(@Named("RetrofitGraphQL") retrofit: Retrofit): UserGraphQLAPI {
        return retrofit.create(UserGraphQLAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideUserGraphQLAPICoroutines(@Named("RetrofitGraphQLCoroutines") retrofit: Retrofit) =
        retrofit.create(UserGraphQLAPICoroutines::class.java)

}
