/*
 * Supplies the shield for the Snapchat share screen, either straight from the launch extras or by
 * loading the current user. readFrom stores the bundle and must run before getShieldType, because
 * extras is lateinit. While loading, progress and errors go to their own LiveData, and a view
 * event is tracked on both paths.
 */
package com.beltetia.beltetia.views.profile.sharesnapchatproposition

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.domain.models.user.User
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.lib.util.data.BundleExtraSerializable
import com.beltetia.lib.view.base.ParcelableViewModel
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.call
import javax.inject.Inject

class ShareShieldToSnapChatPropositionViewModel : ParcelableViewModel() {

    val shieldLiveData = MutableLiveData<PlayerShield?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable?>()
    /**
     * Set only in readFrom; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var extras: Bundle

    @Inject
    lateinit var meInteractor: MeInteractor

    init {
        // Injection runs in init so meInteractor is ready before readFrom can trigger a fetch.
        Injector.appContextComponent.inject(this)
    }

    fun getShieldType(): ShieldType? {
        return extras.shieldType
    }

    private fun fetchShieldCampaign() {
        // The user's shield, which may be null, becomes the value of shieldLiveData, and a null
        // value makes the activity finish.
        shieldLiveData.call(
            meInteractor.getMe()
                .map(::mapToShield),
            loadingLiveData, errorLiveData
        )
    }

    private fun mapToShield(meUser: User): PlayerShield? {
        // Tracked inside the mapping so the view event fires only once the user has loaded; a
        // missing source falls back to Origin.UNKNOWN.
        Tracker.shieldSnapViewShown(getShieldType(), extras.source ?: Origin.UNKNOWN)
        return meUser.shield
    }

    override fun readFrom(bundle: Bundle) {
        this.extras = bundle
        extras.shield.let {
            if (it != null) {
                // postValue can be called from any thread and delivers the value later on the main
                // thread.
                shieldLiveData.postValue(it)
                Tracker.shieldSnapViewShown(getShieldType(), this.extras.source ?: Origin.UNKNOWN)
            } else {
                fetchShieldCampaign()
            }
        }
    }

    /**
     * Nothing is written back, so state comes only from the launch bundle.
     */
    override fun writeTo(bundle: Bundle) {
    }

    companion object {
        /**
         * Extras keys
         */
        var Bundle.shield: PlayerShield? by BundleExtraSerializable("shield")
        /**
         * These keys must match the strings that the activity's getIntent uses for its extras.
         */
        var Bundle.shieldType: ShieldType? by BundleExtraParcelable("shield_type")
        var Bundle.source by BundleExtraParcelable<Origin>("source")
    }
}
