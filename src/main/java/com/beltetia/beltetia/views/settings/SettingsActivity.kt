/*
 * Hosts the settings screen, which shows either the profile preferences or the team settings,
 * chosen by the "type" intent extra. The page getter parses that extra each time it is read.
 * onCreate closes the screen early when the team page is requested by a user who cannot have a
 * team; otherwise it wires up the toolbar, the pager adapter and the tabs. onResume reports the
 * shown page to Tracker for non-supporter users, and start builds the intent with the same extra
 * keys the getters read.
 */
package com.beltetia.beltetia.views.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.beltetia.data.UserCache
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.canHaveTeam
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraString
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.annotations.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
@AppDeepLink("/me/settings?type=profile")
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * Created on first access in onCreate, after the team check, from the page value at that
     * moment.
     */
    val adapter: SettingsPagerAdapter by lazy {
        SettingsPagerAdapter(supportFragmentManager, page)
    }

    /**
     * This is recomputed on every access. A missing type falls back to PROFILE, and Locale.ROOT
     * keeps upper-casing the same in every locale, so "team" becomes TEAM. An unknown name falls
     * back to PROFILE.
     */
    private val page: Page
        get() {
            val typeName = intent?.typeString ?: Page.PROFILE.toString()
            val type = typeName.uppercase(Locale.ROOT)
            return Page.values().firstOrNull { it.name == type } ?: Page.PROFILE
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing current user also counts as not allowed, because null is not true. Returning
        // here skips all view setup.
        if (page == Page.TEAM && currentUser?.canHaveTeam() != true) {
            finish()
            return
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))

        // The adapter holds one fragment, so the tabs stay hidden.
        findViewById<TabLayout>(R.id.tab_layout).visibleGone(adapter.count > 1)
    }

    override fun onResume() {
        super.onResume()

        // Nothing is tracked when no user is cached or when the user is a supporter.
        UserCache.getCurrentUser()?.let { user ->
            if (!user.isSupporter()) {
                Tracker.settingsShown(intent?.source, page.trackingName)
            }
        }
    }

    enum class Page(val trackingName: String) : TrackableProperty {
        PROFILE("Profile"),
        TEAM("Team");

        /**
         * Both pages share the TYPE key and differ only in their value.
         */
        override val propertyValue: String = trackingName
        override val propertyKey: String = Property.TYPE.trackingName
    }

    /**
     * @suppress
     */
    companion object {

        var Intent.source: Origin? by IntentExtraParcelable("source")
        var Intent.typeString: String? by IntentExtraString("type")

        private fun getIntent(context: Context, page: Page?, source: Origin?): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            // toString gives the constant's name, such as TEAM. A null page leaves the extra out,
            // so the page getter falls back to PROFILE.
            page?.toString()?.let {
                intent.putExtra("type", it)
            }
            intent.putExtra("source", source)
            return intent
        }

        /**
         * @suppress
         */
        fun start(context: Context, page: Page? = null, source: Origin?) {
            context.startActivity(getIntent(context, page, source))
        }
    }
}
