/*
 * Keeps a media item's editable annotations (description, tagged users, optional match, skills) in
 * LiveData that the screen observes and writes. Suggested hashtags load once at construction. A
 * match arrives through setMatch or a slug lookup in loadMatch, and its user is tagged too.
 * isStateChanged compares the current values with the snapshot taken by setMediaAnnotationsState.
 * Rx subscriptions go to the shared disposables.
 */
package com.beltetia.ui.view.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.HashTagInteractor
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.user.User
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.extension.android.updateValue
import com.beltetia.lib.extension.remove
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.ui.extension.handle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@HiltViewModel
class MediaAnnotationViewModel @Inject constructor(
    private val hashTagInteractor: HashTagInteractor,
    private val userInteractor: UserInteractor,
    private val matchesInteractor: MatchesInteractor,
    private val currentUserInteractor: CurrentUserInteractor
) : ViewModel(), ViewModelDisposables by BasicViewModelDisposables() {

    private val hashTagsMutator = StateLiveData.Mutator<List<String>>()
    val hashTagsLiveData = StateLiveData(hashTagsMutator)
    val descriptionLiveData = MutableLiveData<String?>()
    val taggedUsersLiveData = MutableLiveData<List<User>>()
    private val matchMutator = StateLiveData.Mutator<UserMatch>()
    val matchLiveData = StateLiveData(matchMutator)
    val skillsLiveData = MutableLiveData<List<Skill>?>()

    private var lastMediaAnnotations: MediaAnnotations? = null
    /**
     * Built fresh on each read from the current LiveData values, so it is a copy of that moment,
     * not a live view.
     */
    val mediaAnnotations get() = MediaAnnotations(descriptionLiveData.value, taggedUsersLiveData.value, matchLiveData.value, skillsLiveData.value)
    /**
     * Relies on MediaAnnotations being a data class, whose equality compares field values, so
     * rebuilding the same values reads as unchanged.
     */
    val isStateChanged get() = lastMediaAnnotations != mediaAnnotations

    init {
        // saving empty state
        setMediaAnnotationsState();

        loadHashTags();
        // the user of a selected match is tagged as well
        matchMutator.observeForever { match ->
            match?.user?.let { addUser(it) }
        }
    }

    fun setMatch(match: UserMatch?) {
        matchMutator.postValue(match)
    }

    private fun loadHashTags() {
        hashTagInteractor
            .getSuggestedHashtags().map { it.suggested.orEmpty() }
            .map { list -> list.map { it.name } }
            .subscribe(hashTagsMutator)
            .addTo(disposables)
    }

    fun loadMatch(userMatchSlugs: UserMatchSlugs) {
        // A missing user slug falls back to the current user's slug.
        val userSlug = userMatchSlugs.userSlug ?: currentUserInteractor.requireUser.slug
        val matchSlug = userMatchSlugs.matchSlug

        matchesInteractor.getUserMatch(userSlug, matchSlug)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(matchMutator)
            .addTo(disposables)
    }

    fun removeMatch() {
        matchMutator.postValue(null)
    }

    fun setMediaAnnotationsState() {
        lastMediaAnnotations = mediaAnnotations
    }

    fun addUser(user: User) {
        // Appends, then dedupes by slug, keeping the first. For example, tagged [A(slug x)] plus
        // B(slug x) yields [A], so the earlier object stays.
        taggedUsersLiveData.updateValue { users ->
            (users?.toMutableList() ?: ArrayList()).also { userList ->
                userList.add(user)
            }.distinctBy { it.slug }
        }
    }

    fun addUser(userSlug: String) {
        userInteractor.getUser(userSlug)
            .subscribe({ addUser(it) }, { it.handle() })
            .addTo(disposables)
    }

    fun removeUser(user: User) {
        // A null list stays null; otherwise entries are matched for removal by idAsLong, not by
        // slug as in addUser.
        taggedUsersLiveData.updateValue { userList ->
            userList?.toMutableList()?.also { mutableList ->
                mutableList.remove(user) { it.idAsLong }
            }
        }
    }
}
