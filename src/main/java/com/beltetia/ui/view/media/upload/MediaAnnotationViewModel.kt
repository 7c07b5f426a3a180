/*
 * Collects the annotations a user adds to media being uploaded: description, tagged users, a
 * match, skills and hashtags, each held in its own LiveData. It can also load suggested hashtags
 * and a match. The getters build MediaAnnotations values from the current LiveData contents,
 * either one shared value or one per URI in uris. Tagged users live in one shared list plus a
 * lazily created list per URI. init or setMediaAnnotationsState stores a snapshot, and
 * isStateChanged compares later values against that snapshot.
 */
package com.beltetia.ui.view.media.upload

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.HashTagInteractor
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.domain.models.media.MediaHashtags
import com.beltetia.domain.models.media.TaggedUser
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.user.User
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.android.updateValue
import com.beltetia.lib.extension.remove
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@HiltViewModel
class MediaAnnotationViewModel @Inject constructor(
    private val hashTagInteractor: HashTagInteractor,
    private val matchesInteractor: MatchesInteractor,
    private val currentUserInteractor: CurrentUserInteractor
) : ViewModel(), ViewModelDisposables by BasicViewModelDisposables(), TaggedUsersProvider {

    /**
     * This is the snapshot taken by setMediaAnnotationsState. It stays null until then, which is
     * what isInnit reports.
     */
    private var lastMediaAnnotations: MediaAnnotations? = null

    var uris: List<Uri>? = null

    private val hashTagsMutator = StateLiveData.Mutator<MediaHashtags>()
    val hashTagsLiveData = StateLiveData(hashTagsMutator)

    val descriptionLiveData = MutableLiveData<String?>()

    val taggedUsersLiveData = MutableLiveData<List<TaggedUser>>()
    private val uriTaggedUsersLiveDatas = mutableMapOf<Uri, MutableLiveData<List<TaggedUser>>>()

    private val matchMutator = StateLiveData.Mutator<UserMatch>()
    val matchLiveData = StateLiveData(matchMutator)

    val skillsLiveData = MutableLiveData<List<Skill>?>()

    val selectedHashTagsLiveData = MutableLiveData<Set<String>?>()
    val othersHashTagsLiveData = MutableLiveData<Set<String>?>()

    /**
     * Returns the union of the picked tags and the tags set through setOtherHashtags. A null set
     * counts as empty, and a tag present in both sets appears once.
     */
    val selectedHashtags: Set<String> get() {
        val selectedHashTags = selectedHashTagsLiveData.value ?: setOf()
        val othersHashTags = othersHashTagsLiveData.value ?: setOf()
        return mutableSetOf<String>().apply {
            addAll(selectedHashTags)
            addAll(othersHashTags)
        }
    }

    val mediaAnnotations: MediaAnnotations get() {
        return MediaAnnotations(
            description = descriptionLiveData.value,
            taggedUsers = taggedUsersLiveData.value?.map { it.user },
            userMatch = matchLiveData.value,
            skills = skillsLiveData.value,
            hashtags = selectedHashtags
        )
    }

    /**
     * Builds one entry per URI. Tagged users come from that URI's own list, and every other field
     * is shared. The map is empty while uris is null.
     */
    val uriMediaAnnotations: Map<Uri, MediaAnnotations>
        get() = uris?.associateWith { uri ->
            MediaAnnotations(
                description = descriptionLiveData.value,
                taggedUsers = getTaggedUsers(uri)?.map { it.user },
                userMatch = matchLiveData.value,
                skills = skillsLiveData.value,
                hashtags = selectedHashtags
            )
        } ?: emptyMap()

    /**
     * The snapshot is taken before the hashtag load starts, so suggested hashtags arriving later
     * do not count as a change.
     */
    fun init(loadHashtags: Boolean = false) {
        setMediaAnnotationsState()

        if (loadHashtags) {
            loadHashTags()
        }
    }

    fun loadMatch(userMatchSlugs: UserMatchSlugs) {
        // When the slugs carry no user slug, the current user's slug is used.
        val userSlug = userMatchSlugs.userSlug
            ?: currentUserInteractor.requireUser.slug
        val matchSlug = userMatchSlugs.matchSlug
        matchesInteractor.getUserMatch(userSlug, matchSlug)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(matchMutator)
            .addTo(disposables)
    }

    fun selectHashtag(name: String) {
        val selected = selectedHashTagsLiveData.value?.toMutableSet() ?: mutableSetOf()
        // Every '#' is stripped, so "#run" and "run" select the same tag.
        selected.add(name.removeHashtags())
        selectedHashTagsLiveData.post(selected)
    }

    fun setMatch(match: UserMatch?) {
        matchMutator.postValue(match)
        // Changing or removing the match empties the shared tagged-user list and every per-URI
        // list already created.
        clearTaggedUsers()
    }

    fun setOtherHashtags(tags: List<String>) {
        val formatted = tags.map { it.removeHashtags() }
        othersHashTagsLiveData.post(formatted.toSet())
    }

    fun unselectHashtag(name: String) {
        val selected = selectedHashTagsLiveData.value?.toMutableSet()
        // If nothing was selected yet, the set stays null and null is posted.
        selected?.remove(name.removeHashtags())
        selectedHashTagsLiveData.post(selected)
    }

    fun addUser(uri: Uri?, user: User) {
        // A null uri targets the shared list, and a non-null uri targets that URI's own list.
        val liveData = uri?.let(this::taggedUsersLiveData) ?: taggedUsersLiveData
        liveData.updateValue {
            val tagged: MutableList<TaggedUser> = it?.toMutableList() ?: arrayListOf()
            tagged.add(TaggedUser(user))
            // distinctBy keeps the first entry for each slug, so re-adding an already tagged user
            // leaves the list and its order unchanged.
            tagged.distinctBy { taggedUser -> taggedUser.user.slug }
        }
    }

    fun removeMatch() {
        setMatch(null)
    }

    fun removeUser(uri: Uri?, user: User) {
        val liveData = uri?.let(this::taggedUsersLiveData) ?: taggedUsersLiveData
        liveData.updateValue {
            // A null list stays null. The lambda passed to remove selects user.idAsLong, while
            // addUser deduplicates on slug.
            it?.toMutableList()?.apply { remove(TaggedUser(user)) { it.user.idAsLong } }
        }
    }

    private fun clearTaggedUsers() {
        taggedUsersLiveData.post(listOf())
        uriTaggedUsersLiveDatas
            .values
            .forEach { it.post(listOf()) }
    }

    private fun loadHashTags() {
        singleAsync { hashTagInteractor.getSuggestedHashtags() }
            .subscribe(hashTagsMutator)
            .addTo(disposables)
    }

    fun setMediaAnnotationsState() {
        lastMediaAnnotations = mediaAnnotations
    }

    override fun taggedUsersLiveData(uri: Uri): MutableLiveData<List<TaggedUser>> {
        // Each URI gets one LiveData, created on first request. Later calls return that same
        // instance, so observers and writers share it.
        return uriTaggedUsersLiveDatas.computeIfAbsent(uri) {
            MutableLiveData()
        }
    }

    /**
     * Reading creates an empty entry for an unseen URI, so clearTaggedUsers will reach it from
     * then on.
     */
    fun getTaggedUsers(uri: Uri): List<TaggedUser>? = taggedUsersLiveData(uri).value

    val isInnit get() = lastMediaAnnotations != null

    /**
     * Relies on data-class equality. With no snapshot yet, this is always true.
     */
    val isStateChanged get() = lastMediaAnnotations != mediaAnnotations
}

fun String.removeHashtags(): String {
    // Removes every '#' anywhere in the string, for example "#a#b" becomes "ab".
    return replace("#", "")
}
