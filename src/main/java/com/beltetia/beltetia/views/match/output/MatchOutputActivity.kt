/*
 * Shows the rewards of a finished match as swipeable pages and reports how the user moves through
 * them. onCreate reads the match output from the launching intent and, if it is absent, finishes
 * with an error toast. Otherwise it builds a PagerAdapter over the output, wires the buttons and a
 * page listener, and records the shown event. The page listener keeps the back, next and done
 * controls in step with the current page, and it tells swipes from button taps through
 * buttonNavigationFlag and lastPagerPosition. Closing by either close or done reports whether the
 * last page was ever reached, then finishes the activity.
 */
package com.beltetia.beltetia.views.match.output

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.toast
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraSerializable
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.widget.CustomPaginationIndicator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchOutputActivity : Hilt_MatchOutputActivity(R.layout.activity_match_output) {

    /**
     * Looked up on every access rather than cached; it only works after initFragments has set the
     * adapter, since before that the cast of a null adapter throws.
     */
    private val pagerAdapter: PagerAdapter
        get() = findViewById<ViewPager>(R.id.view_pager).adapter as PagerAdapter

    /**
     * Set once the last page is selected and never reset, so it tells whether the user reached the
     * end at any point before closing.
     */
    private var reachedEnd = false
    /**
     * Assigned in onCreate before anything reads it; when the intent has no match output the
     * activity finishes without assigning it.
     */
    private lateinit var matchOutput: MatchOutputMoshi

    // region end flow
    private fun endFlow() {
        Tracker.matchRewardsClosed(matchOutput, reachedEnd)
        finish()
    }
    // endregion

    // region initFragments
    private fun initFragments() {
        // The pager, the indicator and the tracking calls all index the same PagerAdapter.pages
        // list, so page positions match reward entries.
        findViewById<ViewPager>(R.id.view_pager).adapter = PagerAdapter(supportFragmentManager, matchOutput)
        findViewById<CustomPaginationIndicator>(R.id.view_pager_indicator)
            .attachToViewPager(findViewById<ViewPager>(R.id.view_pager))
    }
    // endregion

    // region initNavigation
    private fun initNavigation() {
        findViewById<FloatingActionButton>(R.id.next_fab).onClick { showNextPage() }
        findViewById<FloatingActionButton>(R.id.back_fab).onClick { showPreviousPage() }
        findViewById<ImageButton>(R.id.close_btn).onClick { endFlow() }
        findViewById<Button>(R.id.done_button).onClick { endFlow() }

        val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val isOnLastPage = isOnLastPage()
                findViewById<FloatingActionButton>(R.id.back_fab).visibleGone(!isOnFirstPage())
                findViewById<Button>(R.id.done_button).visibleGone(isOnLastPage)
                findViewById<FloatingActionButton>(R.id.next_fab).visibleGone(!isOnLastPage)

                // reachedEnd only ever flips to true, so swiping back off the last page still
                // counts as having seen every reward.
                if (isOnLastPage) {
                    reachedEnd = true
                }

                // Only swipes are tracked here; button navigation is tracked separately
                if (!buttonNavigationFlag && lastPagerPosition > -1) {
                    // lastPagerPosition is -1 only for the manual call at startup, so that call
                    // records no swipe; a button press sets the flag first, so its page change is
                    // skipped here.
                    Tracker.swipedMatchRewards(
                        pagerAdapter.pages[lastPagerPosition],
                        pagerAdapter.pages[position],
                    )
                }

                // Cleared after every selection so only the change caused by a button press is
                // excluded and the next swipe is tracked again.
                buttonNavigationFlag = false
                // Example: swiping from page 0 to 1 reports pages[0] as from and pages[1] as to,
                // then stores 1 for the next change.
                lastPagerPosition = position
            }
        }
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(onPageChangeListener)
        // Called by hand so the first page gets the same button visibility as later pages and
        // lastPagerPosition starts at 0.
        onPageChangeListener.onPageSelected(0)
    }

    /**
     * Set by the navigation buttons just before they change the page, and read in onPageSelected
     * to keep that change out of swipe tracking.
     */
    private var buttonNavigationFlag = false
    /**
     * -1 means no page has been selected yet.
     */
    private var lastPagerPosition = -1

    private fun showNextPage() {
        buttonNavigationFlag = true
        // Captured before moving, so the tracked reward is the page on which next was tapped, not
        // the one shown afterwards.
        val currentPageIndex = currentPageIndex()
        if (!isOnLastPage()) {
            findViewById<ViewPager>(R.id.view_pager).currentItem = currentPageIndex + 1
        }
        // Tracked even on the last page, where no move happens.
        Tracker.rewardFlowNextClicked(pagerAdapter.pages[currentPageIndex])
    }

    private fun showPreviousPage() {
        // Back taps send no event of their own; the flag only keeps the resulting page change out
        // of swipe tracking.
        buttonNavigationFlag = true
        if (currentPageIndex() > 0) {
            findViewById<ViewPager>(R.id.view_pager).currentItem = currentPageIndex() - 1
        }
    }
    // endregion

    // region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val matchOutput = intent.matchOutput
        if (matchOutput == null) {
            // Returns before initFragments and initNavigation, so no pager, listener or tracking
            // is set up without a match output.
            finish()
            R.string.error_unknown_message.toast(this)
            return
        }
        this.matchOutput = matchOutput
        initFragments()
        initNavigation()
        // The indicator is hidden when there is only one page, e.g. a match reward with no
        // rankings and no trophies.
        findViewById<CustomPaginationIndicator>(R.id.view_pager_indicator)
            .visibleGone((findViewById<ViewPager>(R.id.view_pager).adapter?.count ?: 0) > 1)
        Tracker.onMatchOutputShown(this, this.matchOutput)
    }
    // endregion

    // region helpers
    private fun currentPageIndex() = findViewById<ViewPager>(R.id.view_pager).currentItem

    private fun isOnFirstPage() = currentPageIndex() == 0

    /**
     * With 3 pages the last index is 2; with no adapter the right side is -1, so no page matches.
     */
    private fun isOnLastPage() =
        currentPageIndex() == (findViewById<ViewPager>(R.id.view_pager).adapter?.count ?: 0) - 1
    // endregion

    companion object {
        /**
         * Extension properties that read and write the intent extras under these keys.
         */
        var Intent.source by IntentExtraParcelable<Origin>("source")
        var Intent.matchOutput by IntentExtraSerializable<MatchOutputMoshi>("MATCH_OUTPUT")

        @JvmStatic
        private fun getIntent(context: Context, matchOutput: MatchOutputMoshi, source: Origin): Intent {
            return Intent(context, MatchOutputActivity::class.java).apply {
                putExtra("source", source)
                putExtra("MATCH_OUTPUT", matchOutput as Parcelable)
            }
        }

        @JvmStatic
        fun start(context: Context, matchOutput: MatchOutputMoshi, source: Origin) {
            context.startActivity(getIntent(context, matchOutput, source))
        }
    }
}
