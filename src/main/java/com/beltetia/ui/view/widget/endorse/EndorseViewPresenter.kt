/*
 * Holds the endorsement state for one item and exposes it to a view as enabled and endorsed
 * streams. setItem stores the item and flags and pushes state; a click marks the item endorsed
 * locally and may post it through the injected interactor. Both interactor callbacks re-run
 * setItem with the held values, re-emitting state.
 */
package com.beltetia.ui.view.widget.endorse

import com.beltetia.domain.interactor.EndorseInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Endorsable
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.injection.UiInjector
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

abstract class EndorseViewPresenter : EndorseInteractor.Listener<Endorsable> {

    /**
     * Starts false, so the button stays disabled until a synced, unendorsed item arrives.
     */
    val enabledState = BehaviorSubject.createDefault(false)

    val endorsedState = BehaviorSubject.createDefault(false)

    var endorsable: Endorsable? = null
        private set

    var source: Origin? = null
        private set

    private var isPostEndorsement: Boolean = false

    var isPlayerTypeSkill: Boolean = false
        private set

    @Inject
    lateinit var endorseInteractor: EndorseInteractor

    init {
        // Looks up the injector under the base class key, so subclasses are injected through that
        // one entry.
        @Suppress("UNCHECKED_CAST")
        (UiInjector.injectors[EndorseViewPresenter::class.java] as UiInjector.Injector<EndorseViewPresenter>).inject(this)
    }

    /**
     * Enabled changes only for synced items: synced and unendorsed enables, synced and endorsed
     * disables. A null item emits endorsed false and leaves enabled as it was.
     */
    private fun updateState() {
        endorsable?.let { endorsable ->
            if (endorsable.isSynced == true) {
                enabledState.onNext(!endorsable.isEndorsed)
            }

            val isEndorsed = endorsable.isEndorsed
            endorsedState.onNext(isEndorsed)
        } ?: run {
            endorsedState.onNext(false)
        }
    }

    open fun endorse() {
        endorsable?.let { task ->
            endorseInteractor.endorse(
                task,
                isPlayerTypeSkill,
                source ?: Origin.UNKNOWN,
                this
            )
        }
    }

    /**
     * Returns true whenever an item is set, even one already endorsed; false only with no item.
     */
    fun onEndorseClick(): Boolean {
        return endorsable?.let { endorsable ->
            if (!endorsable.isEndorsed) {
                endorsable.isEndorsed = true
                if (isPostEndorsement) {
                    endorse()
                }
                updateState()
            }
            true
        } ?: false
    }

    /**
     * EndorseCheckBox.setItem omits the last argument, so calls through it reset isPlayerTypeSkill
     * to false.
     */
    fun setItem(endorsable: Endorsable?, source: Origin?, shouldPostEndorsement: Boolean, isPlayerTypeSkill: Boolean = false) {
        this.endorsable = endorsable
        this.source = source
        this.isPostEndorsement = shouldPostEndorsement
        this.isPlayerTypeSkill = isPlayerTypeSkill

        updateState()
    }

    override fun onSuccess(value: Endorsable?) {
        // Re-applies the held item, not the returned value.
        setItem(endorsable, source, isPostEndorsement, isPlayerTypeSkill)
    }

    override fun onFailed(value: Endorsable?, throwable: Throwable) {
        setItem(endorsable, source, isPostEndorsement, isPlayerTypeSkill)
        throwable.handleAndDisplay()
    }
}
