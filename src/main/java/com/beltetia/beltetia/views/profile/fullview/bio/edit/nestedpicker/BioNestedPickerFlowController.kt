/*
 * Runs a step-by-step picker that lets the user choose a club (after a country), a boot (after a
 * boot brand) or a brand, and reports the choice through doneAction. Each step loads its items
 * from an API or from StaticData, turns them into SimpleListItem(id, name), swaps a
 * NestedPickerListFragment into the container, and returns that fragment's picks mapped to the
 * next step's input. The rxthen chains join the steps, and presentFlow picks one chain by
 * BioFandomType and subscribes to it. init must run before presentFlow, because it sets the
 * container id and ties the disposal of subscriptions to the activity's destruction.
 */
package com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker

import android.annotation.SuppressLint
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.models.Boot
import com.beltetia.domain.models.FandomClub
import com.beltetia.domain.models.bio.BioFandom
import com.beltetia.domain.models.bio.BioFandomType
import com.beltetia.domain.models.staticdata.Brand
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.kaction.KAction
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.networking.services.implementations.FandomAPIImpl
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.NestedPickerListFragment.SimpleListItem
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.extensions.rxthen
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BioNestedPickerFlowController @Inject constructor(
    val activity: FragmentActivity,
    val meAPIImpl: MeApiImpl,
    val fandomAPIImp: FandomAPIImpl
) {
    /**
     * Stays 0 until init sets it, and every changeFragment call replaces into this id.
     */
    @IdRes
    private var fragmentContainerId: Int = 0
    /**
     * Holds the presentFlow subscriptions, and the ON_DESTROY observer registered in init clears
     * them.
     */
    private val bag = CompositeDisposable()

    /**
     * Receives the finished BioFandom through execute, and its function hands the input back
     * unchanged as output.
     */
    val doneAction: KAction<BioFandom, BioFandom> = KAction({ Observable.just(it) })

    /**
     * The types line up so that each step's emitted value becomes the next step's argument. For
     * example, boot goes from a picked brand id (Int?) to boots(brandId), then to a Boot, then to
     * endFlow.
     */
    private val boot = ::bootBrands rxthen ::boots rxthen ::endFlow
    private val club = ::countries rxthen ::clubs rxthen ::endFlow
    private val brand = ::brands rxthen ::endFlow

    /**
     * Uses toIntOrNull on the picked id, so a non-numeric id becomes null instead of throwing.
     */
    private fun bootBrands(unit: Unit): Observable<Int?> {
        val items = meAPIImpl
            .getBootBrands()
            .toObservable()
            .flatMapIterable { list -> list }
            .map { SimpleListItem(it.id.toString(), it.name) }
            .toList()
            .toObservable()

        val fragment = NestedPickerListFragment.newInstance(items, App.getLocalizedString(R.string.brand_boots_title))

        changeFragment(fragment)
        return fragment
            .doneAction
            .outputs
            .map { it.id.toIntOrNull() }
    }

    /**
     * A null brand id is sent to getBoots as -1.
     */
    private fun boots(brandId: Int?): Observable<Boot> {
        val items = meAPIImpl
                .getBoots(brandId ?: -1)
                .toObservable()
                .flatMapIterable { list -> list }
                .map { SimpleListItem(it.id.toString(), it.name) }
                .toList()
                .toObservable()

        val fragment = NestedPickerListFragment
                .newInstance(items, App.getLocalizedString(R.string.brand_boots_title))

        changeFragment(fragment)
        return fragment
                .doneAction
                .outputs
                .map { Boot(it.id.toInt(), it.name, null) }
    }

    private fun brands(unit: Unit): Observable<Brand> {
        // Missing static data fails the step at once, before any fragment is shown.
        if (StaticData.INSTANCE == null) {
            return Observable.error(NullPointerException("StaticData.INSTANCE was null"))
        }

        val items = Observable
                .just(StaticData.INSTANCE?.brands)
                .flatMapIterable { list -> list }
                .map { SimpleListItem(it.id.toString(), it.name) }
                .toList()
                .toObservable()

        val fragment = NestedPickerListFragment.newInstance(
            items,
            App.getLocalizedString(R.string.bio_detail_select_fav_brand)
        )

        changeFragment(fragment)
        return fragment
                .doneAction
                .outputs
                .map { Brand(it.id.toInt(), it.name) }
    }

    /**
     * executePendingTransactions runs the replace synchronously, so the fragment is already
     * attached when the caller subscribes to its doneAction. The four fade animations cover enter,
     * exit, pop-enter and pop-exit.
     */
    private fun changeFragment(fragment: Fragment): Fragment {
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out)
        transaction.replace(fragmentContainerId, fragment)
        transaction.commit()

        activity.supportFragmentManager.executePendingTransactions()

        return fragment
    }

    /**
     * A club with a null name is listed with an empty label.
     */
    private fun clubs(countryCode: String): Observable<FandomClub> {
        val items = fandomAPIImp
                .getClubs(countryCode)
                .toObservable()
                .flatMapIterable { list -> list }
                .map { SimpleListItem(it.id.toString(), it.name ?: "") }
                .toList()
                .toObservable()
        val fragment = NestedPickerListFragment.newInstance(
            items,
            App.getLocalizedString(R.string.bio_detail_select_fav_club)
        )
        changeFragment(fragment)

        return fragment
                .doneAction
                .outputs
                .map { FandomClub(it.id.toInt(), it.name) }
    }

    /**
     * The country code is used as the item id and passed unchanged to clubs.
     */
    private fun countries(unit: Unit): Observable<String> {
        val items = fandomAPIImp
                .getCountries()
                .toObservable()
                .flatMapIterable { list -> list }
                .map { SimpleListItem(it.code, it.name) }
                .toList()
                .toObservable()
        val fragment = NestedPickerListFragment.newInstance(items, App.getLocalizedString(R.string.bio_detail_select_country))
        changeFragment(fragment)

        return fragment
                .doneAction
                .outputs
                .map { it.id }
    }

    /**
     * The final step re-emits the pick as a BioFandom, which gives all three chains the same
     * output type.
     */
    private fun endFlow(item: BioFandom): Observable<BioFandom> {
        return Observable.just(item)
    }

    /**
     * Each call adds another lifecycle observer, so calling init twice clears the bag twice on
     * destroy.
     */
    fun init(@IdRes fragmentContainerId: Int) {
        this.fragmentContainerId = fragmentContainerId
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun cancelSubscriptions() {
                bag.clear()
            }
        })
    }

    @SuppressLint("RxSubscribeOnError")
    fun presentFlow(type: BioFandomType?) {
        // A null type is reported only on errors, and nothing is subscribed.
        if (type == null) {
            doneAction.errors.onNext(NullPointerException("team was null"))
            return
        }

        // take(1) keeps only the first value that comes out of the whole chain, then ends the
        // subscription, so any further picks are not forwarded to doneAction.
        val dispo = fromType(type)
            .compose(ApiScheduler.defaultSchedulers())
            .take(1)
            .subscribe({ doneAction.execute(it) },
                       { throwable ->
                           throwable.handleAndDisplay()
                           doneAction.outputs.onError(throwable) // Propagate error
                           doneAction.errors.onNext(throwable) // Let whoever is listening know about it
                       })
        bag.add(dispo)
    }

    /**
     * The getter builds a new lambda on each access. Because the when has no else branch, it must
     * cover every BioFandomType, and calling the chosen chain with Unit starts it at its first
     * step.
     */
    private val fromType: (BioFandomType) -> Observable<BioFandom>
        get() = { type ->
            val flow = when (type) {
                BioFandomType.CLUB -> club
                BioFandomType.BOOTS -> boot
                BioFandomType.BRANDS -> brand
            }
            flow(Unit)
        }
}
