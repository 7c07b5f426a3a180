/*
 * Declares media item operations as RxJava streams: creating an item from uploaded media, editing
 * skills, hashtags and tagged users, reading likes, and deleting or flagging. Edits that change an
 * item answer with a MediaItem, while deletion, untagging and flagging only signal completion or
 * error.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.media.MediaForUpload
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.media.MediaUploadMetadata
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.domain.models.user.User
import io.reactivex.Completable
import io.reactivex.Single

interface MediaInteractor {
    fun createMediaItem(mediaToCreate: MediaToCreate): Single<MediaItem>

    /**
     * Answers with a list of Int rather than a model; skillId is nullable.
     */
    fun addMediaItemToSkill(mediaItemId: String, skillId: Int?): Single<List<Int>>

    fun getMediaItemUserSkills(mediaItemId: String): Single<List<UserSkill>>

    fun deleteMediaItem(mediaItem: MediaItem): Completable

    /**
     * Paged by a cursor and a count, both nullable, and answers with a MediaItem rather than a
     * list of users.
     */
    fun getLikesUsers(id: String, after: String?, first: Int?): Single<MediaItem>

    fun updateMediaItemUserSkills(mediaItemId: String, skillIds: List<Int>?): Single<List<Int>>

    fun getMediaItem(id: String?): Single<MediaItem>

    fun getMediaItemForEditing(id: String): Single<MediaItem>

    fun getMediaItemTaggedUsers(id: String): Single<MediaItem>

    fun tagUser(mediaItem: MediaItem, user: User): Single<MediaItem>

    fun updateTaggedUsers(mediaItem: MediaItem, users: List<User>): Single<MediaItem>

    fun untagFromMediaItem(mediaItem: MediaItem): Completable

    fun updateMediaItem(
        mediaItem: MediaItem,
        skillIds: List<Int>,
        hashtags: List<String>
    ): Single<MediaItem>

    fun flagMediaItem(mediaId: String): Completable

    /**
     * A plain class, not a data class, so it has no generated equals, hashCode or copy.
     */
    class MediaToCreate(
        val mediaUploaded: MediaForUpload,
        val metadata: MediaUploadMetadata,
        val objectKey: String
    )
}
