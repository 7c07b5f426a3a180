/*
 * Drives the main navigation screen. init records the landing tab choices, origin and current
 * user, subscribes to user, team and training-created streams and, for signed-in users, asks for a
 * startup deeplink. One-shot UI events go out through singleLiveEvents, and a pending training id
 * is exposed as a StateFlow until the screen reports it handled. All subscriptions share one
 * CompositeDisposable that is cleared with the ViewModel. init must run before source or
 * currentUser is read, since both are lateinit.
 */
package com.beltetia.ui.view.main

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.NotificationsInteractor
import com.beltetia.domain.models.Bootstrap
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.TrainingCreatedEvent
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.NavigationType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MainNavigationActivityViewModel @Inject constructor(
  private val meAPI: MeInteractor,
  private val notificationsInteractor: NotificationsInteractor,
  private val authInteractor: AuthInteractor,
  private val currentUserInteractor: CurrentUserInteractor
) : ViewModel() {
  /**
   * Assigned only in init, so reading it earlier throws.
   */
  lateinit var source: Origin
    private set

  val singleLiveEvents: SingleLiveEvent<SingleEvent> = SingleLiveEvent<SingleEvent>()

  private val _pendingTrainingDetail = MutableStateFlow<String?>(null)
  /** Activity id of a newly created training to open; cleared by onTrainingDetailNavigated(). */
  val pendingTrainingDetail: StateFlow<String?> = _pendingTrainingDetail.asStateFlow()

  private val disposables = CompositeDisposable()

  lateinit var currentUser: User
  var previousCurrentUser: User? = null

  // When set, the startup deeplink is not requested and the invite explainer is shown directly.
  var disableStartupDeeplink: Boolean = false
  private var landingTabFromIntent: NavigationType? = null
  private var landingTabAPIOverride: NavigationType? = null

  /**
   * Each call adds another set of subscriptions and another deeplink request to the shared
   * disposables.
   */
  fun init(source: Origin?, landingTabFromIntent: NavigationType?, disableStartupDeeplink: Boolean) {
    this.landingTabFromIntent = landingTabFromIntent
    this.disableStartupDeeplink = disableStartupDeeplink
    this.source = source ?: Origin.UNKNOWN
    // Bootstrap.INSTANCE may be null, so the server-side default tab is read null-safely.
    this.landingTabAPIOverride = NavigationType.fromApiName(Bootstrap.INSTANCE?.defaultLandingTab)
    this.currentUser = currentUserInteractor.requireUser
    observeExternalEvents()
    checkMe()
  }

  private fun checkMe() {
    // Signed-out users get neither the startup deeplink nor the invite explainer.
    if (authInteractor.isSignedIn.not()) return
    checkForAsynchronousModals()
  }

  sealed class SingleEvent {
    class ShowStartupDeeplink(val deeplink: Deeplink, val recheck: Boolean = false) : SingleEvent()
    object InviteExplainer : SingleEvent()

    /** Emitted after a training has been created and its activity id set as the pending training detail. */
    object SwitchToMatchesTab : SingleEvent()
  }

  /**
   * Precedence is intent tab, then bootstrap tab, then HOME. For example, with no intent tab and a
   * bootstrap tab, the bootstrap tab wins.
   */
  fun landingNavigationType(): NavigationType = landingTabFromIntent ?: landingTabAPIOverride ?: NavigationType.HOME

  override fun onCleared() {
    disposables.clear()
    super.onCleared()
  }

  /**
   * Call this when a training has been created. Sets the pending training activity id so the Activity can
   * navigate to training detail.
   */
  fun onTrainingCreated(activityId: String) {
    // Only the latest id is held, so a second training created before navigation replaces the
    // first.
    _pendingTrainingDetail.value = activityId
  }

  /** Call when the pending training has been handled (navigated to training detail). */
  fun onTrainingDetailNavigated() {
    _pendingTrainingDetail.value = null
  }

  @SuppressLint("RxSubscribeOnError")
  private fun observeExternalEvents() {
    // Both streams emit User, and either one replaces currentUser on the main thread.
    Observable.merge(
      currentUserInteractor.userObservable,
      currentUserInteractor.userTeamsObservable
    )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { user ->
        previousCurrentUser = currentUser
        currentUser = user
      }
      .addTo(disposables)

    TrainingCreatedEvent.observable
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ event ->
        onTrainingCreated(event.activityId)
        // setValue is allowed here because observeOn has moved this callback to the main thread.
        singleLiveEvents.value = SingleEvent.SwitchToMatchesTab
      }, { })
      .addTo(disposables)
  }

  fun checkForAsynchronousModals() {
    if (disableStartupDeeplink) {
      // postValue is used because this path can run off the main thread, and the deeplink request
      // below has no observeOn.
      singleLiveEvents.postValue(SingleEvent.InviteExplainer)
    } else {
      meAPI.getStartupDeeplink(ViewOrigin.MAIN_NAVIGATION_ANDROID)
        .subscribe({ deeplink ->
          singleLiveEvents.postValue(if (deeplink != null) SingleEvent.ShowStartupDeeplink(deeplink, false) else SingleEvent.InviteExplainer)
        }) {
          // A failed request also shows the explainer instead of surfacing the error.
          singleLiveEvents.postValue(SingleEvent.InviteExplainer)
        }
        .addTo(disposables)
    }
  }

  fun reloadNotifications(force: Boolean = false) {
    // force is passed straight through to the interactor.
    notificationsInteractor.updateNotifications(force)
  }
}
