/*
 * Drives country selection as a fragment flow and hands off to a child state selection flow,
 * exposing the outcome through two subjects. Each attached CountrySelectionFragment gets a
 * navigator that reaches this flow through an OnAttachWrapper getter. A chosen country leads
 * either to state selection or straight to completion. The child flow's completed and canceled
 * streams are forwarded into this flow's subjects, so callers watch only this flow. Setting
 * containerResId also sets the child flow's container.
 */
package com.beltetia.ui.view.countryState

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.validCountry
import com.beltetia.lib.FragmentFlow
import com.beltetia.lib.extension.OnAttachWrapper
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CountrySelectionFlow @Inject constructor(
    fragmentManager: FragmentManager,
    val countryStateSelectionFlow: CountryStateSelectionFlow,
    ) : FragmentFlow(fragmentManager) {

    class CountrySelectionNavigator(
        val skipCountryStateIfSet: Boolean,
        private val function: () -> CountrySelectionFlow,
    ) : CountrySelectionFragment.Navigator {

        override fun onCountrySelected(from: CountrySelectionFragment, user: User, country: Country) {
            onCountrySelected(function(), user, country, skipCountryStateIfSet)
        }

        companion object {
            fun onCountrySelected(flow: CountrySelectionFlow, user: User, country: Country, skipCountryStateIfSet: Boolean) {
                // The check reads the user's countryStateSelection, not the chosen country. With
                // the flag false and a non-null selection, state selection is shown; with the flag
                // true, the flow always finishes at once.
                if (!skipCountryStateIfSet && user.countryStateSelection != null) {
                    flow.showCountryStateSelection(country)
                } else {
                    flow.finish(user)
                }
            }
        }
    }

    private var skipCountryStateIfSet = false

    val completedObservable: PublishSubject<User> = PublishSubject.create()
    val canceledObservable: PublishSubject<User> = PublishSubject.create()

    private fun showCountrySelection() {
        navigateTo(CountrySelectionFragment.newInstance())
    }

    private fun showCountryStateSelection(country: Country) {
        countryStateSelectionFlow.start(CountryStateSelectionFragment.Params(country.code))
    }

    fun start(user: User, skipCountryIfSet: Boolean = false, skipCountryStateIfSet: Boolean = false) {
        this.skipCountryStateIfSet = skipCountryStateIfSet
        if (skipCountryIfSet) {
            // With no valid country this falls through to the country screen. The return inside
            // the inline let exits start itself, not just the lambda.
            user.validCountry?.let { country ->
                Handler(Looper.getMainLooper()).post {
                    CountrySelectionNavigator.onCountrySelected(
                        this,
                        user,
                        country,
                        skipCountryStateIfSet,
                    )
                }
                return
            }
        }
        showCountrySelection()
    }

    override var containerResId: Int
        get() = super.containerResId
        set(value) {
            super.containerResId = value
            countryStateSelectionFlow.containerResId = containerResId
        }

    init {
        // The subjects subscribe as observers, so each child emission is re-emitted here. In this
        // code, this flow's canceled subject is fed only by the child.
        countryStateSelectionFlow.completedObservable.subscribe(completedObservable)
        countryStateSelectionFlow.canceledObservable.subscribe(canceledObservable)

        val cb = object : FragmentManager.FragmentLifecycleCallbacks() {
            private val map = mutableMapOf<CountrySelectionFragment, OnAttachWrapper<CountrySelectionFlow>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is CountrySelectionFragment) {
                    // One navigator is kept per fragment instance, so a repeated attach does not
                    // replace it.
                    if (map.containsKey(f)) {
                        return
                    }
                    val helper = OnAttachWrapper(this@CountrySelectionFlow)
                    map[f] = helper
                    // The flag is read at attach time, so a fragment attached before start runs
                    // keeps the earlier value.
                    f.navigator = CountrySelectionNavigator(skipCountryStateIfSet, helper.getter())
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is CountrySelectionFragment) {
                    map[f]?.clear()
                    map.remove(f)
                }
            }
        }

        fragmentManager.registerFragmentLifecycleCallbacks(cb, false)

        // 刚启动时需要 backfill
        fragmentManager.activeFragments.forEach {
            if (it is CountrySelectionFragment) {
                // A fragment without a context is not attached yet and will reach the registered
                // callback when it attaches.
                val context = it.context
                if (context != null) {
                    cb.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }
    }
    internal fun finish(user: User) {
        completedObservable.onNext(user)
    }
}
