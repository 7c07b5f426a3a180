/*
 * Runs an account deletion flow: a reason step, then a feedback step, then a server call that
 * deletes the current user. The view reports the visible step through onCurrentFlowTargetChanged,
 * which rebuilds the step list and progress. It sends forward clicks to onForwardCommandClick,
 * which either navigates through the router to the next step's screen or, on the last step, starts
 * deletion. Step screens pass their data back through a listener that fills reason and freeText,
 * and the deletion request sends both. router must be set before onViewModelBound, because that
 * call navigates to the first step.
 */
package com.beltetia.beltetia.views.support.deleteuser

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.beltetia.data.service.UserAPIImpl
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.models.DeleteProfileReason
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.lib.view.base.ParcelableViewModel
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.beltetia.views.match.inputv2.flow.FlowTargetable
import com.beltetia.beltetia.views.match.inputv2.flow.SupportAppScreen
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.utils.TToast
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import ru.terrakok.cicerone.Router

class DeleteUserFlowViewModel : ParcelableViewModel() {

    @Inject
    lateinit var userAPI: UserAPIImpl
    @Inject
    lateinit var authInteractor: AuthInteractor

    var reason: DeleteProfileReason? = null
    var freeText: String? = null
    /**
     * Blocks overlapping delete requests; it is true from subscription until the request succeeds
     * or fails.
     */
    var isDeletingUser = false

    private var deleteUserDisposable: Disposable? = null

    init {
        Injector.appContextComponent.inject(this)
    }

    lateinit var router: Router
    private lateinit var extras: Bundle

    /**
     * Only stores the bundle, and writeTo writes nothing, so reason, freeText and the current step
     * are not put into the bundle.
     */
    override fun readFrom(bundle: Bundle) {
        extras = bundle
    }

    override fun writeTo(bundle: Bundle) {
    }

    /**
     * Holds the ordered steps the user sees, as built by makeFlow; INIT and END are never in it.
     */
    val flow: MutableList<FlowTarget> = mutableListOf()

    val loadingData = MutableLiveData<Boolean>()

    val continueEnabledStateLiveData = MutableLiveData<Boolean>()

    // Each value is run by the view against the currently shown flow step
    val getFlowTargetableEvent = SingleLiveEvent<((FlowTargetable?) -> Unit)>()

    /**
     * Carries the 1-based position of the current step, the number of steps and the current step.
     */
    val flowProgress = SingleLiveEvent<Triple<Int, Int, FlowTarget>>()

    val finishLiveEvent = SingleLiveEvent<Boolean>()

    private var currentFlowTarget: FlowTarget = FlowTarget.INIT

    /**
     * When the current step's successor is END (FEEDBACK, or END itself), this deletes the account
     * instead of advancing.
     */
    val onForwardCommandClick: (() -> Unit) = {
        if (getNext(currentFlowTarget) == FlowTarget.END) {
            if (!isDeletingUser) {
                // Sends the collected reason and free text; finishLiveEvent fires only on success,
                // and errors go to handleAndDisplay.
                deleteUserDisposable = userAPI.deleteCurrentUser(this.reason, this.freeText)
                        .doOnSubscribe { isDeletingUser = true }
                        .doOnEvent { isDeletingUser = false }
                        .subscribe({
                            finishLiveEvent.value = true
                        }, { it.handleAndDisplay() })
            }
        } else {
            continueFlow()
        }
    }

    private fun getNext(flowTarget: FlowTarget?): FlowTarget {
        return when (flowTarget) {
            FlowTarget.INIT -> FlowTarget.SELECT_REASON
            FlowTarget.SELECT_REASON -> FlowTarget.FEEDBACK
            FlowTarget.FEEDBACK -> FlowTarget.END
            FlowTarget.END,
            null -> FlowTarget.END
        }
    }

    private fun makeFlow() {
        flow.clear()
        flow.add(FlowTarget.INIT)

        // Walking getNext from INIT until END gives [INIT, SELECT_REASON, FEEDBACK] before INIT is
        // dropped.
        while (getNext(flow.last()) != FlowTarget.END) {
            flow.add(getNext(flow.last()))
        }

        flow.remove(FlowTarget.INIT)

        kotlin.run {
            // indexOf gives -1 for a step not in the list, so INIT or END report position 0, while
            // SELECT_REASON reports 1 of 2.
            val index = flow.indexOf(currentFlowTarget) + 1
            val max = flow.size
            this.flowProgress.value = Triple(index, max, currentFlowTarget)
        }
    }

