/*
 * Runs the country-state selection screens and reports the outcome together with the user. start
 * shows the selection fragment. If the chosen state is available, its navigator emits on
 * completedObservable; if not, it shows the unavailable-state fragment; on an invalid country code
 * it emits on canceledObservable. Navigators reach both fragment types through lifecycle
 * callbacks, including fragments already present when the flow is created. The User extensions at
 * the end tell callers whether a country or state must still be chosen.
 */
package com.beltetia.ui.view.countryState

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.staticdata.CountryState
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.hasValidCountry
import com.beltetia.lib.FragmentFlow
import com.beltetia.lib.extension.OnAttachWrapper
import com.beltetia.lib.extension.then
import com.beltetia.ui.extension.handle
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CountryStateSelectionFlow @Inject constructor(
    fragmentManager: FragmentManager,
    currentUserInteractor: CurrentUserInteractor
) : FragmentFlow(fragmentManager) {

    /**
     * Set only by start; showing the selection fragment before start throws, because the property
     * is lateinit.
     */
    private lateinit var params: CountryStateSelectionFragment.Params

    val completedObservable = PublishSubject.create<User>()
    val canceledObservable = PublishSubject.create<User>()

    /**
     * Starts as the signed-in user and is replaced by the user a fragment reports, so both
     * subjects emit the latest version.
     */
    internal var user: User = currentUserInteractor.requireUser

    /**
     * Resolves the flow through the supplied getter on each call instead of holding a direct
     * reference.
     */
    class CountryStateSelectionNavigator(
        private val function: () -> CountryStateSelectionFlow
    ) : CountryStateSelectionFragment.Navigator {
        override fun onCountryStateSelected(from: CountryStateSelectionFragment, user: User, countryState: CountryState) {
            function().also { flow ->
                flow.user = user

                // An unavailable state does not end the flow; the unavailable-state screen is
                // shown instead.
                if (countryState.available) {
                    flow.finish(true)
                } else {
                    flow.showUnavailableCountryState()
                }
            }
        }

        override fun onInvalidCode(from: CountryStateSelectionFragment, countryCode: String) {
            // The bad code is reported before cancelling, and canceledObservable then emits the
            // user without any change from this path.
            RuntimeException("Invalid country code: $countryCode").handle()
            function().finish(false)
        }
    }

    class InvalidCountryStateNavigator(
        private val function: () -> CountryStateSelectionFlow
    ) : UnavailableCountryStateFragment.Navigator {
        override fun onBack() {
            function().back()
        }

        override fun onFinish(from: UnavailableCountryStateFragment) {
            function().finish(false)
        }
    }

    init {
        val countryStateFragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            private val map: MutableMap<CountryStateSelectionFragment, OnAttachWrapper<CountryStateSelectionFlow>> = mutableMapOf()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is CountryStateSelectionFragment) {
                    // A fragment that is attached again keeps its first wrapper and navigator.
                    if (map.containsKey(f)) {
                        return
                    }

                    val wrapper = OnAttachWrapper(this@CountryStateSelectionFlow)
                    map[f] = wrapper
                    f.navigator = CountryStateSelectionNavigator(wrapper.getter())
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is CountryStateSelectionFragment) {
                    // The wrapper is cleared and its entry removed, so a later attach of the same
                    // fragment gets a fresh navigator.
                    map[f]?.clear()
                    map.remove(f)
                }
            }
        }
        // Non-recursive registration only sees fragments of this manager, not those of child
        // managers.
        fragmentManager.registerFragmentLifecycleCallbacks(countryStateFragmentCallbacks, false)
        // Fragments attached before registration never get an attach callback, so they are wired
        // here; those without a context are skipped.
        fragmentManager.activeFragments.forEach { fragment ->
            if (fragment is CountryStateSelectionFragment) {
                fragment.context?.let {
                    countryStateFragmentCallbacks.onFragmentAttached(fragmentManager, fragment, it)
                }
            }
        }


        // =========================================================================================
        // UnavailableCountryStateFragment
        // =========================================================================================

        val unavailableCountryStateFragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            // Same wiring as above for the unavailable-state screen, whose back action calls the
            // flow's back and whose finish cancels.
            private val map: MutableMap<UnavailableCountryStateFragment, OnAttachWrapper<CountryStateSelectionFlow>> = mutableMapOf()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is UnavailableCountryStateFragment) {
                    if (map.containsKey(f)) {
                        return
                    }

                    val wrapper = OnAttachWrapper(this@CountryStateSelectionFlow)
                    map[f] = wrapper
                    f.navigator = InvalidCountryStateNavigator(wrapper.getter())
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is UnavailableCountryStateFragment) {
                    map[f]?.clear()
                    map.remove(f)
                }
            }
        }
        fragmentManager.registerFragmentLifecycleCallbacks(unavailableCountryStateFragmentCallbacks, false)
        fragmentManager.activeFragments.forEach { fragment ->
            if (fragment is UnavailableCountryStateFragment) {
                fragment.context?.let {
                    unavailableCountryStateFragmentCallbacks.onFragmentAttached(fragmentManager, fragment, it)
                }
            }
        }
    }

    private fun showCountryStateSelection() {
        navigateTo(CountryStateSelectionFragment.newInstance(params))
    }

    /**
     * Only emits the result on one of the two subjects; no fragment is removed here.
     */
    internal fun finish(validState: Boolean) {
        if (validState) {
            completedObservable.onNext(user)
        } else {
            canceledObservable.onNext(user)
        }
    }

    fun start(params: CountryStateSelectionFragment.Params) {
        this@CountryStateSelectionFlow.params = params

        showCountryStateSelection()
    }

    fun showUnavailableCountryState() {
        navigateTo(UnavailableCountryStateFragment())
    }
}

/**
 * Null when the user has no country or code, or when find returns nothing for that code.
 */
val User.countryStateSelection: Country.CountryWithStates?
    get() = country?.code?.let { Country.CountryWithStates.find(it) }

/**
 * The when result is passed to then along with the country; a non-null result is read as a state
 * that still has to be chosen.
 */
val User.countryStateSelectionRequired: Country.CountryWithStates?
    get() = countryStateSelection?.let { countryWithStates ->
        when (countryWithStates) {
            // For the USA, a missing or non-positive usStateId counts as unset: null becomes 0,
            // and 0 <= 0 is true.
            Country.CountryWithStates.USA -> {
                (usStateId ?: 0) <= 0
            }
        }.then(countryWithStates)
    }

/**
 * The state check runs only when the country is valid, because || stops at the first true operand.
 */
val User.countryOrStateSelectionRequired: Boolean
    get() = !hasValidCountry() || countryStateSelectionRequired != null
