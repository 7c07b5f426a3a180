/*
 * Shows a full-screen shield campaign modal. On creation it wires the close and retry controls,
 * subscribes to the view model's campaign state and starts the first load. The state stream drives
 * three handlers: update for a result, setLoading for progress and updateError for failure.
 * Together they switch between the loading animation, the error view and the data container. The
 * call-to-action opens the shield picker and closes this modal.
 */
package com.beltetia.beltetia.views.profile.shieldbackground

import android.os.Bundle
import androidx.activity.viewModels
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.profile.RemoteShieldCampaign
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.observeAll
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerActivity
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.base.BaseActivity
import kotlinx.android.synthetic.main.activity_shield_background_modal.*

@AppDeepLink("/shield_campaign")
class ShieldBackgroundModalActivity : BaseActivity(R.layout.activity_shield_background_modal) {
    val viewModel: ShieldBackgroundModalViewModel by viewModels()

    // Campaign identifier, recorded only after presentData accepts a result; until then, closing
    // the modal sends no cancellation event.
    private var campaign: String? = null

    private fun initViews() {
        error_view.theme = Theme.DARK

        error_view.onButtonClicked { viewModel.loadData() }
        // A no-op listener makes the error view clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        error_view.setOnClickListener {  }
        close_iv.setOnClickListener {
            campaign?.let { Tracker.shieldCampaignCancelled(it) }
            navigateUp()
        }
    }

    private fun presentData(data: RemoteShieldCampaign?) {
        // A result is rendered only when both user and shield type are present; otherwise the
        // shield, texts and button stay unfilled and only the container is made visible.
        if(data?.user != null && data.shieldType != null) {
            campaign = data.campaign
            player_shield_view.set(
                data.user?.shield,
                ViewOrigin.SHIELD_CAMPAIGN
            )
            player_shield_view.setBackgroundFromUrl(data.shieldType?.imageUrl)
            title_tv.text = data.title
            subtitle_tv.text = data.subtitle
            // The click listener is attached only when an action exists; the visibleGone call
            // below hides the button entirely when it is null.
            if (data.ctaAction != null) {
                cta_button.text = data.ctaAction?.title
                cta_button.setOnClickListener {
                    Tracker.shieldCampaignCtaTapped(data.campaign)
                    ShieldPickerActivity.start(
                        this@ShieldBackgroundModalActivity,
                        preselectedShieldId = data.shieldType?.id,
                        source = ViewOrigin.SHIELD_CAMPAIGN
                    )
                    // Finishing after launching the picker removes this modal from the back stack,
                    // so returning from the picker does not show it again.
                    finish()
                }
            }
            cta_button.visibleGone(data.ctaAction != null)
            Tracker.shieldCampaignShown(data.campaign)
        } else {
            data_view_container.setVisible(true)
        }
    }

    fun setLoading(loading: Boolean) {
        loading_lottie.visibleGone(loading)
        // Only the start of loading hides the error view; once loading ends, update or updateError
        // decides what is visible.
        if (loading) {
            error_view.gone()
        }
    }

    fun update(remoteShieldCampaign: RemoteShieldCampaign?) = with(remoteShieldCampaign) {
        presentData(remoteShieldCampaign)
        error_view.gone()
        data_view_container.visible()
    }

    fun updateError(it: Throwable) {
        error_view.setError(it)
        error_view.visible()
        // Using invisible rather than gone keeps the container's layout space while the error is
        // shown.
        data_view_container.invisible()
    }

    // Views and listeners are set up first, then the state observers are attached, and only then
    // is the first load requested.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        bindData()
        viewModel.loadData()
    }

    private fun bindData() = with(viewModel) {
        remoteShieldCampaignLiveData.observeAll(
            owner = this@ShieldBackgroundModalActivity,
            observer = this@ShieldBackgroundModalActivity::update,
            loadingObserver = this@ShieldBackgroundModalActivity::setLoading,
            errorObserver = this@ShieldBackgroundModalActivity::updateError
        )
    }
}
