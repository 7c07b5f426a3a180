/*
 * Declares the feed operations as RxJava sources: a paged timeline, a single post, a post's
 * reactions and the users who liked it, plus changing a reaction, deleting a post and creating
 * one.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.feedposts.FeedPostLikes
import com.beltetia.domain.models.feedposts.FeedPostReactions
import com.beltetia.domain.models.feedposts.FeedPostWithReactions
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.responses.PagedListResponse
import io.reactivex.Completable
import io.reactivex.Single

interface FeedInteractor {

    /**
     * Both paging arguments default to null, so a caller can request the first page without
     * supplying a cursor.
     */
    fun getTimelineFeedPosts(first: Int? = null, cursor: String? = null): Single<PagedListResponse<FeedPostCard>>

    fun getPost(id: String): Single<FeedPost>

    fun getPostReactions(id: String, after: String?, first: Int?): Single<FeedPostWithReactions>

    fun getFeedPostLikesUsers(id: String, after: String?, first: Int?): Single<FeedPostLikes>

    fun updateReaction(postId: String, reaction: FeedPostReactions.ReactionKind?): Single<FeedPostReactions>

    fun deletePost(feedPost: FeedPost): Completable

    /**
     * The result is typed as the same CreatePost sealed type that was passed in, not as a
     * FeedPost.
     */
    fun createPost(post: CreatePost): Single<CreatePost>
}
