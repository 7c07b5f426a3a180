/*
 * Adapts the GraphQL media API to the media and feed-story interactors, turning each request into
 * an Rx Single or Completable. Most write methods send a request, unwrap the response's data
 * payload and, on success, publish a domain event (media created, updated or deleted, skills
 * updated, story liked) so listeners elsewhere see the change. Some chains move their work onto
 * the io scheduler with subscribeOn. addMediaItemToSkill chains three calls: it reads the current
 * skills, writes the extended list through updateMediaItemUserSkills, then reads again to find the
 * new user-skill id. The tagging methods build the updated item locally from the input instead of
 * fetching it again.
 */
package com.beltetia.data.service

import com.beltetia.data.Tracker
import com.beltetia.data.UserCache
import com.beltetia.data.retrofit.service.MediaGraphQLAPI
import com.beltetia.data.retrofit.service.putVariableNn
import com.beltetia.data.retrofit.service.like
import com.beltetia.data.retrofit.service.likes
import com.beltetia.data.retrofit.service.mediaItemTagUser
import com.beltetia.data.retrofit.service.mediaItemTagUsers
import com.beltetia.data.retrofit.service.mediaItemUserSkills
import com.beltetia.data.retrofit.service.unlike
import com.beltetia.data.retrofit.service.updateMediaItemUserSkills
import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.interactor.FeedStoryInteractor
import com.beltetia.domain.interactor.MediaInteractor
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.FeedStoryLikedEvent
import com.beltetia.domain.observable.MediaItemSkillVideoAddedEvent
import com.beltetia.domain.observable.MediaItemSkillsUpdatedEvent
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.lib.extension.addToMutableList
import com.beltetia.lib.extension.removeToMutableList

