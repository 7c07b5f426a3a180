/*
 * Extension functions that build the QueryContainerBuilder for each StoriesChannelGqlApi query.
 * The JvmName keeps the class name that Java callers see as StoriesChannelGqlApiKt.
 */
@file:JvmName("StoriesChannelGqlApiKt")

package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

/**
 * Sends an empty variable set.
 */
fun StoriesChannelGqlApi.getStoryChannels(): Single<GraphContainer<StoriesChannelGqlApi.MeResponse>> {
    val container = QueryContainerBuilder()

    return this.queryStoryChannels(container)
}

fun StoriesChannelGqlApi.getStoryChannel(slug: String): Single<GraphContainer<StoriesChannelGqlApi.MeResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("slug", slug)

    return this.queryStoryChannel(container)
}

/**
 * Sends the same slug variable as getStoryChannel; only the query differs,
 * partner_channel_stories_initial instead of partner_channel_stories.
 */
fun StoriesChannelGqlApi.getStoryChannelAndAllActive(slug: String): Single<GraphContainer<StoriesChannelGqlApi.MeResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("slug", slug)

    return this.queryStoryChannelInitial(container)
}
