/*
 * Loads a coach's player selection for one match and team, shows it as LiveData, lets the screen
 * add or remove fake players, and sends the chosen players back to the server. setInitialData
 * starts fetchCoachPlayerSelection, which fills remotePlayerSelection, viewPlayerList, the header
 * LiveData and the tracking state. addFakeUser and removeFakeUser then edit viewPlayerList in
 * place and repost it. done picks POST or PATCH from isNewSelection, and handleCallObservable
 * handles either response. Because viewPlayerList is lateinit, the editing methods need a
 * successful fetch first.
 */
package com.beltetia.beltetia.views.coach.playerselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.data.retrofit.service.TeamAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.card.elements.coach.playerselection.PlayerSelection
import com.beltetia.domain.models.card.elements.coach.playerselection.PlayerSelectionHeader
import com.beltetia.domain.models.card.elements.coach.playerselection.RemotePlayerSelection
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.lib.livedata.Resource
import com.beltetia.lib.livedata.Status
import com.beltetia.lib.util.DateFormats
import com.beltetia.lib.util.toDateFormat
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class PlayerSelectionViewModel : ViewModel() {

    @Inject lateinit var matchAPI: MatchAPI
    @Inject lateinit var teamAPI: TeamAPI

    private val disposables = CompositeDisposable()
    private val headerInfoLiveData = MutableLiveData<PlayerSelectionHeader>()
    /**
     * Items are nullable because a successful fetch puts a null entry at index 0, ahead of all
     * players.
     */
    private val playerSelectionLiveData = MutableLiveData<Resource<List<PlayerSelection?>>>()
    /**
     * Fake players created on this screen and not yet sent, so removing one needs no server call.
     */
    private val offlineFakePlayers = arrayListOf<PlayerSelection>()
    /**
     * Assigned only when a fetch succeeds; addFakeUser and removeFakeUser throw
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var viewPlayerList: ArrayList<PlayerSelection?>
    /**
     * The last selection received from the server; trackSelection compares a newly saved selection
     * against it before it is replaced.
     */
    private var remotePlayerSelection: RemotePlayerSelection? = null
    /**
     * Both counters only grow for the life of this ViewModel and are sent with every save; nothing
     * resets them.
     */
    private var numberOfFakePlayersCreated = 0
    private var numberOfFakePlayersDeleted = 0
    /**
     * An empty string means not set yet; fetch and retry refuse to call the server while matchSlug
     * or teamSlug is empty.
     */
    private var coachPlayerListType: String = ""
    private var matchSlug: String = ""
    private var teamSlug: String = ""
    /**
     * True when the fetched selection had no publishTime, which makes done use POST instead of
     * PATCH.
     */
    private var isNewSelection = true
    private var isUpgrade = false
    /**
     * Starts as the current time, is replaced by the fetched publish time or its default, and can
     * be overridden by setPublishDate; both submit calls send it formatted with timezone.
     */
    private var publishTime : Date = Date()
    /**
     * "Upgrade", "New" or "Edit", set on fetch and reused when tracking a save.
     */
    private var state = ""

    init {
        // Runs in the constructor, so the lateinit APIs are set before any public method can be
        // called.
        Injector.appContextComponent.inject(this)
    }

    /**
     * Deletes one fake player on the server by slug; only on success is it removed from the list.
     * On error the list is left as is and an error Resource is posted.
     */
    private fun deleteFakeUser(item: PlayerSelection) {
        disposables.add(
                teamAPI.deleteFakeUser(teamSlug, arrayListOf(item.slug))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                Action {
                                    viewPlayerList.remove(item)
                                    playerSelectionLiveData.postValue(
                                            Resource(Status.SUCCESS, viewPlayerList))
                                },
                                Consumer { e ->
                                    playerSelectionLiveData.postValue(Resource.error(e))
                                    ErrorHandler.handleError(e)
                                },
                        ))
    }

    /**
     * Shared by the POST and PATCH paths, whose results are handled the same way.
     */
    private fun handleCallObservable(observable: Single<RemotePlayerSelection>) {

        disposables.add(
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer {
                                    // Must run before remotePlayerSelection is overwritten,
                                    // because the tracked diff is taken against the previous
                                    // value.
                                    trackSelection(it)
                                    remotePlayerSelection = it
                                    // DONE carries no list; observers get only the status.
                                    playerSelectionLiveData.postValue(Resource(Status.DONE))
                                    MatchChangedEvent.publish(matchSlug)
                                },
                                Consumer { e ->
                                    playerSelectionLiveData.postValue(Resource.error(e))
                                    ErrorHandler.handleError(e, true, true)
                                }
                        ))
    }

    /**
     * Same arguments as postPlayerSelection; only the endpoint differs.
     */
    private fun patchPlayerSelection(selectedPlayers: MutableList<String>, selectedFakePlayers: MutableList<String>) {
        handleCallObservable(matchAPI.updateCoachPlayerSelection(
                matchSlug,
                teamSlug,
                selectedPlayers,
                selectedFakePlayers,
                coachPlayerListType,
                DateFormats.DEFAULT_FORMATTER_WITH_TIMEZONE.toDateFormat().format(publishTime)))
    }

    private fun postPlayerSelection(selectedPlayers: MutableList<String>, selectedFakePlayers: MutableList<String>) {
        handleCallObservable(matchAPI.setCoachPlayerSelection(
                matchSlug,
                teamSlug,
                selectedPlayers,
                selectedFakePlayers,
                coachPlayerListType,
                DateFormats.DEFAULT_FORMATTER_WITH_TIMEZONE.toDateFormat().format(publishTime)))
    }

    /**
     * Works out hour counts by integer division, which truncates: a kickoff 5.5 hours away is
     * 19,800,000 ms, 19,800 s, then 5 hours. After kickoff the values are negative.
     */
    private fun trackSelection(remoteSelection: RemotePlayerSelection) {

        val match = remoteSelection.match!!
        val currentTime = System.currentTimeMillis()

        val timeToMatch = match.kickoffAt.time - currentTime
        val timeToMatchHours = timeToMatch / 1000 / 3600

        // Hours between the publish time and kickoff, using the default publish time when none is
        // set.
        val timeToPublish =
                (match.kickoffAt.time - (remoteSelection.publishTime?.time ?: remoteSelection.defaultPublishTime.time)) / 1000 / 3600

        // Empty when no earlier selection is known, so every selected player counts as added.
        val oldPlayers = remotePlayerSelection?.players?.filter { it.selected } ?: emptyList()
        val newPlayers = remoteSelection.players.filter { it.selected }
        val newFakePlayers = remoteSelection.fakePlayers.filter { it.selected }
        // Counts a fake player when there is no earlier selection, when the earlier list does not
        // contain it, or when the matching earlier entry has a different selected flag.
        val newPlayerCount = remoteSelection.fakePlayers.filter { player ->
            remotePlayerSelection?.fakePlayers?.contains(player) == false || remotePlayerSelection?.fakePlayers?.let { it[it.indexOf(player)].selected == player.selected } != true
        }.size

        // Set difference of slugs: old {a, b} and new {b, c} give removed {a} and added {c}, so
        // the reported change count is 2.
        val removedPlayers =
                oldPlayers.map { it.user.slug }.subtract(newPlayers.map { it.user.slug })
        val addedPlayers =
                newPlayers.map { it.user.slug }.subtract(oldPlayers.map { it.user.slug })

        // The last argument is true when the publish time differs from the earlier one, or from
        // the earlier default when none was set.
        Tracker.coachPlayerListSaved(
                state,
                coachPlayerListType,
                timeToMatchHours.toInt(),
                timeToPublish.toInt(),
                newPlayers.size,
                addedPlayers.size + removedPlayers.size,
                newFakePlayers.size,
                numberOfFakePlayersCreated,
                numberOfFakePlayersDeleted,
                newPlayerCount,
                remoteSelection.publishTime != (remotePlayerSelection?.publishTime
                        ?: remotePlayerSelection?.defaultPublishTime))

    }

    /**
     * Real players come first, then fake players. A fake player uses its name as both slug and
     * name, is flagged as fake and has no position or picture.
     */
    private fun transformRemoteToViewPlayerSelection(remoteSelection: RemotePlayerSelection): ArrayList<PlayerSelection?> {

        val listOfPlayers = ArrayList<PlayerSelection?>()

        remoteSelection.players.forEach {

            listOfPlayers.add(
                    PlayerSelection(
                            it.user.slug,
                            it.user.fullName,
                            it.selected,
                            it.user.primaryPosition?.name ?: "",
                            it.user.pictureUrl
                    ))
        }
        remoteSelection.fakePlayers.forEach {
            listOfPlayers.add(
                    PlayerSelection(
                            it.fakeUser.name,
                            it.fakeUser.name,
                            it.selected,
                            "",
                            null,
                            true
                    ))
        }

        return listOfPlayers
    }

    /**
     * The typed text serves as both slug and name, and the new player starts out selected.
     */
    fun addFakeUser(text: String) {
        numberOfFakePlayersCreated += 1
        val fakePlayer = PlayerSelection(text, text, true, "", null, true)
        offlineFakePlayers.add(fakePlayer)
        viewPlayerList.add(fakePlayer)
        playerSelectionLiveData.postValue(Resource(Status.SUCCESS, viewPlayerList))
    }

    /**
     * Fake players are sent by name and real players by slug; the list's null entry cannot appear
     * here because the parameter holds non-null items.
     */
    fun done(selectedPlayers: ArrayList<PlayerSelection>) {

        val realPlayers = mutableListOf<String>()
        val fakePlayers = mutableListOf<String>()

        selectedPlayers.forEach {
            if (it.isFakeUser) {
                fakePlayers.add(it.name)
            } else {
                realPlayers.add(it.slug)
            }
        }

        if (isNewSelection) {
            postPlayerSelection(realPlayers, fakePlayers)
        } else {
            patchPlayerSelection(realPlayers, fakePlayers)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposes pending calls so their callbacks do not post to LiveData after the ViewModel is
        // gone.
        disposables.clear()
    }

    fun removeFakeUser(item: PlayerSelection) {
        // Counted before the branch, so server deletions that fail are counted too.
        numberOfFakePlayersDeleted += 1

        // Players added locally are dropped without a request; fetched ones go through
        // deleteFakeUser.
        if(offlineFakePlayers.contains(item)){
            offlineFakePlayers.remove(item)
            viewPlayerList.remove(item)
            playerSelectionLiveData.postValue(
                    Resource(Status.SUCCESS, viewPlayerList))
        } else {
            deleteFakeUser(item)
        }
    }

    fun retry() {
        if (matchSlug != "" && teamSlug != "")
            fetchCoachPlayerSelection()
        else
            playerSelectionLiveData.postValue(Resource(Status.ERROR))
    }

    private fun fetchCoachPlayerSelection() {
        if (matchSlug != "" && teamSlug != "") {
            // LOADING is posted before the request so observers can show progress.
            playerSelectionLiveData.postValue(Resource(Status.LOADING))
            disposables.add(
                    matchAPI.getCoachPlayerSelection(matchSlug, teamSlug, coachPlayerListType)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    Consumer { remotePlayerSelection ->
                                        this.remotePlayerSelection = remotePlayerSelection
                                        isNewSelection = remotePlayerSelection?.publishTime == null
                                        // The default publish time is used when the selection was
                                        // never published.
                                        publishTime = remotePlayerSelection.publishTime ?: remotePlayerSelection.defaultPublishTime

                                        val currentTime = Calendar.getInstance()
                                        currentTime.time = Date()


                                        val maxPublishTime = Calendar.getInstance()
                                        maxPublishTime.time = remotePlayerSelection?.maximumPublishTime

                                        // True when the publishing deadline is today and its hour has been reached
                                        val self = (currentTime.get(Calendar.MONTH) == maxPublishTime.get(Calendar.MONTH))
                                                && (currentTime.get(Calendar.DAY_OF_MONTH) == maxPublishTime.get(Calendar.DAY_OF_MONTH))
                                                && (currentTime.get(Calendar.HOUR_OF_DAY) >= maxPublishTime.get(Calendar.HOUR_OF_DAY))


                                        // The match must be present, because its kickoff and
                                        // opponent fill the header.
                                        val match = remotePlayerSelection?.match!!
                                        headerInfoLiveData.postValue(PlayerSelectionHeader(
                                                remotePlayerSelection.coachPlayerListType,
                                                remotePlayerSelection.maximumPublishTime,
                                                publishTime,
                                                match.kickoffAt,
                                                match.opponentTeam.team?.displayName ?: "",
                                                self,
                                                remotePlayerSelection.published))

                                        // Rebuilt from the server response, so players added
                                        // locally to the old list are not carried over.
                                        viewPlayerList = transformRemoteToViewPlayerSelection(remotePlayerSelection)
                                        viewPlayerList.add(0, null)
                                        playerSelectionLiveData.postValue(
                                                Resource(Status.SUCCESS, viewPlayerList))

                                        // Upgrade takes precedence: an upgrade of a
                                        // never-published selection is still tracked as "Upgrade".
                                        state = when {
                                            isUpgrade -> "Upgrade"
                                            isNewSelection -> "New"
                                            else -> "Edit"
                                        }
                                        Tracker.coachPlayerListShown(
                                                state,
                                                remotePlayerSelection.coachPlayerListType)
                                    },
                                    Consumer { e ->
                                        playerSelectionLiveData.postValue(Resource.error(e))
                                        ErrorHandler.handleError(e)
                                    }
                            )
            )
        }
    }

    /**
     * Ignores empty slugs and fetches only when the list type, match or team changes. A repeat
     * call with the same three values, even with a different isUpgrade, does nothing.
     */
    fun setInitialData(coachPlayerListType: String, matchSlug: String, teamSlug: String, isUpgrade: Boolean) {
        if (matchSlug != "" && teamSlug != "")
            if (this.coachPlayerListType != coachPlayerListType ||
                    this.matchSlug != matchSlug ||
                    this.teamSlug != teamSlug) {
                this.coachPlayerListType = coachPlayerListType
                this.matchSlug = matchSlug
                this.teamSlug = teamSlug
                this.isUpgrade = isUpgrade

                fetchCoachPlayerSelection()
            }
    }

    fun getDisposables(): CompositeDisposable = disposables

    fun getPlayerList(): LiveData<Resource<List<PlayerSelection?>>> {
        return playerSelectionLiveData
    }

    fun getSelectionTypeAndPublishedTime(): LiveData<PlayerSelectionHeader> {
        return headerInfoLiveData
    }

    fun getRemoteSelection(): RemotePlayerSelection? = remotePlayerSelection

    /**
     * Changes only the value sent by the next done; the header LiveData is not updated.
     */
    fun setPublishDate(time: Date){
        publishTime = time
    }
}
