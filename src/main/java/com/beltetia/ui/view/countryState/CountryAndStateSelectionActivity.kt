/*
 * Hosts the country and state selection flow in a container layout and reports its outcome to the
 * caller as an activity result. onCreate first requires a current user and, in STATE_ONLY mode, a
 * non-null countryStateSelection on that user. If either check fails, it finishes with
 * RESULT_CANCELED. Otherwise it sets the flow's container, subscribes to the flow's outcome, and
 * starts the flow only on a fresh launch.
 */
package com.beltetia.ui.view.countryState

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class CountryAndStateSelectionActivity : Hilt_CountryAndStateSelectionActivity(R.layout.activity_container) {

    @Parcelize
    data class Params(
        val mode: Mode,
    ) : Parcelable

    /**
     * Only COUNTRY_AND_STATE shows country selection even when the user already has a valid
     * country. SKIP_COUNTRY_IF_SET and STATE_ONLY both pass true as skipCountryIfSet to start.
     */
    enum class Mode {
        COUNTRY_AND_STATE,
        SKIP_COUNTRY_IF_SET,
        STATE_ONLY,
    }

    @Inject lateinit var countrySelectionFlow: CountrySelectionFlow

    val params: Params
        get() = params()

    val disposables = CompositeDisposable()

    /**
     * A cancel emission becomes RESULT_CANCELED and a completion becomes RESULT_OK. Either way the
     * result is set before navigating up.
     */
    private fun bindFlow() {
        Observable
            .merge(
                countrySelectionFlow.canceledObservable.map { Activity.RESULT_CANCELED },
                countrySelectionFlow.completedObservable.map { Activity.RESULT_OK },
            )
            .subscribe {
                setResult(it)
                navigateUp()
            }
            .addTo(disposables)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = currentUserInteractor.user()
        if (user == null) {
            RuntimeException("No current user").handle()
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        val mode = params.mode
        if (mode == Mode.STATE_ONLY && user.countryStateSelection == null) {
            RuntimeException("Current country does not have state selection.").handle()
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        countrySelectionFlow.containerResId = R.id.container
        bindFlow()
        // After recreation the fragment manager restores the flow's fragments, so only the
        // subscription is rebuilt here. The earlier one was cleared in onDestroy.
        if (savedInstanceState == null) {
            countrySelectionFlow.start(
                user,
                mode != Mode.COUNTRY_AND_STATE,
            )
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        fun start(activity: Activity, params: Params, requestCode: Int? = null) {
            val intent = Intent(activity, CountryAndStateSelectionActivity::class.java).with(params)
            activity.startActivityForResult(intent, requestCode ?: Activity.RESULT_OK)
        }
    }
}
