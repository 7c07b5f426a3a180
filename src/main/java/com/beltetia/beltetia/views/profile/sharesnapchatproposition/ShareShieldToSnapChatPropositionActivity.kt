/*
 * Shows a player's shield with an offer to share it to Snapchat, and closes itself when no shield
 * is available. The view model is built from the launching intent's extras and publishes the
 * shield through shieldLiveData, which onCreate observes before wiring the share and close
 * buttons. Callers go through start, which packs the shield, shield type and origin under the keys
 * the view model reads back.
 */
package com.beltetia.beltetia.views.profile.sharesnapchatproposition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.lib.view.base.BundleAwareViewModelFactory
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.ShareUtils
import com.beltetia.ui.view.base.BaseActivity
import kotlinx.android.synthetic.main.activity_share_shield_to_snapchat_proposition.*

class ShareShieldToSnapChatPropositionActivity : BaseActivity(R.layout.activity_share_shield_to_snapchat_proposition) {

    // Created lazily on first access, which happens in onCreate when the LiveData is observed; the
    // factory receives intent.extras so the view model can read the launch arguments.
    val viewModel: ShareShieldToSnapChatPropositionViewModel by lazy {
        ViewModelProvider(
            this,
            BundleAwareViewModelFactory(intent.extras, ViewModelProvider.AndroidViewModelFactory(App.instance))
        ).get(ShareShieldToSnapChatPropositionViewModel::class.java)
    }

    private fun onShareClicked(view: View?) {
        // Shares whatever the shield view currently renders, so it relies on setShield having
        // drawn a shield first; the tracked shield type comes from the extras and may be null.
        ShareUtils.shareViewToSnapChat(this, player_shield_view)
        Tracker.shieldSnapCTATapped(viewModel.getShieldType())
    }

    private fun onCloseClicked(view: View) {
        // The cancellation is tracked before finish so the event is sent while the screen still
        // has its view model.
        Tracker.shieldSnapCanceled(viewModel.getShieldType())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.shieldLiveData.observe(this, Observer { onShieldChanged(it) })
        cta_button.setOnClickListener { onShareClicked(it) }
        close_iv.setOnClickListener { onCloseClicked(it) }
    }

    private fun onShieldChanged(shield: PlayerShield?) {
        setShield(shield)
    }

    // A null shield leaves nothing to share, so the screen closes instead of showing an empty
    // view; a non-null shield is drawn with the shield-campaign origin.
    private fun setShield(shield: PlayerShield?) {
        shield?.let {
            player_shield_view.set(
                shield = it,
                source = ViewOrigin.SHIELD_CAMPAIGN
            )
        } ?: finish()
    }

    companion object {

        @JvmStatic
        private fun getIntent(
            context: Context,
            shield: PlayerShield?,
            shieldType: ShieldType?,
            source: Origin
        ): Intent {
            return Intent(
                context,
                ShareShieldToSnapChatPropositionActivity::class.java
            ).apply {
                // The as? cast yields null when the shield is not Parcelable, and the extra is
                // then stored as null.
                putExtra("shield", shield as? Parcelable)
                putExtra("shield_type", shieldType)
                putExtra("source", source)
            }
        }

        /**
         * The shield defaults to null, in which case the view model loads it from the current
         * user.
         */
        @JvmStatic
        fun start(
            context: Context,
            shield: PlayerShield? = null,
            shieldType: ShieldType?,
            source: Origin
        ) {
            context.startActivity(
                getIntent(
                    context,
                    shield, shieldType, source
                )
            )
        }
    }

}