    private fun show(flowTarget: FlowTarget?) {
        // Before navigating, this asks the view to run onStepDone on the step being left.
        getFlowTargetableEvent.value = { flow -> flow?.onStepDone() }

        flowTarget
                ?.getFragment(dataListener = { data ->
                    updateContinueEnabledState()

                    when (flowTarget) {
                        // Each step's data is cast to the type that step produces: a
                        // DeleteProfileReason for SELECT_REASON and a String for FEEDBACK. Any
                        // other type throws.
                        FlowTarget.SELECT_REASON -> {
                            reason = data as DeleteProfileReason
                        }
                        FlowTarget.FEEDBACK -> {
                            freeText = data as String
                        }
                        else -> {
                        }
                    }
                }, reason = reason)
                ?.let { appScreen ->
                    router.navigateTo(appScreen)

                    when (flowTarget) {
                        FlowTarget.SELECT_REASON -> Tracker.supportDeleteProfileReasonsShown()
                        FlowTarget.FEEDBACK -> Tracker.supportDeleteProfileFeedbackShown()
                        else -> {
                        }
                    }
                }
            ?: kotlin.run {
                // INIT and END have no screen, so showing either of them only shows an error
                // toast.
                TToast.executeShort(App.context, R.string.error_unknown_message)
            }
    }

    private fun updateContinueEnabledState() {
        var canContinue = true
        // The lambda updates canContinue only if the view runs it before the next line. With no
        // step shown it yields false, and if it is not run at all, the default true is published.
        getFlowTargetableEvent.value = { flowTargetable ->
            canContinue = flowTargetable?.allowContinue() ?: false
        }
        continueEnabledStateLiveData.value = canContinue
    }

    override fun onCleared() {
        deleteUserDisposable?.dispose()
        super.onCleared()
    }

    fun onCurrentFlowTargetChanged(currentFlowTarget: FlowTarget?) {
        // A null step is treated as END, which sits outside flow and so reports position 0.
        this.currentFlowTarget = currentFlowTarget ?: FlowTarget.END

        makeFlow()
        updateContinueEnabledState()
    }

    fun onViewModelBound() {
        makeFlow()
        startFlow()
    }

    private fun continueFlow() {
        // For a step not in flow, indexOf returns -1, so index + 1 picks the first entry: from
        // INIT the next screen is SELECT_REASON. Past the last step getOrNull gives null, and END
        // is shown.
        var index: Int? = flow.indexOf(currentFlowTarget)
        var nextFlowTarget: FlowTarget? = null

        index?.let {
            nextFlowTarget = flow.getOrNull(index + 1)
        }

        show(nextFlowTarget ?: FlowTarget.END)
    }

    private fun startFlow() {
        // Always opens the step after INIT, which is SELECT_REASON.
        show(getNext(FlowTarget.INIT))
    }

    fun onBackCommandClick() {
        router.exit()
    }

    @Parcelize
    enum class FlowTarget: Parcelable {
        INIT,
        SELECT_REASON,
        FEEDBACK,
        END;

        /**
         * Returns null for INIT and END; FEEDBACK requires a non-null reason and throws without
         * one.
         */
        fun getFragment(dataListener: (Any?) -> Unit, reason: DeleteProfileReason? = null): SupportAppScreen? {
            return when (this) {
                FlowTarget.INIT -> null
                FlowTarget.SELECT_REASON -> DeleteUserScreens.DeleteReason(dataListener)
                FlowTarget.FEEDBACK -> {
                    DeleteUserScreens.Feedback(reason!!, dataListener)
                }
                FlowTarget.END -> null
            }
        }

        /**
         * Returns true only for FEEDBACK.
         */
        fun shouldSaveOnContinue(): Boolean {
            return when (this) {
                SELECT_REASON -> false
                FEEDBACK -> true
                else -> false
            }
        }
    }
}
