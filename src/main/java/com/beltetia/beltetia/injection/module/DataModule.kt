/*
 * Builds the app's JSON and HTTP plumbing for Hilt's application-wide component and pulls in
 * ApiClientModule's bindings as well. Two Moshi setups are built by companion factory functions:
 * one for REST payloads with type-tagged post cards and card elements, and one for GraphQL
 * payloads with feed stories keyed by "__typename". Two OkHttp clients share one cache size limit
 * but use separate cache directories. The Moshi instances, the clients, the shared preferences,
 * the APIS object and the media uploader are provided as singletons, while StaticData is provided
 * on each request.
 */
package com.beltetia.beltetia.injection.module

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.beltetia.data.APIS
import com.beltetia.data.MediaUploader
import com.beltetia.data.jsonadapters.DefaultOnDataMismatchAdapter
import com.beltetia.data.jsonadapters.UserSkillsJsonAdapter
import com.beltetia.data.networking.interceptors.OkHttpExceptionInterceptor
import com.beltetia.data.networking.interceptors.SessionRequestInterceptor
import com.beltetia.data.retrofit.factory.PolymorphicJsonAdapterFactory
import com.beltetia.data.retrofit.interceptor.IntercomSessionRequestInterceptor
import com.beltetia.data.retrofit.interceptor.ResponseWrapperInterceptor
import com.beltetia.data.service.AuthAPIImpl
import com.beltetia.data.service.MediaGraphQLAPIImpl
import com.beltetia.data.util.ErrorHandler
import com.beltetia.data.util.JsonNestingAdapter
import com.beltetia.domain.jsonadapters.CardJsonAdapter
import com.beltetia.domain.jsonadapters.EnumIncomingCaseInsensitiveAdapter
import com.beltetia.domain.jsonadapters.ExcludeNullsAdapter
import com.beltetia.domain.jsonadapters.RegionJsonAdapter
import com.beltetia.domain.jsonadapters.SkillCategoryJsonAdapter
import com.beltetia.domain.jsonadapters.SkillJsonAdapter
import com.beltetia.domain.jsonadapters.TeamJsonAdapter
import com.beltetia.domain.jsonadapters.UserJsonAdapter
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementType
import com.beltetia.domain.models.card.elements.UnsupportedElement
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.feedstories.FeedStoryType
import com.beltetia.domain.models.feedstories.MediaFeedStory
import com.beltetia.domain.models.feedstories.UnknownFeedStory
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.moshi.FallbackEnum
import com.beltetia.domain.models.moshi.SerializeNulls
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.domain.models.postcard.UnknownPostCard
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.utils.DevSettings
import com.beltetia.lib.injection.ApplicationContext
import com.beltetia.ui.extension.handle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

@Module(includes = [ApiClientModule::class])
@InstallIn(SingletonComponent::class)
class DataModule {

