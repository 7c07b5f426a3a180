/*
 * Hosts a pager of gallery fragments and configures it entirely from Intent extras. onCreate picks
 * the tabs and how the title is set, builds GalleryPagerAdapter from the extras, then wires the
 * toolbar, pager and tab strip. The companion object reads those extras through Intent extension
 * properties, and newIntent writes them under the same keys. DeeplinkIntents turns a deep link
 * into those extras. For creator and generic galleries the toolbar title follows each
 * GalleryFragment's gallery stream, whose subscriptions live in disposables until onDestroy.
 */
package com.beltetia.ui.view.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.explore.CreatorType
import com.beltetia.domain.models.media.Gallery
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.data.IntentExtraBoolean
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraParcelableArrayList
import com.beltetia.lib.util.data.IntentExtraSerializable
import com.beltetia.lib.util.data.IntentExtraString
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.isDeeplink
import com.beltetia.ui.util.annotations.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity(R.layout.activity_gallery) {
    lateinit var adapter: GalleryPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is used only when it is non-empty. Otherwise the tabs default to OWNER, with
        // TAGGED added for USER galleries. For example, a USER intent without tabs yields [OWNER,
        // TAGGED], so the tab strip is shown.
        val galleryTabs = intent.galleryTabs?.takeIf { it.isNotEmpty() } ?: run {
            mutableListOf<GalleryInteractor.GalleryTab>(GalleryInteractor.GalleryTab.OWNER).apply {
                if (intent.galleryType == Gallery.Type.USER) {
                    add(GalleryInteractor.GalleryTab.TAGGED)
                }
            }
        }

        // Passing false as the second argument limits the callback to fragments added directly to
        // supportFragmentManager. Every GalleryFragment view creation adds another subscription,
        // and a gallery without a name falls back to the generic title string.
        if (intent.galleryType in DeeplinkIntents.dynamicTitleTypes) {
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewCreated(
                        fm: FragmentManager,
                        f: Fragment,
                        v: View,
                        savedInstanceState: Bundle?
                    ) {
                        if (f is GalleryFragment) {
                            lifecycleScope.launch {
                                // The subscription is added to disposables, so it is released when
                                // onDestroy clears them.
                                f.galleryObservable.subscribe { gallery ->
                                    findViewById<Toolbar>(R.id.toolbar).title =
                                        gallery.name?.capitalize()
                                            ?: R.string.media_gallery_title.stringRes(this@GalleryActivity)
                                }.addTo(disposables)
                            }
                        }
                    }
                },
                false
            )
        } else {
            findViewById<Toolbar>(R.id.toolbar).title = R.string.media_gallery_title.stringRes(this)
        }

        // A missing type becomes GENERIC. A missing selectMedia extra counts as false through the
        // == true check. A missing source becomes DEEPLINK when the intent came from a deep link
        // and UNKNOWN otherwise.
        adapter = GalleryPagerAdapter(
            context = this,
            fragmentManager = supportFragmentManager,
            galleryType = intent.galleryType ?: Gallery.Type.GENERIC,
            creatorGalleryType = intent.creatorGalleryType,
            galleryId = intent.galleryId,
            ownerSlug = intent.ownerSlug,
            selectMedia = intent.selectMedia == true,
            galleryTypes = galleryTabs.toTypedArray(),
            source = intent.source ?: if (intent.isDeeplink()) Origin.DEEPLINK else Origin.UNKNOWN
        )

        // Runs after adapter is assigned, because initViewPager reads the lateinit adapter and
        // would throw if it were unset.
        initViews()
    }

    private fun initViews() {
        findViewById<Toolbar>(R.id.toolbar).setUp()

        initViewPager()
    }

    private fun initViewPager() {
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter

        // The tab strip appears only with two or more tabs. With a single tab the TabLayout is
        // hidden and the pager shows one page.
        if (adapter.galleryTypes.size > 1) {
            findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
        } else {
            findViewById<TabLayout>(R.id.tab_layout).gone()
        }
    }

    /**
     * Created with the activity, so the fragment callbacks registered in onCreate can add
     * subscriptions to it. It is cleared before super.onDestroy runs.
     */
    val disposables = CompositeDisposable()
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Each delegate binds one extra key. The keys "type", "gallery_types", "select_media" and
         * "creator_type" must match those written by newIntent and asGallery, or the activity
         * reads null.
         */
        private val ownerSlugDelegate = IntentExtraString("slug")
        var Intent.ownerSlug by ownerSlugDelegate

        private val galleryIdDelegate = IntentExtraString("gallery_id")
        var Intent.galleryId by galleryIdDelegate

        private val galleryTypeDelegate = IntentExtraSerializable<Gallery.Type>("type")
        var Intent.galleryType by galleryTypeDelegate

        private val creatorGalleryTypeDelegate = IntentExtraParcelable<CreatorType>("creator_type")
        var Intent.creatorGalleryType by creatorGalleryTypeDelegate

        private val galleryTabsDelegate = IntentExtraParcelableArrayList<GalleryInteractor.GalleryTab>("gallery_types")

        var Intent.galleryTabs by galleryTabsDelegate

        private val selectMediaDelegate = IntentExtraBoolean("select_media")

        var Intent.selectMedia by selectMediaDelegate

        private val sourceDelegate = IntentExtraParcelable<Origin>("source")

        var Intent.source by sourceDelegate

        /**
         * Writes into the caller's extras bundle and returns an intent carrying all of it, so
         * slug, gallery id or creator type placed there beforehand reach the activity. A null tab
         * list or a false selectMedia leaves its key absent, and the activity then falls back to
         * its defaults.
         */
        fun newIntent(
            context: Context,
            extras: Bundle = Bundle(),
            type: Gallery.Type,
            galleryTabs: List<GalleryInteractor.GalleryTab>? = null,
            selectMedia: Boolean = false
        ): Intent {
            extras.apply {
                putSerializable("type", type)
                if (galleryTabs != null) putParcelableArrayList("gallery_types", ArrayList(galleryTabs))
                if (selectMedia) putBoolean("select_media", selectMedia)
            }

            return Intent(context, GalleryActivity::class.java).putExtras(extras)
        }
    }

    object DeeplinkIntents {
        /**
         * Gallery types whose toolbar title follows the loaded gallery's name instead of the fixed
         * title string.
         */
        val dynamicTitleTypes = setOf(Gallery.Type.CREATOR, Gallery.Type.GENERIC)

        @JvmStatic
        @AppDeepLink(
            value = [
                "/user_galleries/{slug}",
                "/partner_galleries/{slug}",
                "/creator_galleries?creator_type={creator_type}",
                "/media_gallery?gallery_id={gallery_id}"
            ]
        )
        /**
         * The activity reads "slug" and "gallery_id" from this same bundle, so those values pass
         * through unchanged.
         */
        fun asGallery(context: Context, extras: Bundle): Intent {
            val uri = extras.getString("deep_link_uri")?.toUri()
            // A name that matches no GalleryTab is skipped. An empty list becomes null, so the
            // activity's default tabs apply.
            val mediaTabs = uri?.let { DeeplinkController.getStringArrayQuery(it.query, "gallery_types[]") }
                ?.mapNotNull { name -> GalleryInteractor.GalleryTab.values().firstOrNull { it.name == name } }
                ?.takeIf { it.isNotEmpty() }
            // Matching is by substring of the path and is checked in order. For example,
            // /partner_galleries/abc gives PARTNER, while /media_gallery or a missing URI gives
            // GENERIC.
            val type = uri?.path?.run {
                when {
                    "user_galleries" in this -> Gallery.Type.USER
                    "partner_galleries" in this -> Gallery.Type.PARTNER
                    "creator_galleries" in this -> Gallery.Type.CREATOR
                    else -> Gallery.Type.GENERIC
                }
            } ?: Gallery.Type.GENERIC
            // The creator type's placeholder arrives as a name, and the activity reads a CreatorType.
            extras.getString("creator_type")?.let { name ->
                extras.putParcelable("creator_type", CreatorType.values().firstOrNull { it.name == name })
            }

            // Deep links never open the gallery in media-selection mode.
            return newIntent(context, extras, type, mediaTabs, false)
        }
    }

}
