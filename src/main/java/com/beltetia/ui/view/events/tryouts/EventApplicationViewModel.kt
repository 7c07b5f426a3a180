/*
 * Runs a multi-step event application, keeping each step's annotation in the SavedStateHandle
 * under the step's name. init loads the application once, and a successful load fills in the
 * position and contact-info steps. Screens read and write annotations through saveAnnotation,
 * annotationLiveData and validateAnnotation, and annotationsLiveData signals each write. checkout
 * gathers every stored annotation, stops before calling the interactor if any fails validation,
 * and keeps the result in lastCheckout. completeCheckout or cancelCheckout clears lastCheckout
 * when it finishes, and onCleared cancels any checkout still held.
 */
package com.beltetia.ui.view.events.tryouts

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.events.EventApplication
import com.beltetia.domain.models.events.EventApplicationStepAnnotation
import com.beltetia.domain.models.events.EventCheckout
import com.beltetia.lib.PublishLiveData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.completableAsync
import com.beltetia.lib.extension.rxjava.singleAsync
import com.beltetia.lib.postValue
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventApplicationViewModel @Inject constructor(val interactor: PartnerChannelsInteractor, private val state: SavedStateHandle) :
    RxViewModel() {
    /**
     * Set only by init, and read by load and checkout, so init must run before either of them or
     * lateinit throws.
     */
    lateinit var eventId:String

    /**
     * Non-null from a successful checkout until a complete or cancel call finishes.
     */
    var lastCheckout: EventCheckout? = null

    val annotationsLiveData =
        PublishLiveData<Unit>()

    private val eventMutator =
        StateLiveData.Mutator<EventApplication>()
    val eventLiveData =
        StateLiveData(eventMutator)

    private val checkoutMutator =
        StateLiveData.Mutator<EventCheckout>(
            PublishLiveData()
        )
    val checkoutLiveData =
        StateLiveData(checkoutMutator)

    private val completedMutator =
        StateLiveData.Mutator<Unit>()
    val completedLiveData =
        StateLiveData(completedMutator)

    fun init(eventId: String) {
        // Later calls are ignored, even with a different id, so the first id stays.
        if (this::eventId.isInitialized) return

        this.eventId = eventId
        load()
    }

    fun load() {
        singleAsync { interactor.getEventApplication(eventId) }
            .doOnSuccess { onEventLoaded(it) }
            .subscribe(eventMutator)
            .addTo(disposables)
    }

    // Pre-fills the position and contact info steps unless they were already saved
    private fun onEventLoaded(application: EventApplication) {
        val tryoutUserApplicantState = application.event.tryoutUserApplicantState
        // Because this runs inside doOnSuccess, throwing here makes the load fail, and no steps
        // are filled in.
        if (tryoutUserApplicantState != Event.UserApplicantState.PURCHASABLE) {
            throw InvalidEventApplicationState(eventId, tryoutUserApplicantState)
        }

        // A step already in saved state, for example after the process is restored, keeps the
        // user's value.
        val doNotContainPosition = !state.contains(EventApplicationStep.POSITION.name)
        if (doNotContainPosition) {
            // A null suggestedForUser counts as not suggested, and only the first suggested slot
            // is used.
            val position = application.event.positionSlots?.firstOrNull {
                it.suggestedForUser == true
            }
            if (position != null) {
                saveAnnotation(EventApplicationStepAnnotation.Position(position, null))
            }
        }

        if (!state.contains(EventApplicationStep.CONTACT_INFO.name)) {
            saveAnnotation(
                EventApplicationStepAnnotation.ContactInfo(
                    application.user.profile?.parentsEmail,
                    application.user.profile?.coachEmail
                )
            )
        }
    }

    fun checkout() {
        val annotations = state.keys().mapNotNull { key ->
            val any = state.get<Any>(key)
            // Keys holding anything other than an annotation are dropped by the safe cast.
            any as? EventApplicationStepAnnotation<*>
        }

        annotations.forEach { annotation ->
            val validate = annotation.validate()
            // A null from validate marks an annotation as invalid; the first one posts an error
            // and returns before any network call.
            if (validate == null) {
                checkoutMutator.error.post(RuntimeException("Invalid annotation: $annotation"))
                return
            }
        }

        singleAsync { interactor.eventCheckout(eventId, annotations) }
            .doOnSuccess { lastCheckout = it }
            .subscribe(checkoutMutator)
            .addTo(disposables)
    }

    fun saveAnnotation(annotation: EventApplicationStepAnnotation<*>) {
        // Using the step name as the key keeps one annotation per step; a new save replaces the
        // old one and reaches observers of annotationLiveData for that step.
        state.set(annotation.getStep().name, annotation)
        annotationsLiveData.postValue()
    }

    fun validateAnnotation(step: EventApplicationStep): Boolean {
        // Steps without an annotation always pass.
        if (!step.hasAnnotation) return true
        // A step that was never saved gives null here, so it fails.
        return state.get<EventApplicationStepAnnotation<*>>(step.name)?.validate() != null
    }

    fun annotationLiveData(step: EventApplicationStep): LiveData<EventApplicationStepAnnotation<*>> {
        return state.getLiveData(step.name)
    }

    fun completeCheckout() {
        completableAsync { interactor.eventCheckoutCompleted(eventId) }
            .doOnComplete { lastCheckout = null }
            .subscribe(completedMutator)
            .addTo(disposables)
    }

    /**
     * Nothing observes the result; lastCheckout is cleared only if the call completes.
     */
    fun cancelCheckout() {
        completableAsync { interactor.eventCheckoutCanceled(eventId) }
            .doOnComplete { lastCheckout = null }
            .cache()
            .subscribe()
    }

    /**
     * Throws until the event has loaded.
     */
    val requireEvent: EventApplication
        get() = eventLiveData.value!!

    override fun onCleared() {
        // A checkout that was started but neither completed nor cancelled is cancelled when the
        // view model is cleared.
        if (lastCheckout != null) cancelCheckout()
        super.onCleared()
    }
}

/**
 * Because this when is used as an expression without an else branch, it compiles only while these
 * two branches cover every subtype.
 */
fun EventApplicationStepAnnotation<*>.getStep(): EventApplicationStep = when (this) {
    is EventApplicationStepAnnotation.Position -> EventApplicationStep.POSITION
    is EventApplicationStepAnnotation.ContactInfo -> EventApplicationStep.CONTACT_INFO
}
