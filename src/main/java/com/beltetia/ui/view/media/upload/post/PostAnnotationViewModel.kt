/*
 * Collects what the user attaches to a post being created: a description, tagged users, and either
 * a match or a sport activity, but never both. Each setter for a match or an activity clears the
 * other when given a non-null value. A read of mediaAnnotations or uriMediaAnnotations builds the
 * annotations from the current LiveData values. init records a snapshot of the annotations so that
 * isStateChanged can report edits made after it. Match loading runs as an Rx single added to the
 * delegated disposables.
 */
package com.beltetia.ui.view.media.upload.post

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.domain.models.media.MediaAnnotations
import com.beltetia.domain.models.media.TaggedUser
import com.beltetia.domain.models.user.User
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.extension.android.updateValue
import com.beltetia.lib.extension.remove
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.ui.view.media.upload.TaggedUsersProvider
import com.beltetia.ui.view.training.SportActivityUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@HiltViewModel
internal class PostAnnotationViewModel @Inject constructor(
        private val matchesInteractor: MatchesInteractor,
        private val currentUserInteractor: CurrentUserInteractor,
) : ViewModel(), ViewModelDisposables by BasicViewModelDisposables(), TaggedUsersProvider {

    /**
     * Makes sure the activity preset from PostPreAnnotations is applied on the first init call
     * only.
     */
    private var initialized = false
    /**
     * Supplies the keys of uriMediaAnnotations. While it is null, that map is empty.
     */
    var uris: List<Uri>? = null
    val descriptionLiveData = MutableLiveData<String>()

    val taggedUsersLiveData = MutableLiveData<List<TaggedUser>>()

    // Every uri currently shares the same tagged users list.
    override fun taggedUsersLiveData(uri: Uri): MutableLiveData<List<TaggedUser>> = taggedUsersLiveData

    /**
     * Built anew on every read from the current values, so it reflects later edits without any
     * extra bookkeeping.
     */
    val mediaAnnotations
        get() = MediaAnnotations(
                description = descriptionLiveData.value,
                taggedUsers = taggedUsersLiveData.value?.map { taggedUser -> taggedUser.user },
                userMatch = matchLiveData.value?.let { userMatch ->
                    UserMatchSlugs(
                            matchSlug = userMatch.match.slug!!,
                            userSlug = userMatch.user?.slug
                    )
                },
                sportActivityId = activityLiveData.value?.id
        )
    /**
     * Returns null until a user has been added, since taggedUsersLiveData starts with no value.
     */
    fun getTaggedUsers(uri: Uri) = taggedUsersLiveData(uri).value

    /**
     * Gives one entry per uri. Description, match and activity are identical in every entry, and
     * only the tagged users are looked up per uri.
     */
    val uriMediaAnnotations
        get() =
            uris?.associateWith { uri ->
                MediaAnnotations(
                        description = descriptionLiveData.value,
                        taggedUsers = getTaggedUsers(uri)?.map { taggedUser -> taggedUser.user },
                        userMatch = matchLiveData.value?.let { userMatch ->
                            UserMatchSlugs(
                                    matchSlug = userMatch.match.slug!!,
                                    userSlug = userMatch.user?.slug
                            )
                        },
                        sportActivityId = activityLiveData.value?.id
                )
            } ?: emptyMap()

    /**
     * A null uri falls back to the shared list. When the list has no value yet, toMutableList is
     * skipped and the value stays null. The lambda passed to remove selects idAsLong as the key.
     */
    fun removeUser(uri: Uri?, user: User) {
        val liveData = uri?.let { taggedUsersLiveData(it) } ?: taggedUsersLiveData
        liveData.updateValue { list ->
            list?.toMutableList()?.apply {
                remove(TaggedUser(user = user)) { taggedUser -> taggedUser.user.idAsLong }
            }
        }
    }

    /**
     * distinctBy keeps the first occurrence of each slug, so tagging someone twice changes
     * nothing. For example, [a, b] plus a becomes [a, b, a], then [a, b].
     */
    fun addUser(uri: Uri?, user: User) {
        val liveData = uri?.let { taggedUsersLiveData(it) } ?: taggedUsersLiveData
        liveData.updateValue { list ->
            (list?.toMutableList() ?: mutableListOf())
                    .apply { add(TaggedUser(user = user)) }
                    .distinctBy { taggedUser -> taggedUser.user.slug }
        }
    }

    /**
     * matchLiveData gets its values only through this mutator, from both loadMatch and setMatch.
     */
    private val matchMutator = StateLiveData.Mutator<UserMatch>()
    val matchLiveData = StateLiveData(matchMutator)

    /**
     * Clears the activity first, to keep match and activity exclusive. Without a user slug, the
     * request uses the current user's slug.
     */
    fun loadMatch(userMatchSlugs: UserMatchSlugs) {
        _activityLiveData.value = null
        val single = matchesInteractor.getUserMatch(
                userSlug = userMatchSlugs.userSlug ?: currentUserInteractor.requireUser.slug,
                matchSlug = userMatchSlugs.matchSlug
        ).observeOn(AndroidSchedulers.mainThread())
        // Tying the subscription to disposables links its lifetime to this view model.
        single.subscribe(matchMutator).addTo(disposables)
    }

    /**
     * A null match leaves the activity untouched, so removeMatch never clears a chosen activity.
     */
    fun setMatch(match: UserMatch?) {
        if (match != null) {
            _activityLiveData.value = null
        }
        matchMutator.postValue(match)
    }

    /**
     * Stays private so that changes go through setActivity, which keeps the match exclusive.
     */
    private val _activityLiveData = MutableLiveData<SportActivityUiModel>()
    val activityLiveData: LiveData<SportActivityUiModel> = _activityLiveData

    /**
     * A null activity leaves the match untouched, which mirrors setMatch.
     */
    fun setActivity(activity: SportActivityUiModel?) {
        _activityLiveData.value = activity
        if (activity != null) {
            matchMutator.postValue(null)
        }
    }

    fun removeActivity() {
        setActivity(null)
    }

    fun removeMatch() {
        setMatch(null)
    }

    /**
     * Stays null until the first snapshot is taken.
     */
    private var lastMediaAnnotations: MediaAnnotations? = null

    fun setMediaAnnotationsState() {
        lastMediaAnnotations = mediaAnnotations
    }

    /**
     * mediaAnnotations is never null, so this is true before any snapshot exists.
     */
    val isStateChanged: Boolean
        get() = lastMediaAnnotations != mediaAnnotations

    /**
     * The snapshot is retaken on every call, including after the preset activity is applied. As a
     * result, that preset does not count as a change.
     */
    fun init(preAnnotations: PostPreAnnotations? = null) {
        if (!initialized) {
            initialized = true
            preAnnotations?.sportActivity?.let { setActivity(it) }
        }
        setMediaAnnotationsState()
    }
}
