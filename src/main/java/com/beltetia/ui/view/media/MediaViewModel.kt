/*
 * Loads a media item for editing, copies its description, tagged users, match, skills and hashtags
 * into an annotation view model, and sends edits back through the media interactor. State is split
 * across two StateLiveData pairs: mutator/liveData holds the loaded item, and
 * updateMutator/updateLiveData reports the results of tagging and update calls. The init overloads
 * load only while no item is held. Most write methods take the item or its id from liveData, so
 * they do nothing, or report an error, until a load has delivered a value. Every subscription is
 * added to the shared disposables.
 */
package com.beltetia.ui.view.media

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MediaInteractor
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.media.TaggedUser
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.SkillsUtils
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.extension.addToMutableList
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.android.postNotNull
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.ui.extension.subscribeAndHandleError
import com.beltetia.ui.view.media.upload.MediaAnnotationViewModel
import com.beltetia.ui.view.media.upload.MediaAnnotations
import com.beltetia.ui.view.media.upload.MediaUploadParams
import com.beltetia.ui.view.media.upload.removeHashtags
import com.beltetia.ui.view.media.upload.post.CreatePostParams
import com.beltetia.ui.view.media.upload.post.PostAnnotationViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MediaViewModel @Inject constructor(
    private val mediaInteractor: MediaInteractor,
    private val currentUserInteractor: CurrentUserInteractor,
) : ViewModel(), ViewModelDisposables by BasicViewModelDisposables() {

    /**
     * Holds the item being edited. The loads, loadItemTaggedUsers and updateSkills write to it.
     */
    private val mutator by lazy { StateLiveData.Mutator<MediaItem>() }

    val liveData by lazy { StateLiveData(mutator) }

    /**
     * Receives the results of write calls, so a failed update is reported here without replacing
     * the loaded item in liveData.
     */
    private val updateMutator by lazy { StateLiveData.Mutator<MediaItem>() }

    val updateLiveData by lazy { StateLiveData(updateMutator) }

    private fun loadItem(id: String, preselectedSkillId: Int?, annotationViewModel: MediaAnnotationViewModel?) {
        // The annotation fields are filled as a side effect before the item reaches mutator. With
        // a null annotationViewModel, only the item is delivered.
        val single = mediaInteractor.getMediaItemForEditing(id).doOnSuccess { item ->
            annotationViewModel?.let {
                it.descriptionLiveData.postNotNull(item.description)

                item.match?.let { UserMatch(it, item.matchUser) }
                item.match?.also { match ->
                    it.setMatch(UserMatch(match, item.matchUser))
                }

                it.taggedUsersLiveData.postNotNull(taggedUsersOf(item))
                it.skillsLiveData.postNotNull(
                    item.myUserSkills?.map {
                        it.skill
                    }
                )
                it.selectedHashTagsLiveData.postNotNull(
                    item.hashtags?.map { it.name.removeHashtags() }?.toSet()
                )

                // LiveData.setValue may only be called on the main thread, and this block reads
                // and writes skillsLiveData.value directly, so it is posted to the main looper.
                Handler(Looper.getMainLooper()).post {
                    // Put the preselected skill first in the selected skills
                    preselectedSkillId?.also { skillIdFromUrl ->
                        SkillsUtils.getSkillById(skillIdFromUrl)?.also { skillUrl ->
                            val currentList = it.skillsLiveData.value
                            // Example: loaded skills [A, B] with preselected C give [C, A, B].
                            // Preselected A leaves the list as it is. No loaded skills give [C].
                            // If getSkillById finds no skill, nothing changes.
                            when {
                                currentList == null -> it.skillsLiveData.value = listOf(skillUrl)
                                !currentList.contains(skillUrl) -> it.skillsLiveData.value
                                    ?.toMutableList()
                                    ?.addToMutableList(skillUrl, 0)
                                    ?.toList()
                                    ?.let { skills -> it.skillsLiveData.value = skills }
                            }
                        }
                    }
                    // Runs whether or not a skill was preselected or found.
                    it.setMediaAnnotationsState()
                }
            }
        }
        // Routes the loaded item, or the load error, into liveData.
        single.subscribe(mutator).addTo(disposables)
    }

    /**
     * Each tagged user is paired with true only when its identifier is absent from
     * restrictedUsers. For example, tagged [u1, u2] with restricted [u2] gives u1 true and u2
     * false. A missing restricted list counts as empty.
     */
    private fun taggedUsersOf(item: MediaItem): List<TaggedUser>? {
        val restrictedUsers = item.restrictedUsers ?: emptyList()
        return item.taggedUsers?.map { user ->
            TaggedUser(user, restrictedUsers.none { it.identifier == user.identifier })
        }
    }

    fun init(mediaUploadItem: MediaUploadParams.MediaItem, annotationViewModel: MediaAnnotationViewModel? = null) {
        // The check looks only at the held value, so a call made while an earlier load is still
        // pending starts another load.
        if (mutator.value == null) {
            val id = mediaUploadItem.mediaId
            val skillId = mediaUploadItem.preAnnotations?.skillId
            loadItem(id, skillId, annotationViewModel)
        }
    }

    /**
     * The post screen's form of init: the loaded item fills the post annotations, which hold
     * description, tagged users and match only.
     */
    internal fun init(mediaItem: CreatePostParams.MediaItem, annotationViewModel: PostAnnotationViewModel) {
        if (mutator.value != null) return
        // Skills and hashtags are not pushed here. The item still reaches mutator, which later
        // updateItem calls read from.
        mediaInteractor.getMediaItemForEditing(mediaItem.mediaId).doOnSuccess { item ->
            annotationViewModel.descriptionLiveData.postNotNull(item.description)
            item.match?.also { annotationViewModel.setMatch(UserMatch(it, item.matchUser)) }
            annotationViewModel.taggedUsersLiveData.postNotNull(taggedUsersOf(item))
            Handler(Looper.getMainLooper()).post { annotationViewModel.setMediaAnnotationsState() }
        }.subscribe(mutator).addTo(disposables)
    }

    fun loadItemTaggedUsers(mediaItemId: String?, reload: Boolean = true) {
        // A null id is reported as an error on the item state, not on updateLiveData.
        if (mediaItemId == null) {
            mutator.error.value = NullPointerException("mediaItemId was null")
            return
        }

        // With reload false, the fetch is skipped when the held item already has this id. With
        // reload true, it always fetches, and the result replaces the whole held item.
        if (!reload && mutator.value?.id == mediaItemId) return

        mediaInteractor.getMediaItemTaggedUsers(mediaItemId)
            .subscribe(mutator)
            .addTo(disposables)
    }

    fun tagCurrentUser() {
        // Does nothing while no item is loaded. The result goes to updateLiveData, not to the held
        // item.
        liveData.value?.let {
            mediaInteractor.tagUser(it, currentUserInteractor.requireUser)
                .subscribe(updateMutator)
                .addTo(disposables)
        }
    }

    fun updateItem(
        id: String? = liveData.value?.id,
        mediaAnnotations: MediaAnnotations
    ) {
        // A null id, which is the default when nothing is loaded, returns without reporting
        // anything.
        if (id == null) return
        // Null skills or hashtags are sent as empty lists.
        mediaInteractor.updateMediaItem(
                mediaItem = MediaItem(
                    id = id,
                    description = mediaAnnotations.description,
                    taggedUsers = mediaAnnotations.taggedUsers,
                    match = mediaAnnotations.userMatch?.match,
                    matchUser = mediaAnnotations.userMatch?.user,
                ),
                skillIds = mediaAnnotations.skills?.map { it.id } ?: emptyList(),
                hashtags = mediaAnnotations.hashtags?.toList() ?: emptyList()
            )
            .subscribeAndHandleError(updateMutator)
            .addTo(disposables)
    }

    /**
     * The post screen's form of updateItem: a post edit leaves the item's skills and hashtags as
     * they are.
     */
    fun updateItem(
        id: String? = liveData.value?.id,
        mediaAnnotations: com.beltetia.domain.models.media.MediaAnnotations
    ) {
        if (id == null) return
        // The match is rebuilt from its slug only, and no matchUser is set. Skills and hashtags
        // are copied from the loaded item, so they are sent unchanged, or empty if nothing is
        // loaded.
        mediaInteractor.updateMediaItem(
                mediaItem = MediaItem(
                    id = id,
                    description = mediaAnnotations.description,
                    taggedUsers = mediaAnnotations.taggedUsers,
                    match = mediaAnnotations.userMatch?.let { Match(slug = it.matchSlug) },
                ),
                skillIds = liveData.value?.myUserSkills?.map { it.skill.id } ?: emptyList(),
                hashtags = liveData.value?.hashtags?.map { it.name } ?: emptyList()
            )
            .subscribeAndHandleError(updateMutator)
            .addTo(disposables)
    }

    fun updateSkills(skillIds: List<Int>) {
        val value = liveData.value
        // Uses postValue, so the error can be reported from any thread.
        if (value == null) {
            updateMutator.error.postValue(NullPointerException("MediaItem was null"))
            return
        }

        // The skills are written, then read back, then copied into the item currently in liveData.
        // That copy is posted to mutator, so liveData shows the new skills.
        val single = mediaInteractor
            .updateMediaItemUserSkills(mediaItemId = value.id, skillIds = skillIds)
            .flatMap { mediaInteractor.getMediaItemUserSkills(mediaItemId = value.id) }
            .map { userSkills ->
                val item = liveData.value!!
                mutator.post(item.copy(myUserSkills = userSkills))
                item
            }

        single.subscribe(updateMutator).addTo(disposables)
    }

    fun updateTaggedUsers(
        id: String? = liveData.value?.id,
        taggedUsers: List<User>
    ) {
        if (id == null) return
        val value = liveData.value
        // When the held item has another id, a MediaItem built from the id alone is sent.
        val item = if (value?.id == id) value else MediaItem(id)
        mediaInteractor.updateTaggedUsers(item, taggedUsers)
            .subscribeAndHandleError(updateMutator)
            .addTo(disposables)
    }
}
