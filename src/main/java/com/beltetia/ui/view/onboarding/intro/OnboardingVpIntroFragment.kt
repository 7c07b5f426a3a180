/*
 * Shows a swipeable onboarding intro of three pages, each a TeamCampaignIntroPageView bound to one
 * drawable from PagerAdapter's images list. Init wires the pager to the adapter and the page
 * indicator, then logs a tracker event. A page-change callback keeps the call-to-action label and
 * the cancel text in step with whether the last page is showing. Pressing the button on the last
 * page hands control to the injected navigator.
 */
package com.beltetia.ui.view.onboarding.intro

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.domain.models.Origin
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.moveToNextTab
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentTeamCampaignIntroBinding
import com.beltetia.ui.onboardingVPsShown
import com.beltetia.ui.view.base.ViewBindingFragment
import com.beltetia.ui.view.team.invitecampaign.TeamCampaignIntroPageView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class OnboardingVpIntroFragment : ViewBindingFragment<FragmentTeamCampaignIntroBinding>() {
    @Parcelize
    data class Params(val teamSlug: String?, val source: Origin) : Parcelable, Serializable

    override val themeNsEnabled: Boolean = true

    @Inject
    lateinit var navigator: Navigator

    /**
     * Created once per fragment and shared by the pager and the page-change callback, which reads
     * its itemCount to find the last page.
     */
    val adapter: PagerAdapter by lazy {
        PagerAdapter()
    }

    override fun init(binding: FragmentTeamCampaignIntroBinding, view: View) {
        binding.initView(view)

        Tracker.onboardingVPsShown()
    }

    interface Navigator {
        fun onContinue()
    }

    private fun FragmentTeamCampaignIntroBinding.initView(view: View) {
        viewPager.adapter = adapter
        indicatorView.attachToViewPager(viewPager)
        // Moves to the next page, or continues once the last page is reached
        buttonCta.onClick {
            if (!viewPager.moveToNextTab()) {
                navigator.onContinue()
            }
        }
        // Starts hidden with gone; once the callback runs it switches between visible and
        // invisible, so after the first page change it keeps its layout space.
        textCancel.gone()

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With three images itemCount is 3, so only position 2 counts as last. Using >=
                // also treats every position as last if the list were empty, since itemCount - 1
                // would be -1.
                val isLastPage = position >= adapter.itemCount - 1
                buttonCta.setTextRes(
                    if (isLastPage) {
                        R.string.utility_got_it
                    } else {
                        R.string.utility_next
                    }
                )
                textCancel.visibleInvisible(isLastPage)
            }
        })
    }

    class PagerAdapter : RecyclerView.Adapter<BasicViewHolder<TeamCampaignIntroPageView>>() {
        @Suppress("MagicNumber")
        companion object {
            /**
             * The order of this list sets the page order, and its size sets the page count
             * returned by getItemCount.
             */
            val images = listOf(
                R.drawable.bg_onboarding_intro_1,
                R.drawable.bg_onboarding_intro_2,
                R.drawable.bg_onboarding_intro_3
            )
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BasicViewHolder<TeamCampaignIntroPageView> {

            val view = TeamCampaignIntroPageView(parent.context).apply {
                // ViewPager2 requires each page to fill the pager, so both dimensions are
                // MATCH_PARENT.
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
            return newViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: BasicViewHolder<TeamCampaignIntroPageView>,
            position: Int
        ) {
            // The position indexes images directly; it stays in range because getItemCount returns
            // images.size.
            holder.typedItemView.bind(images[position])
        }

        override fun getItemCount(): Int {
            return images.size
        }
    }
}