    companion object {
        const val DISK_CACHE_SIZE = 50 * 1024 * 1024 // 50 MB

        /**
         * Every PostCardType is registered under its lowercased name, and "unknown" (from
         * PostCardType.UNKNOWN) is the fallback label. Locale.ROOT keeps the labels the same on
         * any device locale. The var is reassigned because each with call returns the factory to
         * keep chaining. The trailing lambda receives each decoded card with its raw label. For an
         * UnknownPostCard, it reports the label and stores it in data.unknownType.
         */
        private fun createPostCardsAdapterREST(): PolymorphicJsonAdapterFactory<PostCard> {
            var postCardAdapter = PolymorphicJsonAdapterFactory
                .of(PostCard::class.java, "type", PostCardType.UNKNOWN.name.lowercase(Locale.ROOT)) { it.handle() }
            PostCardType.values().forEach {
                postCardAdapter = postCardAdapter.with(it.childClass, it.name.lowercase(Locale.ROOT))
            }
            return postCardAdapter
                .with { postCard, typeString ->
                    if (postCard is UnknownPostCard) {
                        ErrorHandler.trackException(RuntimeException("Unknown post card with type: $typeString"))
                        postCard.data.unknownType = typeString
                    }

                    postCard
                }
        }

        /**
         * Unlike the post card factory, the post-processing lambda is attached before the subtypes
         * are registered, and each subtype comes from ElementType.type rather than childClass. An
         * UnsupportedElement keeps the raw label in typeString but is not reported.
         */
        private fun createCardElementAdapterREST(): PolymorphicJsonAdapterFactory<Element<*>> {
            var elementAdapter = PolymorphicJsonAdapterFactory
                .of(Element::class.java, "type", ElementType.UNSUPPORTED.name.lowercase(Locale.ROOT)) { it.handle() }
                .with { element, typeString ->
                    if (element is UnsupportedElement) {
                        element.typeString = typeString
                    }

                    element
                }
            ElementType.values().forEach {
                elementAdapter = elementAdapter.with(it.type, it.name.lowercase(Locale.ROOT))
            }
            return elementAdapter
        }

        /**
         * JvmOverloads gives Java callers a no-argument overload. Moshi consults added adapters in
         * the order they were added, so the custom user, team, skill, region and card adapters
         * take precedence over KotlinJsonAdapterFactory for the types they handle.
         * DefaultOnDataMismatchAdapter is left out entirely when ignoreExcludeWriteAnnotations is
         * true. CheckResult is suppressed because the adapters looked up after build are
         * deliberately discarded.
         */
        @JvmOverloads
        @SuppressLint("CheckResult")
        fun createMoshiREST(
            ignoreExcludeWriteAnnotations: Boolean = false
        ): Moshi = Moshi.Builder()
            .add(SerializeNulls.JSON_ADAPTER_FACTORY)
            .add(UserJsonAdapter())
            .add(TeamJsonAdapter())
            .add(ExcludeNullsAdapter())
            .add(FallbackEnum.ADAPTER_FACTORY)
            .add(EnumIncomingCaseInsensitiveAdapter.FACTORY)
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(createPostCardsAdapterREST())
            .add(SkillJsonAdapter())
            .add(RegionJsonAdapter())
            .add(UserSkillsJsonAdapter())
            .add(SkillCategoryJsonAdapter())
            // Card
            .add(CardJsonAdapter())
            .add(createCardElementAdapterREST())
            .add(KotlinJsonAdapterFactory())
            .apply {
                if (!ignoreExcludeWriteAnnotations) {
                    add(DefaultOnDataMismatchAdapter.newFactory<Any>())
                }
            }
            .build()
            .apply {
                // Resolve the generic map and date adapters up front
                adapter<Map<String, Any>>(
                    Types.newParameterizedType(
                        Map::class.java,
                        String::class.java,
                        Any::class.java
                    )
                )

                adapter(Date::class.java)
            }

        private fun createFeedStoriesAdapterGraphQL(): PolymorphicJsonAdapterFactory<FeedStory> {
            var feedStoryAdapter = PolymorphicJsonAdapterFactory
                .of(FeedStory::class.java, "__typename", FeedStoryType.UNKNOWN.name.lowercase(Locale.ROOT)) { it.handle() }
            FeedStoryType.values().forEach {
                val jsonAnnotation = FeedStoryType::class.java.getField(it.name).getAnnotation(Json::class.java)
                val jsonName = jsonAnnotation?.name
                if (jsonName != null) {
                    feedStoryAdapter = feedStoryAdapter.with(it.childClass, jsonName)
                }
            }
            return feedStoryAdapter
                .with { feedStory, typeString ->
                    if (feedStory is UnknownFeedStory) {
                        // The raw type string is copied into unknownType so the unrecognised
                        // __typename is still available for reporting.
                        feedStory.type = FeedStoryType.UNKNOWN
                        feedStory.unknownType = typeString
                        ErrorHandler.trackException(
                            RuntimeException(
                                "Unknown post card with type: ${feedStory.unknownType}"
                            )
                        )
                    }

                    if (feedStory is MediaFeedStory) {
                        feedStory.type = when (feedStory.media?.type) {
                            MediaItem.Type.IMAGE -> FeedStoryType.MEDIA_IMAGE
                            MediaItem.Type.VIDEO -> FeedStoryType.MEDIA_VIDEO
                            else -> FeedStoryType.MEDIA
                        }
                    }

                    feedStory
                }
        }

        /**
         * JsonNestingAdapter's factory is added first, so Moshi consults it before every other
         * adapter here. Only the Date adapter is looked up after build, and its result is
         * discarded.
         */
        @JvmOverloads
        @SuppressLint("CheckResult")
        fun createMoshiGraphQL(
            ignoreExcludeWriteAnnotations: Boolean = false
        ): Moshi = Moshi.Builder()
            .add(JsonNestingAdapter.newFactory<Any>())
            .add(SerializeNulls.JSON_ADAPTER_FACTORY)
            .add(FallbackEnum.ADAPTER_FACTORY)
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(createFeedStoriesAdapterGraphQL())
            .add(EnumIncomingCaseInsensitiveAdapter.FACTORY)
            .add(KotlinJsonAdapterFactory())
            .apply {
                if (!ignoreExcludeWriteAnnotations) {
                    add(DefaultOnDataMismatchAdapter.newFactory<Any>())
                }
            }
            .build()
            .apply {
                adapter(Date::class.java)
            }
    }

