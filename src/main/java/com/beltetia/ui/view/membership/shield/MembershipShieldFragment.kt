/*
 * Shows the user's current shield with the pro shield image, then sends the user on to the main
 * navigation screen. The fragment observes two ViewModel streams: shieldType sets the shield
 * view's drawable, and continuePressed ends the flow after a patch attempt. Pressing continue
 * either asks the ViewModel to patch the shield, when the checkbox is checked, or ends the flow at
 * once with no shield.
 */
package com.beltetia.ui.view.membership.shield

import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.beltetiaProShieldAwardCompleted
import com.beltetia.ui.beltetiaProShieldAwardShown
import com.beltetia.ui.databinding.ActivityMembershipShieldBinding
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.ui.view.base.context
import com.beltetia.beltetia.views.main.MainNavigationActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MembershipShieldFragment : Hilt_MembershipShieldFragment<ActivityMembershipShieldBinding>() {

    override val isThemeNsEnabled: Boolean
        get() = true

    val viewModel: MembershipShieldViewModel by viewModels()

    override fun init(binding: ActivityMembershipShieldBinding, view: View) {
        this.binding {
            // A shield type without an imageUrl leaves the drawable unchanged.
            viewModel.shieldType.observe(this@MembershipShieldFragment) { shield ->
                shield?.imageUrl?.also {
                    playerShieldView.setBackgroundFromUrl(it)
                }
            }

            viewModel.continuePressed.observe(this@MembershipShieldFragment) { shield ->
                this@MembershipShieldFragment.view?.let {
                    onContinueClicked(it, shield)
                }
            }

            requireCurrentUser.also { user ->
                playerShieldView.set(user.shield, Origin.UNKNOWN)
                textTitle.text = R.string.match_rating_screen_title.stringRes(context, "name" to (user.firstName ?: ""))
            }

            buttonContinue.setOnClickListener {
                when {
                    // If the shield type hasn't loaded yet, patchShield returns without emitting,
                    // so this click does nothing.
                    checkbox.isChecked -> viewModel.patchShield()
                    else -> onContinueClicked(it, null)
                }
            }
        }

        Tracker.beltetiaProShieldAwardShown()
    }

    private fun onContinueClicked(view: View, shield: ShieldType?) {
        // patched is true only when a shield came from continuePressed, because the direct path
        // passes null.
        Tracker.beltetiaProShieldAwardCompleted(shieldName = shield?.name, patched = shield != null)
        MainNavigationActivity.intent(view.context, source = Origin.UNKNOWN).also {
            it.startActivity(view.context)
        }
        navigateUp()
    }
}
