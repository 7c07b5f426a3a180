/*
 * Runs the post-match reward flow. The match output's pages are shown in a view pager. A next
 * button advances, opens the share screen or closes, and a close button appears on the last page.
 * onCreate sets the adapter before wiring navigation, because the listener and the last-page
 * checks read the adapter's pages and count. Three fields, shared by the listener and the button
 * handlers, decide what gets tracked: whether the last page was reached, whether a page change
 * came from a button, and the previous page index.
 */
package com.beltetia.ui.view.match.output

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.references.button_close
import com.beltetia.ui.references.button_next
import com.beltetia.ui.references.pagination_indicator
import com.beltetia.ui.references.view_pager_one
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.match.share.ShareMatchResultParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchOutputActivity : Hilt_MatchOutputActivity(R.layout.activity_match_output) {

    override val themeNsEnabled: Boolean = true

    private val matchParams get() = params<MatchOutputParams>()
    private val matchOutput: MatchOutputMoshi get() = matchParams.matchOutput

    /**
     * Becomes true once the last page has been selected and is never reset, so closing reports
     * whether every reward was reached.
     */
    private var reachedEnd = false

    // Set when a page change comes from the buttons, so it is not tracked as a swipe
    private var buttonNavigationFlag = false
    /**
     * Previous page index, which stays -1 until the first selection so that the initial selection
     * is not tracked as a swipe.
     */
    private var lastPagerPosition: Int = -1

    private fun View.currentPageIndex(): Int {
        return view_pager_one.currentItem
    }

    /**
     * Both the close button and next on the last page use this; it tracks closing with the full
     * page list, then finishes the activity.
     */
    private fun View.endFlow() {
        val pagerAdapter = pagerAdapter()
        Tracker.matchRewardsClosed(
            pagerAdapter.pages,
            seenAllReward = reachedEnd
        )
        finish()
    }

    private fun View.pagerAdapter(): PagerAdapter {
        return view_pager_one.adapter as PagerAdapter
    }

    private fun View.initFragments() {
        this.view_pager_one.adapter = PagerAdapter(
            supportFragmentManager,
            matchSlug = matchParams.matchSlug,
            matchOutput = matchOutput
        )
        pagination_indicator.attachToViewPager(view_pager_one)
    }

    private fun View.initNavigation() {
        this.button_next.onClick { onNext() }
        this.button_close.onClick { onDone() }

        val activity = this@MatchOutputActivity
        val view = this
        val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            // Updates the button label and close visibility for the new page. It then tracks a
            // swipe only if no button caused the change and a previous page exists. With three
            // pages, pressing next on page 1 sets the flag, so selecting page 2 tracks nothing and
            // clears the flag; a later swipe back to page 1 tracks a move from page 2 to page 1.
            override fun onPageSelected(position: Int) {
                val isLast = view.isOnLastPage()
                button_next.setTextRes(
                    if (isLast) R.string.match_output_result_share_cta else R.string.utility_next
                )
                button_close.visibleGone(isLast)

                if (isLast) {
                    activity.reachedEnd = true
                }
                if (!activity.buttonNavigationFlag && activity.lastPagerPosition > -1) {
                    val pagerAdapter = pagerAdapter()
                    Tracker.swipedMatchRewards(
                        pagerAdapter.pages[activity.lastPagerPosition],
                        pagerAdapter.pages[position]
                    )
                }
                activity.buttonNavigationFlag = false
                activity.lastPagerPosition = position
            }
        }
        view_pager_one.addOnPageChangeListener(pageChangeListener)
        // Called directly so the first page gets its button state and lastPagerPosition becomes 0;
        // with a single page this also marks the end as reached and shows close at once.
        pageChangeListener.onPageSelected(0)
        pagination_indicator.visibleGone((view_pager_one.adapter?.count ?: 0) > 1)
    }

    private fun View.isOnLastPage(): Boolean {
        // With an empty adapter the target index is -1, so no page counts as last.
        return currentPageIndex() == (view_pager_one.adapter?.count ?: 0) - 1
    }

    private fun View.onDone() {
        buttonNavigationFlag = true
        endFlow()
    }

    private fun View.onNext() {
        buttonNavigationFlag = true
        val view = this
        val index = view.currentPageIndex()
        val currentPage = view.pagerAdapter().pages[index]
        // The share page opens the share screen on top of this activity and leaves the pager where
        // it is.
        if (currentPage is MatchOutputMoshi.MatchResultShare) {
            buttonNavigationFlag = false
            view.context.also {
                FragmentContainerActivity.start(
                    it,
                    TargetFragment.ShareMatchResult(
                        ShareMatchResultParams(
                            matchParams.matchSlug,
                            ViewOrigin.MATCH_OUTPUT
                        )
                    )
                )
            }
        } else {
            // On the last page, next closes the flow instead of advancing, unless that page is the
            // share page.
            if (!view.isOnLastPage()) {
                view.view_pager_one.currentItem = index + 1
                Tracker.rewardFlowNextClicked(currentPage)
            } else {
                view.endFlow()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contentView.initFragments()
        contentView.initNavigation()

        Tracker.onMatchOutputShown(matchSlug = matchParams.matchSlug, matchParams.matchOutput)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, params: MatchOutputParams) {
            context.startActivity(getIntent(context, params))
        }

        @JvmStatic
        private fun getIntent(context: Context, params: MatchOutputParams): Intent {
            return Intent(context, MatchOutputActivity::class.java).with(params)
        }
    }
}
