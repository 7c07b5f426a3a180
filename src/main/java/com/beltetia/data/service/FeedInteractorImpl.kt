/*
 * Implements the feed operations over a GraphQL API, turning each response into domain objects and
 * publishing app-wide events after successful writes. createPost builds query variables from the
 * post kind and its annotations, updateReaction chooses between creating and removing a reaction,
 * and the read calls unwrap the response's data field. Events are published only in doOnSuccess or
 * doOnComplete, so a failed call publishes nothing. Reaction responses are mapped back to a
 * ReactionKind by a private helper.
 */
package com.beltetia.data.service

import com.beltetia.data.Tracker
import com.beltetia.data.retrofit.service.FeedGqlApi
import com.beltetia.data.retrofit.service.createReaction
import com.beltetia.data.retrofit.service.deletePost
import com.beltetia.data.retrofit.service.getFeedPostLikes
import com.beltetia.data.retrofit.service.getFeedPostReactions
import com.beltetia.data.retrofit.service.getPost
import com.beltetia.data.retrofit.service.getTimelineFeed
import com.beltetia.data.retrofit.service.removeReaction
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.CreatePost
import com.beltetia.domain.interactor.FeedInteractor
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.feedposts.FeedPostLikes
import com.beltetia.domain.models.feedposts.FeedPostReactions
import com.beltetia.domain.models.feedposts.FeedPostWithReactions
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.models.postcard.toFeedPostCards
import com.beltetia.domain.observable.FeedPostReactionEvent
import com.beltetia.domain.observable.FeedPostUpdatedEvent
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.utils.extensions.jsonName

import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

class FeedInteractorImpl @Inject constructor(
    private var feedAPI: FeedGqlApi,
    private val currentUserInteractor: CurrentUserInteractor,
) : FeedInteractor {

    override fun createPost(post: CreatePost): Single<CreatePost> {
        val annotations = post.annotations

        // Media posts send the uploaded object key, size, media type and the annotation
        // description, while text posts send their text as the description. The variables after
        // the when apply to both kinds, and absent annotations are passed as null.
        val container = QueryContainerBuilder()
            .apply {
                when (post) {
                    is CreatePost.Media -> {
                        val uploadedMedia = post.uploadedMedia
                        putVariable("amazonObjectKey", uploadedMedia.objectKey)
                        putVariable("height", uploadedMedia.metadata.height)
                        putVariable("width", uploadedMedia.metadata.width)
                        putVariable("mediaType", uploadedMedia.metadata.mediaType.toString())
                        putVariable("description", annotations.description)
                    }

                    is CreatePost.Text -> {
                        putVariable("description", post.text)
                    }
                }

                // Tagged users without an id are dropped, and a null taggedUsers list is sent as
                // null.
                putVariable("taggedUserIds", annotations.taggedUsers?.mapNotNull { it.id })
                putVariable("matchSlug", annotations.userMatch?.matchSlug)
                putVariable("matchUserSlug", annotations.userMatch?.userSlug)
                putVariable("sportActivityId", annotations.sportActivityId)
            }

        // A non-null error is turned into an exception, so the Single fails and no events are
        // published. On success it emits the caller's own post, not data from the server.
        return feedAPI.createPost(container)
            .map {
                // The API reports a failed creation through the error field.
                val error = it.data!!.createActivityStreamPost.error
                if (error == null) post else throw IllegalStateException(error)
            }
            .doOnSuccess {
                // Media posts announce a created media item, and any post tied to a match
                // announces a change for that match slug.
                if (post is CreatePost.Media) MediaItemUpdatedEvent.publish(MediaItemUpdatedEvent.Created(MediaItem()))
                post.annotations.userMatch?.matchSlug
                    ?.let { matchSlug -> MatchChangedEvent.publish(matchSlug) }
            }
    }

    override fun getPost(id: String): Single<FeedPost> {
        return feedAPI.getPost(id)
            .map { it.data!!.activityStreamPost }
    }
    override fun getPostReactions(id: String, after: String?, first: Int?): Single<FeedPostWithReactions> {
        return feedAPI.getFeedPostReactions(id, after, first)
            .map { it.data!!.activityStreamPost }
    }
    override fun getFeedPostLikesUsers(id: String, after: String?, first: Int?): Single<FeedPostLikes> {
        return feedAPI.getFeedPostLikes(id, after, first)
            .map { it.data!!.activityStreamPost }
    }
    override fun getTimelineFeedPosts(first: Int?, cursor: String?): Single<PagedListResponse<FeedPostCard>> {
        return feedAPI.getTimelineFeed(first, cursor)
            .map {
                // A null timelineFeed becomes an empty page rather than an error.
                val timelineFeed = it.data?.timelineFeed
                if (timelineFeed != null) {
                    // Each node is converted with the current user, and every edge gets a null
                    // cursor. Page info and the total count are copied from the response.
                    val edges = timelineFeed.nodes
                        .toFeedPostCards(currentUserInteractor.requireUser)
                        .map { card -> PagedListResponse.Edge(null, card) }
                    PagedListResponse(edges, timelineFeed.pageInfo, timelineFeed.totalCount)
                } else {
                    PagedListResponse()
                }
            }
    }

    override fun updateReaction(
        postId: String,
        reaction: FeedPostReactions.ReactionKind?
    ): Single<FeedPostReactions> {
        // A non-null reaction is created and sent as its JSON name in upper case, while null
        // removes the current user's reaction. Either way the result is mapped through
        // reactions().
        val single = if (reaction != null) {
            feedAPI.createReaction(postId, reaction.jsonName()!!.uppercase())
                .map { reactions(postId, it.data?.createReaction!!) }
        } else {
            feedAPI.removeReaction(postId)
                .map { reactions(postId, it.data?.deleteReaction!!) }
        }
        // Listeners get the updated reaction state only after the request succeeds.
        return single.doOnSuccess { FeedPostReactionEvent.publish(it) }
    }

    override fun deletePost(feedPost: FeedPost): Completable {
        return feedAPI.deletePost(feedPost.id)
            .doOnComplete {
                Tracker.feedPostDeleted(feedPost)
                // The Deleted event carries a FeedPost built from the id alone, so listeners
                // should match on the id.
                FeedPostUpdatedEvent.publish(
                    FeedPostUpdatedEvent.Deleted(FeedPost(id = feedPost.id))
                )
            }
    }

    private fun reactions(
        postId: String,
        updatedReactions: FeedGqlApi.UpdatedReaction
    ): FeedPostReactions {
        return updatedReactions.let {
            // Lowercasing with Locale.ROOT lets the upper-case name sent by updateReaction match
            // an entry's jsonName. A null or unknown value leaves reactionKind null.
            val reactionJson = it.reactionKindByCurrentUser?.lowercase(Locale.ROOT)
            val reactionKind = FeedPostReactions.ReactionKind.entries
                .firstOrNull { kind -> kind.jsonName() == reactionJson }

            FeedPostReactions(
                postId,
                it.totalCount,
                it.sortedKinds,
                reactionKind
            )
        }
    }
}