    /**
     * Application interceptors run in the order they were added, so the session interceptor sees
     * each request first and ResponseWrapperInterceptor sees each response first on the way back.
     * callTimeout caps the whole call at 30 seconds, on top of the per-phase limits.
     */
    @Provides
    @Singleton
    internal fun provideOkHttpClient(
        @ApplicationContext context: Context,
        sessionRequestInterceptor: SessionRequestInterceptor
    ): OkHttpClient {
        // The Intercom client uses the same size limit in its own directory.
        val cacheDir = File(context.cacheDir, "http")
        // The cache lives in an "http" subfolder of the app cache directory and is capped at
        // DISK_CACHE_SIZE bytes.
        val cache = Cache(cacheDir, DISK_CACHE_SIZE.toLong())

        return OkHttpClient.Builder()
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cache(cache)
            .addInterceptor(sessionRequestInterceptor)
            .addInterceptor(OkHttpExceptionInterceptor())
            .addInterceptor(ResponseWrapperInterceptor())
            .build()
    }

    /**
     * This client is distinguished by the "IntercomClient" qualifier and has no overall call
     * timeout. Its session interceptor is a network interceptor, so it runs after the cache lookup
     * and only on requests that actually reach the network.
     */
    @Named("IntercomClient")
    @Singleton
    @Provides
    internal fun provideOkHttpIntercomClient(
        @ApplicationContext context: Context
    ): OkHttpClient {
        // This client uses its own directory, so the two Cache instances never share files.
        val cacheDir = File(context.cacheDir, "http-intercom")
        val cache = Cache(cacheDir, DISK_CACHE_SIZE.toLong())
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cache(cache)
            .apply {
                networkInterceptors().add(IntercomSessionRequestInterceptor())
            }
            .build()
    }

    // Shortens the connect timeout when the dev setting forces socket timeouts
    private fun Interceptor.Chain.forceSocketTimeout(): Response {
        // When the flag is on, the chain is rebuilt with a 2-second connect timeout. Otherwise,
        // the request proceeds unchanged on the original chain.
        val chain = if (DevSettings.FORCE_SOCKET_TIMEOUT) {
            this.withConnectTimeout(2, TimeUnit.SECONDS)
        } else {
            this
        }

        return chain.proceed(chain.request())
    }

    /**
     * The uploader gets the application context and the two API implementations, and is created
     * once per singleton component.
     */
    @Provides
    @Singleton
    internal fun provideMediaUploader(
        @ApplicationContext context: Context,
        authAPI: AuthAPIImpl,
        mediaApi: MediaGraphQLAPIImpl
    ): MediaUploader = MediaUploader(
        context,
        authAPI,
        mediaApi
    )

    /**
     * This unqualified Moshi is the REST setup, with DefaultOnDataMismatchAdapter included.
     */
    @Provides
    @Singleton
    internal fun provideMoshi(): Moshi = createMoshiREST()

    /**
     * The "MoshiGraphQL" qualifier lets the GraphQL setup be injected alongside the unqualified
     * REST Moshi.
     */
    @Provides
    @Singleton
    @Named("MoshiGraphQL")
    internal fun provideMoshiReflection(): Moshi = createMoshiGraphQL()

    @Provides
    @Singleton
    internal fun provideSharedPreferences(app: Application): SharedPreferences {
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        return app.getSharedPreferences("TSRSharedPreferencesKey", Context.MODE_PRIVATE)
    }

    /**
     * This provider is not scoped. Each injection returns StaticData.INSTANCE when it is set;
     * otherwise it creates a new, separate StaticData.
     */
    @Provides
    fun staticData(): StaticData = StaticData.INSTANCE ?: StaticData()

    @Provides
    @Singleton
    internal fun provideApis(
        @ApplicationContext context: Context,
        sharedPreferences: SharedPreferences
    ): APIS {
        // APIS is used as an object, not constructed, so init runs on that shared instance.
        // Because the provider is a singleton, init runs once per component.
        val api = APIS
        api.init(context, sharedPreferences)
        return api
    }

    @Provides
    @Singleton
    internal fun provideViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        // NewInstanceFactory creates view models through their no-argument constructors, so view
        // models that need constructor arguments cannot come from it.
        return ViewModelProvider.NewInstanceFactory()
    }
}
