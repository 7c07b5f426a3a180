/*
 * Shows members a five-page swipeable onboarding with a page indicator and one call-to-action
 * button. The button moves to the next page, and on the last page it opens the membership survey
 * screen and finishes the hosting activity. onCreate checks the current user before anything else
 * and leaves the screen for anyone who is not a player with a valid membership. init then wires
 * the pager, the indicator, the button and a page-change callback to one lazily created adapter,
 * which builds each page from three parallel resource lists indexed by position. A Params given to
 * the secondary constructor is handed to with and read back through params().
 */
package com.beltetia.ui.view.membership

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.user.hasValidMembership
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.moveToNextTab
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.util.with
import com.beltetia.lib.util.params as fragmentParams
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.membershipOnboardingShown
import com.beltetia.ui.databinding.FragmentMembershipOnboardingBinding
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MembershipOnboardingFragment() :
    Hilt_MembershipOnboardingFragment<FragmentMembershipOnboardingBinding>() {

    @Parcelize
    data class Params(val source: Origin) : Parcelable, Serializable

    /**
     * The cast throws if the stored params object is not a Params.
     */
    private fun params(): Params = fragmentParams() as Params

    override val isThemeNsEnabled: Boolean = true

    /**
     * Delegating to the no-argument constructor keeps a plain constructor available for the
     * framework, while screens created in code can pass the origin.
     */
    constructor(params: Params) : this() {
        with(params)
    }

    override fun init(binding: FragmentMembershipOnboardingBinding, view: View) {
        initView(binding, view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only players with a valid membership may see the onboarding
        if (requireCurrentUser.isPlayer() && requireCurrentUser.hasValidMembership()) {
            return
        } else {
            navigateUp()
            return
        }
    }

    private fun initView(binding: FragmentMembershipOnboardingBinding, view: View) = with(binding) {
        viewPager.adapter = adapter
        indicatorView.attachToViewPager(viewPager)
        buttonCta.onClick {
            // A true result from moveToNextTab ends the click here. Only a false result, which the
            // comment below ties to the last page, starts the survey.
            if (viewPager.moveToNextTab())
                return@onClick

            // Last page reached: continue to the survey and close the onboarding
            FragmentContainerActivity.start(
                view.context,
                TargetFragment.MembershipOnboardingSurvey(MembershipOnboardingSurveyFragment.Params(Origin.UNKNOWN))
            )

            // Finishing the activity removes the onboarding from the back stack, and the safe call
            // does nothing if the fragment is already detached.
            activity?.finish()
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With five pages, positions 0 to 3 show the "next" label and position 4
                // (itemCount - 1) shows the "got it" label.
                buttonCta.setTextRes(
                    if (position < adapter.itemCount - 1) R.string.utility_next else R.string.utility_got_it
                )
            }
        })
        Tracker.membershipOnboardingShown()
    }

    class PagerAdapter : RecyclerView.Adapter<BasicViewHolder<MembershipOnboardingHeaderView>>() {
        override fun onBindViewHolder(holder: BasicViewHolder<MembershipOnboardingHeaderView>, position: Int) {
            holder.typedItemView.bind(
                images[position],
                titles[position],
                subtitles[position]
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<MembershipOnboardingHeaderView> {
            return newViewHolder(MembershipOnboardingHeaderView(parent.context))
        }

        /**
         * The count is fixed and must equal the size of images, titles and subtitles. A larger
         * number would index past the lists in onBindViewHolder.
         */
        override fun getItemCount(): Int = 5

        companion object {
            /**
             * The three lists are read in parallel, so entry n of each one together makes page n.
             */
            val images = listOf(
                R.drawable.bg_member_onboarding_1,
                R.drawable.bg_member_onboarding_2,
                R.drawable.bg_member_onboarding_3,
                R.drawable.bg_member_onboarding_4,
                R.drawable.bg_member_onboarding_5
            )

            val titles = listOf(
                R.string.beltetia_pro_onboarding_step1_title,
                R.string.beltetia_pro_onboarding_step2_title,
                R.string.beltetia_pro_onboarding_step3_title,
                R.string.beltetia_pro_onboarding_step4_title,
                R.string.beltetia_pro_onboarding_step5_title
            )

            val subtitles = listOf(
                R.string.beltetia_pro_onboarding_step1_subtitle,
                R.string.beltetia_pro_onboarding_step2_subtitle,
                R.string.beltetia_pro_onboarding_step3_subtitle,
                R.string.beltetia_pro_onboarding_step4_subtitle,
                R.string.beltetia_pro_onboarding_step5_subtitle
            )
        }

    }

    /**
     * Lazy creation gives one adapter per fragment instance, shared by the pager and by the page
     * callback that reads its itemCount.
     */
    val adapter: PagerAdapter by lazy {
        PagerAdapter()
    }
}
