/*
 * Shows a survey after a membership starts and lets a player pick what they value, reporting their
 * choices before sending them to the main screen. onCreate runs first and leaves the screen unless
 * the current user is a player with a valid membership. init then fills the list from the fixed
 * items, with multiple selection on. Every selection change re-runs updateCta, which keeps
 * Continue disabled while nothing is picked. Continue tracks the picked keys, opens the main
 * navigation activity and finishes the current activity.
 */
package com.beltetia.ui.view.membership

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.user.hasValidMembership
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.extension.android.withLinearSpaceItemDecoration
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentMembershipOffboardingSurveyBinding
import com.beltetia.ui.membershipOnboardingSurveyResult
import com.beltetia.ui.membershipOnboardingSurveyShown
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.beltetia.views.main.MainNavigationActivity

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MembershipOnboardingSurveyFragment() : Hilt_MembershipOnboardingSurveyFragment<FragmentMembershipOffboardingSurveyBinding>() {

    /**
     * Attaches the params through with, so params() can read them back by type later.
     */
    constructor(params: Params) : this() {
        this.with(params)
    }

    @Parcelize
    data class Params(val source: Origin) : Parcelable, Serializable

    override val themeNsEnabled: Boolean = true

    lateinit var adapter: SurveyAdapter

    private fun params(): Params = params<Params>()

    /**
     * Each key is the fixed label sent to tracking, and each string resource is what the user
     * sees. The list order is the display order.
     */
    companion object {
        val items = listOf(
            SurveyItem("Profile visibility", R.string.beltetia_pro_onboarding_survey_item_1),
            SurveyItem("Opponent insights", R.string.beltetia_pro_onboarding_survey_item_2),
            SurveyItem("Progression tracking", R.string.beltetia_pro_onboarding_survey_item_3),
            SurveyItem("Early events", R.string.beltetia_pro_onboarding_survey_item_5),
            SurveyItem("Advice", R.string.beltetia_pro_onboarding_survey_item_4),
            SurveyItem("Other", R.string.utility_other),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // leave the screen unless the user is a player with a valid membership
        if(!(requireCurrentUser.isPlayer() && requireCurrentUser.hasValidMembership())){
            navigateUp()
        }
    }

    override fun init(binding: FragmentMembershipOffboardingSurveyBinding, view: View) {
        // The callback ignores which item changed and its new state, because the button only
        // depends on whether any item is selected.
        adapter = SurveyAdapter { _, _ ->
            updateCta()
        }
        adapter.isMultipleSelection = true

        binding {
            textTitle.setTextRes(R.string.beltetia_pro_onboarding_survey_title)
            recyclerView
                .withLinearLayoutManager()
                .withLinearSpaceItemDecoration(12.dp(view.context))
                .adapter = adapter

            adapter.submitList(items)

            buttonContinue.setTextRes(R.string.utility_continue)
            buttonContinue.onClick { val clicked = this
                val selectedItems = adapter
                    .selectedItems
                    .map { item -> item.key }

                Tracker.membershipOnboardingSurveyResult(selectedItems)

                val intent = MainNavigationActivity.intent(view.context, source = Origin.UNKNOWN)
                intent.startActivity(clicked.context)
                // Finishing the activity keeps Back from returning to the survey after the main
                // screen opens.
                activity?.finish()
            }

            // This first call makes the button start disabled, since nothing is selected on entry.
            updateCta()

            buttonCancel.gone()
        }

        Tracker.membershipOnboardingSurveyShown()
    }

    private fun updateCta(){
        binding {
            // For example, selecting one item and then clearing it disables the button again.
            buttonContinue.isEnabled = !adapter.selectedItems.isEmpty()
        }
    }
}
