/*
 * Hosts the settings screen: a toolbar with up navigation above a view pager whose pages come from
 * SettingsPagerAdapter. Callers build the launch intent through the companion, which stores an
 * optional page name under "type" and an origin under "source". The Intent extension properties
 * read those same keys back. On every resume, for a signed-in user who is not a supporter, the
 * page parsed from the intent and the source are passed to Tracker.
 */
package com.beltetia.ui.view.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraString
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.ActivitySettingsPagerBinding
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
@AppDeepLink("/me/settings?type=profile")
class SettingsActivity : BaseActivity<ActivitySettingsPagerBinding>() {

    val adapter: SettingsPagerAdapter by lazy { SettingsPagerAdapter(this) }

    /**
     * Matches the upper-cased "type" extra against enum constant names, so "profile" and "PROFILE"
     * both give PROFILE. With no extra, PROFILE's tracking name "Profile" becomes "PROFILE". A
     * string that matches no constant falls back to PROFILE.
     */
    private val page: Page
        get() {
            val str = intent?.typeString?.toUpperCase(Locale.ROOT) ?: Page.PROFILE.trackingName.toUpperCase(Locale.ROOT)
            return Page.values().firstOrNull { it.name == str } ?: Page.PROFILE
        }

    companion object {
        var Intent.source: Origin? by IntentExtraParcelable("source")
        var Intent.typeString: String? by IntentExtraString("type")

        fun getIntent(context: Context, page: Page? = null, source: Origin?): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            if (page != null) {
                // toString gives the enum name, such as "PROFILE", which page matches again later.
                // The extra is written only for a non-null page, so an omitted page falls back to
                // PROFILE.
                intent.putExtra("type", page.toString())
            }
            intent.putExtra("source", source)
            return intent
        }

        fun start(context: Context, page: Page? = null, source: Origin?) {
            val intent = getIntent(context, page, source)

            context.startActivity(intent)
        }
    }

    /**
     * Each page doubles as an analytics property, with its key taken from Property.TYPE and its
     * value from trackingName.
     */
    enum class Page(val trackingName: String) : TrackableProperty {
        PROFILE("Profile");
        override val propertyValue: String
            get() = trackingName
        override val propertyKey: String
            get() = Property.TYPE.trackingName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            viewPager.adapter = adapter
            tabLayout.setupWithViewPager(viewPager)
            // With the single fragment the adapter holds, count is 1, so the tab strip is gone.
            tabLayout.visibleGone(adapter.count > 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // A local copy lets the null check smart-cast for the isSupporter call.
        val currentUser = currentUser
        if (currentUser != null && !currentUser.isSupporter()) {
            Tracker.settingsShown(intent?.source, page.trackingName)
        }
    }
}
