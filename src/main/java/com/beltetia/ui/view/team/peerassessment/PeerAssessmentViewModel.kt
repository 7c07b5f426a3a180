/*
 * Runs a multi-step peer assessment for either a team or a match. Each step's annotation, the one
 * player picked or the list of players picked, is kept in the SavedStateHandle under the step's
 * key, and each save, delete or default creation pulses annotationsLiveData. Team and player lists
 * come from a paged source per cache key. As pages are mapped, the team and its merged player list
 * are pushed into per-key StateLiveData holders, which the fake-user duplicate check also reads.
 * initialVerification checks access, and confirm gathers the stored annotations in step order,
 * sends them through the team or match interactor, and reports the outcome or any validation error
 * on confirmationLiveData.
 */
package com.beltetia.ui.view.team.peerassessment

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.extensions.isMemberOfTeam
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.PublishLiveData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.addToMutableList
import com.beltetia.lib.extension.asMutable
import com.beltetia.lib.extension.removeToMutableList
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.completableAsync
import com.beltetia.lib.postValue
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.min

/**
 * Hilt-injected ViewModel that adds each Rx subscription to the inherited disposables.
 */
@HiltViewModel
class PeerAssessmentViewModel @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
    val teamInteractor: TeamInteractor,
    val matchInteractor: MatchInteractor,
    val matchesInteractor: MatchesInteractor,
    val peerAssessmentTeamPagingSource: PagingSourceProvider<PeerAssessmentTeamPagingSource>,
    private val state: SavedStateHandle,
) : RxViewModel() {
    /**
     * Receives the Unit result or the error of initialVerification.
     */
    private val initMutator = StateLiveData.Mutator<Unit>(PublishLiveData())
    val initLiveData: StateLiveData<Unit> = StateLiveData(initMutator)

    /**
     * Carries no data; observers re-read annotations from state when it fires.
     */
    val annotationsLiveData: PublishLiveData<Unit> = PublishLiveData()

    /**
     * Paging LiveData memoized by getCacheKey, so team-mode steps, which all share the team slug
     * as key, reuse one pager.
     */
    private val liveDatas: MutableMap<String, LiveData<PagingData<Team>>> = mutableMapOf()
    private val teamMutators: MutableMap<String, StateLiveData.Mutator<Team>> = mutableMapOf()
    /**
     * Declared read-only but filled through asMutable by checkTeamMutator, always together with
     * the matching mutator.
     */
    val teamLiveDatas: Map<String, StateLiveData<Team>> = mutableMapOf()

    private val teamUsersMutators: MutableMap<String, StateLiveData.Mutator<List<User>>> = mutableMapOf()
    val teamUsersLiveDatas: Map<String, StateLiveData<List<User>>> = mutableMapOf()

    private val confirmationMutator = StateLiveData.Mutator<Unit>(PublishLiveData())
    val confirmationLiveData: StateLiveData<Unit> = StateLiveData(confirmationMutator)

    companion object {
        const val PAGE_SIZE = 20
        const val INITIAL_LOAD_DISTANCE = 30
    }

    /**
     * Observes the raw SavedStateHandle entry, so it emits on every saveAnnotation or
     * deleteAnnotation for that key, including null after a delete.
     */
    fun `annotationLiveData`(step: PeerAssessmentStep): LiveData<PeerAssessmentStepAnnotation<*>> {
        return state.getLiveData(step.key)
    }

    private fun checkDuplicateUser(step: PeerAssessmentStep.PlayerSelection, user: PeerAssessmentStepAnnotation.AnnotationUser): User? {
        // Matching ignores case and surrounding spaces, so " Ana " and "ana" collide; a null name
        // matches only fake users whose name is also null.
        val name = user.user.name?.trim()?.lowercase()
        return getAllFakeUsers(step)
            .find { it.name?.trim()?.lowercase() == name }
    }

    internal fun checkTeamMutator(cacheKey: String): Pair<StateLiveData.Mutator<Team>, StateLiveData<Team>> {
        // Creates the mutator and its StateLiveData together on first use, which is why the !!
        // lookup cannot miss.
        return teamMutators.computeIfAbsent(cacheKey) {
            val teamMutator = StateLiveData.Mutator<Team>()
            teamLiveDatas.asMutable()[cacheKey] = StateLiveData(teamMutator)
            teamMutator
        } to teamLiveDatas[cacheKey]!!
    }

    private fun confirmMatchAssessment(params: PeerAssessmentParams.Match) {
        // Null here means some stored annotation failed validation, and that helper has already
        // posted its own error.
        val annotations = getSelectionAnnotationsUsers()

        if (annotations == null) {
            confirmationMutator.error.post(RuntimeException("No valid annotations"))
            return
        }

        val users = annotations.map { it.users }
        // Match mode needs exactly two selection steps; after sorting by step number, the first
        // list is passed as one side and the second as the other.
        if (users.size != 2) {
            confirmationMutator.error.post(RuntimeException("Invalid annotation count: " + users.size))
            return
        }

        completableAsync {
            matchInteractor.matchAssessment(params.matchSlug, users[0].map { it.user }, users[1].map { it.user })
        }
            .subscribe(confirmationMutator)
            .addTo(disposables)
    }

    private fun confirmTeamAssessment(params: PeerAssessmentParams.Team) {
        val annotations = getSelectionAnnotationsUser()

        if (annotations == null) {
            confirmationMutator.error.post(RuntimeException("No valid annotations"))
            return
        }

        // The return inside the inline forEach leaves confirmTeamAssessment itself, so no request
        // is made.
        annotations.forEach { annotation ->
            if (annotation.validate() == null) {
                confirmationMutator.error.post(RuntimeException("Invalid annotation: " + annotation))
                return
            }
        }

        val users = annotations.map { it.user }

        // Exactly three selection steps must be stored; for example, two stored choices post
        // "Invalid annotation count: 2".
        if (users.size != 3) {
            confirmationMutator.error.post(RuntimeException("Invalid annotation count: " + users.size))
            return
        }

        completableAsync {
            teamInteractor.peerAssessment(params.teamSlug, users.map { it.user })
        }
            .subscribe(confirmationMutator)
            .addTo(disposables)
    }

    fun confirm(params: PeerAssessmentParams) {
        when (params) {
            is PeerAssessmentParams.Team -> confirmTeamAssessment(params)
            is PeerAssessmentParams.Match -> confirmMatchAssessment(params)
        }
    }

    fun deleteAnnotation(step: PeerAssessmentStep) {
        // Writing null keeps the key, so getAnnotation rebuilds a default on its next call and the
        // list helpers skip the entry through mapNotNull.
        state[step.key] = null
        annotationsLiveData.postValue()
    }

    fun editAnnotation(step: PeerAssessmentStep, edit: (PeerAssessmentStepAnnotation<*>) -> PeerAssessmentStepAnnotation<*>?) {
        // Steps without an annotation make the edit a no-op; an edit returning null deletes the
        // step's annotation instead of saving.
        val annotation = getAnnotation(step) ?: return
        val newAnnotation = edit(annotation)
        if (newAnnotation != null) {
            saveAnnotation(newAnnotation)
        } else {
            deleteAnnotation(annotation.step)
        }
    }

    private fun getAllFakeUsers(step: PeerAssessmentStep.PlayerSelection): List<User> {
        // In team mode the candidates are fake users picked on earlier steps; in match mode they
        // are the ones already in this step's list.
        val fakeUsers = when (val annotation = getAnnotation(step) ?: return emptyList()) {
            is PeerAssessmentStepAnnotation.User -> getPreviousUserSelectionAnnotations(step).map { it.user.user }
            is PeerAssessmentStepAnnotation.Users -> annotation.users.map { it.user }
        }
            .filter { it.isFakeUser }

        // Also adds fake users from the last posted player list for this cache key; before the
        // first page is mapped this adds nothing.
        val otherFakeUsers = teamUsersLiveDatas[getCacheKey(step)]
            ?.value
            ?.filter { it.isFakeUser }
            ?: emptyList()

        return (fakeUsers + otherFakeUsers).toMutableList()
    }

    fun getAnnotation(step: PeerAssessmentStep): PeerAssessmentStepAnnotation<*>? {
        if (!step.hasAnnotation) return null

        // A missing entry is filled with an empty default and stored, so confirm and later reads
        // see it; only player-selection steps get one.
        return state.computeIfAbsent(step.key) {
            val newValue: PeerAssessmentStepAnnotation<*>? = when (step) {
                is PeerAssessmentStep.PlayerSelection -> {
                    when (val params = step.params) {
                        is PeerAssessmentParams.Team -> PeerAssessmentStepAnnotation.User(step)
                        is PeerAssessmentParams.Match -> PeerAssessmentStepAnnotation.Users(step, emptyList())
                    }
                }
                else -> null
            }

            if (newValue != null) {
                annotationsLiveData.postValue()
            }

            newValue
        }
    }

    fun getCacheKey(step: PeerAssessmentStep.PlayerSelection): String {
        // Team mode keys by team slug, so all steps share one team and player list; match mode
        // keys by step, so each step has its own.
        return when (val params = step.params) {
            is PeerAssessmentParams.Team -> params.teamSlug
            is PeerAssessmentParams.Match -> step.key
        }
    }

    fun getPreviousUserSelectionAnnotations(step: PeerAssessmentStep.PlayerSelection): List<PeerAssessmentStepAnnotation.User> {
        // Returns a prefix of the stored single-user annotations in step order: on step 3 with
        // five stored, the first two come back; on step 1, none.
        val previousStepCount = step.stepNumber - 1
        if (previousStepCount == 0) return emptyList()

        return getSelectionAnnotationsUser()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                it.subList(
                    0,
                    min(previousStepCount, it.size),
                )
            }
            ?: emptyList()
    }

    fun getSelectionAnnotationsUser(): List<PeerAssessmentStepAnnotation.User>? {
        // Keeps only stored values that are single-user annotations, skipping other keys and
        // nulls, ordered by step number; this never yields null despite the type.
        return state.keys()
            .mapNotNull { state.get<Any>(it) }
            .filterIsInstance<PeerAssessmentStepAnnotation<*>>()
            .filterIsInstance<PeerAssessmentStepAnnotation.User>()
            .sortedBy { it.playerSelectionStep.stepNumber }
    }

    fun getSelectionAnnotationsUsers(): List<PeerAssessmentStepAnnotation.Users>? {
        return state.keys()
            .mapNotNull { state.get<Any>(it) }
            .filterIsInstance<PeerAssessmentStepAnnotation<*>>()
            .onEach {
                // Every stored annotation is validated, whatever its kind; the return inside the
                // inline onEach makes the whole function return null after posting the error.
                it.validate() ?: run {
                    confirmationMutator.error.post(RuntimeException("Invalid annotation: " + it))
                    return null
                }
            }
            .filterIsInstance<PeerAssessmentStepAnnotation.Users>()
            .sortedBy { it.playerSelectionStep.stepNumber }
    }

    private fun initDataSource(step: PeerAssessmentStep.PlayerSelection): LiveData<PagingData<Team>> {

        // Loads 20-item pages, 30 items on first load, and prefetches when five items remain.
        val pager = Pager(
            PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = INITIAL_LOAD_DISTANCE,
            ),
            pagingSourceFactory = peerAssessmentTeamPagingSource {
                // Each new paging source is configured with this step.
                stepParams = step
            }
        )

        // cachedIn keeps loaded pages for this ViewModel's lifetime, so new observers reuse them.
        return pager.liveData
            .cachedIn(this)
            .map { data ->
                var dataRefresh = true
                // The flag is new for each PagingData emission, so the first team mapped after a
                // refresh starts a fresh player list and later teams append to the posted one.
                data.map { team ->
                    val mutator = checkTeamUsersMutator(getCacheKey(step))
                    val users = if (dataRefresh) {
                        emptyList()
                    } else {
                        mutator.value ?: emptyList()
                    }.toMutableList()

                    users += team.players?.nodes ?: emptyList()
                    // Fake users go first
                    users.addAll(0, team.fakeUsers ?: emptyList())
                    // distinctBy keeps first occurrences, so fake users win on id clashes.
                    // Example: players [A, B] with fake [F] post [F, A, B]; a next team with
                    // player C and fake G gives [G, F, A, B, C].
                    mutator.post(users.distinctBy { it.idAsString })
                    // The team LiveData ends up holding the most recently mapped team.
                    checkTeamMutator(getCacheKey(step)).first.post(team)
                    dataRefresh = false
                    team
                }
            }
    }

    fun <T> SavedStateHandle.computeIfAbsent(
        key: String,
        newValue: () -> T,
    ): T? {
        // Reads through the ViewModel's state, not the receiver; a null default is stored too, but
        // because it is null it is recomputed on the next call.
        val value = state.get<T>(key)
        if (value != null) return value

        return newValue().also {
            state.set(key, it)
        }
    }

    fun initialVerification(peerAssessmentParams: PeerAssessmentParams) {
        fun initialVerificationForMatch(match: Match) {}

        fun verifyTeamMembership(params: PeerAssessmentParams, loadedTeam: Team) {
            // The cast holds because this helper is called only from the team branch.
            params as PeerAssessmentParams.Team
            val currentUser = currentUserInteractor.requireUser
            if (!currentUser.isMemberOfTeam(params.teamSlug)) {
                // Thrown inside the Rx map, so it becomes the stream's error, carrying the user's
                // main team slug as a fallback.
                throw InvalidTeamException(
                    teamSlug = params.teamSlug,
                    mainTeamFallbackSlug = currentUser.team?.slug,
                )
            }
        }

        // Match mode only requires the match teams to load; no membership check applies.
        when (peerAssessmentParams) {
            is PeerAssessmentParams.Team -> teamInteractor.getTeam(peerAssessmentParams.teamSlug)
                .map { verifyTeamMembership(peerAssessmentParams, it) }
                .subscribe(initMutator)
                .addTo(disposables)
            is PeerAssessmentParams.Match -> matchesInteractor.getMatchTeams(peerAssessmentParams.matchSlug)
                .map { initialVerificationForMatch(it) }
                .subscribe(initMutator)
                .addTo(disposables)
        }
    }

    fun load(step: PeerAssessmentStep.PlayerSelection): LiveData<PagingData<Team>> {
        // Memoized per cache key, so repeated calls and team-mode steps return the same pager
        // LiveData.
        var dataSource = liveDatas[getCacheKey(step)]
        if (dataSource == null) {
            dataSource = initDataSource(step)
            liveDatas[getCacheKey(step)] = dataSource
        }
        return dataSource
    }

    fun saveAnnotation(annotation: PeerAssessmentStepAnnotation<*>) {
        state[annotation.step.key] = annotation
        annotationsLiveData.postValue()
    }

    /**
     * The edit lambda runs synchronously inside editAnnotation, so the exception is set before it
     * is returned; null means the user was stored.
     */
    fun saveUser(step: PeerAssessmentStep.PlayerSelection, user: PeerAssessmentStepAnnotation.AnnotationUser): Exception? {
        var exception: Exception? = null

        editAnnotation(step) {
            when (it) {
                is PeerAssessmentStepAnnotation.User -> {
                    // In team mode a duplicate new name makes the edit return null, which deletes
                    // this step's annotation rather than keeping the earlier choice.
                    if (user.newUser && checkDuplicateUser(step, user) != null) {
                        exception = DuplicateUserException()
                        return@editAnnotation null
                    }

                    it.copy(_user = user)
                }
                is PeerAssessmentStepAnnotation.Users -> {
                    when {
                        // In match mode a rejected user leaves the list unchanged, yet it is still
                        // saved and annotationsLiveData still fires.
                        user.newUser && checkDuplicateUser(step, user) != null -> {
                            exception = DuplicateUserException()
                            it
                        }
                        // At most three users per step: with three already present, adding a
                        // fourth yields MaxUsersExceededException.
                        it.users.size >= 3 -> {
                            exception = MaxUsersExceededException()
                            it
                        }
                        else -> it.copy(users = it.users.addToMutableList(user))
                    }
                }
            }
        }

        return exception
    }

    fun team(step: PeerAssessmentStep.PlayerSelection): StateLiveData<Team> {
        return checkTeamMutator(getCacheKey(step)).second
    }

    /**
     * Whether we have a valid annotation
     */
    fun validateAnnotation(step: PeerAssessmentStep): Boolean {
        // Steps without an annotation count as valid. Others need a stored annotation that passes
        // validate, and no default is created here, so an untouched step is invalid.
        if (!step.hasAnnotation) return true

        return state.get<PeerAssessmentStepAnnotation<*>>(step.key)
            ?.validate() != null
    }

    internal fun checkTeamUsersMutator(cacheKey: String): StateLiveData.Mutator<List<User>> {
        // Same lazy pairing of mutator and StateLiveData as checkTeamMutator.
        return teamUsersMutators.computeIfAbsent(cacheKey) {
            val teamMutator = StateLiveData.Mutator<List<User>>()
            teamUsersLiveDatas.asMutable()[cacheKey] = StateLiveData(teamMutator)
            teamMutator
        }
    }

    fun removeUser(step: PeerAssessmentStep.PlayerSelection, user: User) {
        editAnnotation(step) {
            // Meant for match-mode steps, whose annotation holds a user list; the cast fails for a
            // single-user annotation.
            it as PeerAssessmentStepAnnotation.Users
            it.copy(
                users = it.users.removeToMutableList(PeerAssessmentStepAnnotation.AnnotationUser(user)) { annotationUser ->
                    annotationUser.user.idAsString
                }
            )
        }
    }
}
