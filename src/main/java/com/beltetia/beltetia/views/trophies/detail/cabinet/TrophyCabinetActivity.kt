/*
 * Shows a user's trophy cabinet as two pager tabs, completed and locked, for the user slug carried
 * in the launching Intent. newIntent and start build that Intent with the "slug" and "source"
 * extras. onCreate calls initViews, which sets up the toolbar and attaches the pager adapter. It
 * then links the TabLayout to the pager and registers a listener that reports tab changes to
 * Tracker. Finally it selects the starting tab from the "tab" extra and reports that tab once.
 */
package com.beltetia.beltetia.views.trophies.detail.cabinet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.beltetia.data.UserCache
import com.beltetia.domain.models.Origin
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraString
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedFragment
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
@AppDeepLink("/users/{slug}/trophy_cabinet")
class TrophyCabinetActivity : Hilt_TrophyCabinetActivity() {

    /**
     * Ordinals match pager positions (COMPLETED is 0, LOCKED is 1), which is how getTab's result
     * becomes the starting page.
     */
    enum class Tab {
        COMPLETED, LOCKED
    }

    companion object
    {
        var Intent.tab by IntentExtraString("tab")

        var Intent.userSlug by IntentExtraString("slug")


        var Intent.origin by IntentExtraParcelable<Origin>("source")

        // Sets only the slug and source extras, so with no "tab" extra getTab falls back to the
        // completed tab.
        fun newIntent(context: Context, userSlug: String?, source: Origin): Intent {
            return Intent(context, TrophyCabinetActivity::class.java)
                    .putExtra("slug", userSlug)
                    .putExtra("source", source)
        }


        fun start(context: Context, userSlug: String?, source: Origin) {
            context.startActivity(newIntent(context, userSlug, source))
        }
    }

    /**
     * Any position other than 0 maps to the locked fragment and title, and getCount limits
     * positions to 0 and 1.
     */
    class CabinetFragmentPagerAdapter(val fm: FragmentManager, val userSlug: String): FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return when(position) {
                0 ->
                    TrophiesCompletedFragment.newInstance(userSlug)
                else ->
                    TrophiesLockedFragment.newInstance(userSlug)

            }
        }

        override fun getPageTitle(position: Int): String {
            return when(position) {
                0 ->
                    App.getLocalizedString(R.string.trophy_cabinet_tab_completed)
                else ->
                    App.getLocalizedString(R.string.trophy_cabinet_tab_locked)
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.trophy_cabinet_title)

        // A missing slug is passed on as an empty string to both fragments and to
        // UserCache.isCurrentUser.
        val userSlug = intent.userSlug ?: ""

        val source = intent.origin

        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = CabinetFragmentPagerAdapter(supportFragmentManager, userSlug)
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.view_pager))

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Tracker receives "Completed" for position 0 and "Incomplete" for position 1,
            // matching the tab order set by the adapter.
            override fun onPageSelected(position: Int) {
                Tracker.trophyCabinetTabChanged(
                        isOwn = UserCache.isCurrentUser(userSlug),
                        toTab = when(position) {
                            0 -> "Completed"
                            1 -> "Incomplete"
                            else -> "Unknown"
                        },
                        source = source)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Passing false selects the starting tab without a scroll animation. The following call
        // reports it to Tracker: for example, tab "locked" gives ordinal 1 and the label
        // "Incomplete".
        viewPager.setCurrentItem(getTab().ordinal, false)
        Tracker.trophyCabinetTabChanged(UserCache.isCurrentUser(userSlug), if (getTab() == Tab.LOCKED) "Incomplete" else "Completed", source)
    }

    /**
     * Upper-cases the extra and looks it up by enum name, so "locked" gives LOCKED and a missing
     * extra gives COMPLETED. Any string matching neither name makes valueOf throw
     * IllegalArgumentException.
     */
    private fun getTab(): Tab {
        val tabString = intent.tab ?: "completed"
        return Tab.valueOf(tabString.uppercase(Locale.getDefault()))
    }
}