import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MediaGraphQLAPIImpl @Inject constructor(
    private val mediaAPI: MediaGraphQLAPI
) : MediaInteractor, FeedStoryInteractor {

    override fun updateMediaItemUserSkills(
        mediaItemId: String,
        skillIds: List<Int>?
    ): Single<List<Int>> {
        // The emitted list is the requested skillIds, with null turned into an empty list, not
        // anything parsed from the response. The event carries the same ids, which may be null.
        return mediaAPI.updateMediaItemUserSkills(mediaItemId, skillIds)
            .doOnSuccess {
                MediaItemSkillsUpdatedEvent.publish(
                    mediaItemId = mediaItemId,
                    skillIds = skillIds
                )
            }
            .map { skillIds.orEmpty() }
    }

    override fun addMediaItemToSkill(
        mediaItemId: String,
        skillId: Int?
    ): Single<List<Int>> {
        return mediaAPI.mediaItemUserSkills(mediaItemId = mediaItemId)
            .map { result ->
                val list = result.data?.mediaItem?.myUserSkills?.map { it.skill.id } ?: listOf()
                // The new id is appended to the existing ids, so [3, 7] with skillId 5 becomes [3,
                // 7, 5]. A null skillId makes this map throw, so the Single errors before any
                // update is sent. An id already present is appended a second time.
                list.toMutableList().also { it.add(skillId!!) }

            }
            .flatMap { skills ->
                updateMediaItemUserSkills(
                    mediaItemId = mediaItemId,
                    skillIds = skills
                )
            }
            .flatMap {
                // A second read is needed because the update only yields skill ids, while the
                // event needs the id of the user-skill record that now links this item to skillId.
                mediaAPI.mediaItemUserSkills(mediaItemId = mediaItemId)
            }
            .map { it.data?.mediaItem?.myUserSkills }
            .doOnSuccess { skills ->
                val skill = skills?.find { skillId == it.skill.id }
                // The event is published only when a user skill matching skillId comes back with a
                // non-null id. Otherwise the chain still succeeds without publishing anything.
                skill?.id?.let {  id ->
                    MediaItemSkillVideoAddedEvent.publish(
                        mediaItemId = mediaItemId,
                        userSkillId = id
                    )
                }
            }
            .map { it.map { it.skill.id } }
    }

    override fun createMediaItem(
        mediaToCreate: MediaInteractor.MediaToCreate
    ): Single<MediaItem> {
        // The object key, dimensions and media type come from the upload's metadata. The caption,
        // tagged users, match and user slugs, skills and hashtags come from what the user entered.
        // The media type is sent as its string form.
        val mediaUploaded = mediaToCreate.mediaUploaded
        return mediaAPI.createMediaItem(
            QueryContainerBuilder()
                .putVariable("amazonObjectKey", mediaToCreate.objectKey)
                .putVariable("height", mediaToCreate.metadata.height)
                .putVariable("width", mediaToCreate.metadata.width)
                .putVariable(
                    "mediaType",
                    mediaToCreate.metadata.mediaType.toString()
                )
                .putVariable("description", mediaUploaded.caption)
                .putVariable("taggedUserIds", mediaUploaded.taggedUsers)
                .putVariable("matchSlug", mediaUploaded.matchSlug)
                .putVariable("matchUserSlug", mediaUploaded.matchUserSlug)
                .putVariable("skillIds", mediaUploaded.skillIds)
                .putVariable("hashtags", mediaUploaded.hashtags)

        )
            .subscribeOn(Schedulers.io())

            .map { response ->
                response.data?.createdMediaItem?.mediaItem!!
            }
            .doOnSuccess {
                // Reaching this point means the response held a created item, because the
                // preceding map asserts it is non-null and fails the Single otherwise.
                MediaItemUpdatedEvent.publish(MediaItemUpdatedEvent.Created(it))
            }
    }

    override fun deleteMediaItem(mediaItem: MediaItem): Completable {
        return mediaAPI.deleteMediaItem(QueryContainerBuilder().putVariable("mediaItemId", mediaItem.id))
            .doOnComplete {
                Tracker.mediaDeleted(mediaItem)
                // The Deleted event carries a new MediaItem with only the id set, so listeners can
                // rely on the id alone.
                MediaItemUpdatedEvent.publish(
                    MediaItemUpdatedEvent.Deleted(MediaItem(
                        id = mediaItem.id
                    ))
                )
            }
    }

    override fun flagMediaItem(mediaId: String): Completable {
        // Flagging publishes no event and tracks nothing, so a completed flag leaves the local
        // state unchanged.
        return mediaAPI.flagMediaItem(QueryContainerBuilder().putVariable("mediaItemId", mediaId))
            .doOnComplete { }
    }

    override fun getLikesUsers(id: String, after: String?, first: Int?): Single<MediaItem> {
        // The after cursor and the first page size go straight to the likes query. A response
        // without data fails the Single through the non-null assertion.
        return mediaAPI.likes(id, after, first)
            .map { it.data!!.mediaItem }
    }

    /**
     * If the response has no item, this map yields null, which RxJava 2 turns into an error rather
     * than an emitted value. The two getters below behave the same way.
     */
    override fun getMediaItem(id: String?): Single<MediaItem> {
        return mediaAPI.getMediaItem(QueryContainerBuilder().putVariable("mediaItemId", id))
            .subscribeOn(Schedulers.io())
            .map { it.data?.mediaItem }
    }

    override fun getMediaItemForEditing(id: String): Single<MediaItem> {
        return mediaAPI.getEditMediaItem(QueryContainerBuilder().putVariable("mediaItemId", id))
            .subscribeOn(Schedulers.io())
            .map { it.data?.mediaItem }
    }

    override fun getMediaItemTaggedUsers(id: String): Single<MediaItem> {
        return mediaAPI.getEditMediaItemTaggedUsers(QueryContainerBuilder().putVariable("mediaItemId", id))
            .subscribeOn(Schedulers.io())
            .map { it.data?.mediaItem }
    }

    override fun getMediaItemUserSkills(mediaItemId: String): Single<List<UserSkill>> {
        return mediaAPI.mediaItemUserSkills(mediaItemId)
            .map { it.data?.mediaItem?.myUserSkills.orEmpty() }
    }

    override fun tagUser(
        mediaItem: MediaItem,
        user: User
    ): Single<MediaItem> {
        // The current tags are deduplicated by identifier. If the user is already among them, the
        // original item is returned and no request is made.
        val currentTaggedUsers = mediaItem.taggedUsers?.toMutableList()?.distinctBy { it.identifier } ?: emptyList()
        return if (currentTaggedUsers.any { it.identifier == user.identifier }) {
            Single.just(mediaItem)
        } else {
            mediaAPI.mediaItemTagUser(mediaItem.id, user.slug)
                .map { it.data?.response?.checkAndThrowError() }
                .map {
                // The new list is the deduplicated current list plus the user. The event is
                // published inside map, so it fires only after the response has passed
                // checkAndThrowError.
                val newTaggedUsers = currentTaggedUsers.addToMutableList(user)
                val newMediaItem = mediaItem.copy(taggedUsers = newTaggedUsers)
                MediaItemUpdatedEvent.publish(MediaItemUpdatedEvent.Updated(newMediaItem, MediaItemUpdatedEvent.Updated.Type.TAGGED_USERS))
                newMediaItem
            }
        }
    }

    override fun untagFromMediaItem(mediaItem: MediaItem): Completable {
        val currentUser = UserCache.getCurrentUser()
        // The exception is created on every call but is used only when no current user is cached.
        // In that case it is passed to handle() and returned as the Completable's error.
        val e = RuntimeException("No current user")

        return currentUser?.let {
            mediaAPI.untagFromMediaItem(QueryContainerBuilder().putVariable("mediaItemId", mediaItem.id))
                .doOnComplete {
                    // The current user is removed from the item's tagged users by matching
                    // identifier, and the item with that shortened list is published.
                    Tracker.untagFromMedia(mediaItem, UserCache.currentUserSlug)
                    MediaItemUpdatedEvent.publish(
                        MediaItemUpdatedEvent.Updated(
                            mediaItem.copy(
                                taggedUsers = mediaItem.taggedUsers?.removeToMutableList(
                                    currentUser,
                                    { it.identifier }
                                )
                            ), MediaItemUpdatedEvent.Updated.Type.TAGGED_USERS
                        )
                    )
                }
        }  ?: Completable.error(e.also { it.handle() })
    }

    override fun updateLike(likeSlug: String, like: Boolean): Single<Boolean> {
        // Both branches read the like object with a non-null assertion, and the event receives
        // that whole object. Callers receive only its isLiked flag.
        return (if (like) mediaAPI.like(likeSlug).map { it.data?.like!! }
                else mediaAPI.unlike(likeSlug).map { it.data?.like!! })
            .doOnSuccess {
                FeedStoryLikedEvent.publish(it)
            }
            .map { it.isLiked }
    }

    override fun updateMediaItem(
        mediaItem: MediaItem,
        skillIds: List<Int>,
        hashtags: List<String>
    ): Single<MediaItem> {
        // Tagged users without an id are dropped by mapNotNull before sending. The event is typed
        // SKILLS even though the description, tags, match and hashtags are sent as well.
        return mediaAPI.updateMediaItem(
            builder = QueryContainerBuilder()
                .putVariable("mediaItemId", mediaItem.id)
                .putVariableNn("description", mediaItem.description)
                .putVariableNn("taggedUserIds", mediaItem.taggedUsers?.mapNotNull { it.id })
                .putVariableNn("matchSlug", mediaItem.match?.slug)
                .putVariableNn("matchUserSlug", mediaItem.matchUser?.slug)
                .putVariableNn("skillIds", skillIds)
                .putVariableNn("hashtags", hashtags)
        )
        .subscribeOn(Schedulers.io())
        .map { it.data?.updateMediaItem?.mediaItem!! }
        .doOnSuccess {
            MediaItemUpdatedEvent.publish(MediaItemUpdatedEvent.Updated(it, MediaItemUpdatedEvent.Updated.Type.SKILLS))
        }
    }

    override fun updateTaggedUsers(
        mediaItem: MediaItem,
        users: List<User>
    ): Single<MediaItem> {
        // The given users replace the whole tagged set, sent as their slugs. The copied item takes
        // the list as passed, without the deduplication that tagUser applies.
        return mediaAPI.mediaItemTagUsers(mediaItemId = mediaItem.id, userSlugs = users.map { it.slug }).map {
            it.data?.response?.checkAndThrowError()}
            .map {
                mediaItem.copy(taggedUsers = users).also {
                    MediaItemUpdatedEvent.publish(MediaItemUpdatedEvent.Updated(it, MediaItemUpdatedEvent.Updated.Type.TAGGED_USERS))
                }
            }
    }
}
