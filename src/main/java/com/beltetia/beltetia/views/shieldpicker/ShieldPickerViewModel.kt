/*
 * Backs the shield picker screen by loading the current user and the list of shield types,
 * tracking which shield is selected, and saving the choice. The init block chains both loads with
 * concat, so the shield list is requested only after the user load completes. Results are
 * published through the LiveData fields. setData must supply the extras before the shield list
 * arrives. Item clicks go through onItemClick to updateSelection, and onApplyClicked sends the
 * chosen shield, or the user's current one, to doneAction.
 */
package com.beltetia.beltetia.views.shieldpicker

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.beltetia.data.UserCache
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.domain.models.user.User
import com.beltetia.kaction.KAction
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.livedata.Resource
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.ui.Tracker
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class ShieldPickerViewModel @Inject constructor(
    val meAPIImpl: MeApiImpl,
    val userInteractor: UserInteractor,
) : RxViewModel(), OnItemClickListener {

    /**
     * Callers write preselectedShieldId on the Bundle they pass to setData, and the shield-list
     * callback reads it back through the same delegate and key.
     */
    companion object {
        private val preselectedShieldIdDelegate = BundleExtraString("preselected_shield_id")
        var Bundle.preselectedShieldId by preselectedShieldIdDelegate
    }

    /**
     * It is read inside the shield-list success callback, so a result arriving before setData
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var extras: Bundle
    var shieldPreviewsLiveData = MutableLiveData<Resource<List<ShieldType>>>()
    var userLiveData = MutableLiveData<Resource<User>>()
    var shieldSelectionLiveData = MutableLiveData<Resource<ShieldType>>()
    /**
     * This renames the generated getter because it would otherwise clash on the JVM with
     * getShieldType() declared below.
     */
    @get:JvmName("shieldTypeValue")
    val shieldType: ShieldType? get() = shieldSelectionLiveData.value?.data
    val doneAction = KAction<Observable<PlayerShield>, PlayerShield>({ it })
    private var getDataDisposable: Disposable? = null

    init {
        shieldPreviewsLiveData.value = Resource.loading()

        // The !! throws if there is no current user or the slug is null, which aborts
        // construction.
        val meObservable = userInteractor.getUserWithShield(UserCache.getCurrentUser()?.slug!!)
            .compose(ApiScheduler.singleSchedulers())
            .doOnSubscribe { disposable ->
                userLiveData.value = Resource.loading()
            }
            .doOnSuccess { user ->
                userLiveData.value = Resource.success(user)
            }
            .doOnError { error ->
                ErrorHandler.handleError(error)
                userLiveData.value = Resource.error(error)
            }

        // The list items' selected flags are mutated here before publishing. With no preselected
        // id, they keep whatever the API returned.
        val shieldsObservable =
            meAPIImpl
                .getShieldTypes()
                .map { it.types as List<ShieldType> }
                .doOnSubscribe { disposable -> shieldPreviewsLiveData.value = Resource.loading() }
                .doOnSuccess { list ->

                    extras.preselectedShieldId?.let { preselectedShieldId ->
                        list.forEach { it.selected = false }
                        // If the preselected id matches no item, every item ends up unselected and
                        // shieldSelectionLiveData is left unset.
                        val selected = list.firstOrNull { item -> item.id == preselectedShieldId }
                        if (selected != null) {
                            selected.selected = true
                            shieldSelectionLiveData.value = Resource.success(selected)
                        }
                    }


                    shieldPreviewsLiveData.value = Resource.success(list)
                }
                .doOnError { error ->
                    ErrorHandler.handleError(error)
                    shieldPreviewsLiveData.value = Resource.error(error)
                }

        // concat subscribes to the shield request only after the user request succeeds, so a
        // failed user load also means the shield list is never fetched. The onNext handler is
        // empty because all state is written in the doOn callbacks.
        getDataDisposable = Observable.concat(meObservable.toObservable(), shieldsObservable.toObservable())
            .subscribe({ }, { ErrorHandler.handleError(it) })
            .addTo(disposables)
    }

    /**
     * For example, with items A, B (selected) and C, picking C publishes copies where only C is
     * flagged. The previously published items are not modified. An id missing from the list clears
     * every flag but still records the selection.
     */
    private fun updateSelection(shieldType: ShieldType) {
        val clones: ArrayList<ShieldType> = ArrayList()
        shieldPreviewsLiveData.value?.data?.forEach { clones.add(it.copy()) }
        clones.forEach { it.selected = false }

        val selected = clones.firstOrNull { item -> item.id == shieldType.id }
        if (selected != null) {
            selected.selected = true
        }
        shieldPreviewsLiveData.value = Resource.success(clones)

        shieldSelectionLiveData.value = Resource.success(shieldType)
    }

    fun onApplyClicked() {
        val newShield = shieldSelectionLiveData.value?.data

        // A selection without an id falls through to the user's existing shield, so pressing apply
        // without picking returns the current shield unchanged.
        if (newShield?.id != null) {
            val observable = meAPIImpl.patchShield(newShield)
                .doOnSuccess { shield ->
                    Tracker.shieldPickerSelectionSaved(newShield.trackingName)
                }
                .toObservable()
                .compose(ApiScheduler.defaultSchedulers())
            doneAction.execute(observable)
        } else {
            if (userLiveData.value?.data != null && userLiveData.value?.data?.shield != null) {
                val observable = Observable.just(userLiveData.value?.data?.shield!!)
                doneAction.execute(observable)
            } else {
                // With neither a selection nor a loaded user shield, the failure is pushed
                // straight onto the action's error stream instead of running an observable.
                doneAction.errors.onNext(NullPointerException())
            }
        }
    }

    override fun onItemClick(item: ShieldType) {
        Tracker.shieldPickerShieldSelected(item.trackingName)
        updateSelection(item)
    }

    fun getShieldType(): ShieldType? = shieldSelectionLiveData.value?.data

    fun setData(extras: Bundle) {
        this.extras = extras
    }
}
