/*
 * Shows a partner channel screen: a collapsing header with background, logo, titles, a country
 * picker and a follow control, above a tab strip and a ViewPager2 of post-card lists. On view
 * creation the fragment reads its Params, subscribes to the view model's channel and followable
 * streams, then asks the view model to load the slug. Each PartnerChannel it receives redraws the
 * header and replaces the pager adapter. Each Followable it receives fills the follow button and
 * follower count. The nested adapter picks the tab endpoints and maps each one to an empty state,
 * a tab origin, a label and a tracking name.
 */
package com.beltetia.ui.view.partner

import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.titleTextView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.utils.Theme
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.lib.collapsingToolbarLayout.CustomCollapsingToolbarLayout
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.increaseTouchArea
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.pluralRes
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.toNotEmptyParcelable
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.partnerChannelShown
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.Popups
import com.beltetia.ui.view.postcard.genericpostcardsview.EmptyParams
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListParams
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsPagerAdapter
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsParams
import com.beltetia.ui.view.widget.CustomTabLayout
import com.beltetia.ui.view.widget.followitem.FollowView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class PartnerChannelFragment() : Hilt_PartnerChannelFragment(R.layout.fragment_partner_channel) {

    /**
     * Hands the arguments to the `with` helper; initView reads them back through `params()`, so
     * fragments created this way carry their Params into initView.
     */
    constructor(params: Params) : this() {
        this.with(params)
    }

    /**
     * Parcelable and Serializable, so it can be stored in whatever form the `with`/`params`
     * helpers use.
     */
    @Parcelize
    class Params(
        val slug: String,
        val source: Origin
    ) : Parcelable, Serializable

    /**
     * Read by the nested adapter to decide whether this channel uses the membership endpoints.
     */
    @Inject
    lateinit var staticData: StaticData

    /**
     * Assigned at the start of initView; reading it earlier throws
     * UninitializedPropertyAccessException, and bind and updatePager both depend on it.
     */
    lateinit var params: Params

    override val themeNsEnabled: Boolean = true

    private val viewModel by viewModels<PartnerChannelViewModel>()
    /**
     * Replaced on every channel update; the previous instance is kept only so updatePager can
     * unregister it from the tab layout.
     */
    lateinit var adapter: PartnerChannelPagerAdapter
    /**
     * Null until the first updatePager call; the old mediator is detached before a new one is
     * attached so the tab strip is never driven by two mediators.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Params must be assigned before bind runs, because bind passes params.slug to the view model.
     */
    override fun initView(view: View) {
        params = params()
        initToolbar()

        // Starts fully expanded without animation; the tabs and follow view stay hidden until data
        // arrives, since updatePager and updateFollowers make them visible.
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true, false)
        requireView().findViewById<CustomTabLayout>(R.id.tab_layout).gone()
        requireView().findViewById<FollowView>(R.id.follow_view).gone()

        // The country icon is shown selected and gets an 8dp larger touch area, as the icon alone
        // is a small target.
        requireView().findViewById<AppCompatImageView>(R.id.image_country).apply {
            isSelected = true
            increaseTouchArea(8.dp)
            onClick { showCountrySelectedPopup() }
        }

        bind()
    }

    private fun bind() {
        // Each emitted channel goes to update; errors from either stream are shown through
        // display().
        viewModel.liveData.observeAll(
            viewLifecycleOwner,
            ::update,
            errorObserver = { error -> error.display() }
        )
        viewModel.followableLiveData.observeAll(
            viewLifecycleOwner,
            ::updateFollowers,
            errorObserver = { error -> error.display() }
        )
        // Called after both observers are registered, so the load result has a subscriber.
        viewModel.init(params.slug)

        // The follow view reports the new following state, and the view model adjusts its follower
        // count from it.
        requireView().findViewById<FollowView>(R.id.follow_view).followListener = { isFollowing ->
            viewModel.updateFollowerCount(isFollowing)
        }
    }

    /**
     * The collapsing layout reports scrim alpha in 0..255; dividing by 255 fades the toolbar title
     * in step, e.g. alpha 128 gives a title alpha of about 0.5.
     */
    private fun initToolbar() {
        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)
        toolbar.setUp(this)

        val toolbarLayout =
            requireView().findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar)
        toolbarLayout.registerOnScrimDrawnListener { alpha ->
            toolbar.titleTextView()?.alpha = alpha.toFloat() / 255f
        }

        // Keep the header content clear of the tabs whenever the tab layout is resized
        requireView().findViewById<CustomTabLayout>(R.id.tab_layout).addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val toolbarContainer = requireView().findViewById<FrameLayout>(R.id.container_toolbar)
            // The bottom padding equals the tab strip height, so the toolbar container's content
            // sits above the tabs.
            toolbarContainer.setPadding(
                toolbarContainer.paddingLeft,
                toolbarContainer.paddingTop,
                toolbarContainer.paddingRight,
                v.height
            )

            // The spacer is resized to the same height so the header reserves room for the tab
            // strip.
            val spacerView =
                requireView().findViewById<View>(R.id.bottom_header_spacer)
            val layoutParams = spacerView.layoutParams
            layoutParams.height = v.height
            spacerView.layoutParams = layoutParams

            val headerLayout =
                requireView().findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar)
            val toolbarHeight =
                requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).height
            // The scrim shows once the visible header is shorter than tabs plus toolbar plus
            // 16.dp, e.g. 48 px tabs, 56 px toolbar and 32 px margin give 136 px.
            val trigger = v.height + toolbarHeight + 16.dp
            headerLayout.setScrimVisibleHeightTrigger(trigger)
        }
    }

    /**
     * Uses the latest channel value; before any channel arrives the popup gets an empty list and
     * no selection. Choosing a country sends only its id to the view model.
     */
    private fun showCountrySelectedPopup() {
        val ctx = requireThemedContext()
        Popups.showCountrySelectedPopup(
            themedContext = ctx,
            viewAnchor = requireView().findViewById(R.id.view_anchor),
            countries = viewModel.liveData.value?.countries ?: emptyList(),
            selectedCountry = viewModel.liveData.value?.selectedCountry,
            itemClick = { selectedCountry ->
                viewModel.selectedCountry(selectedCountry.id)
            }
        )
    }

    /**
     * The header is drawn first, then the pager is rebuilt with that same channel.
     */
    internal fun update(partnerChannel: PartnerChannel) {
        updateHeader(partnerChannel)
        updatePager(partnerChannel)
    }

    /**
     * The view's origin and the tracking display context both use PARTNER_PAGE, so follow events
     * are attributed to this screen; the follower count text is a plural resource resolved with
     * the current count.
     */
    internal fun updateFollowers(followable: Followable) {
        requireView().findViewById<FollowView>(R.id.follow_view).apply {
            val origin = ViewOrigin.PARTNER_PAGE
            setItem(
                followable = followable,
                source = origin,
                tracking = Tracking(displayContext = origin.trackingName)
            )
            visible()
        }
        requireView().findViewById<AppCompatTextView>(R.id.text_followers).textOrGone(
            R.plurals.utility_followers.pluralRes(
                requireContext(),
                followable.followerCount
            )
        )
    }

    /**
     * Both images load from the channel's URLs, and the country icon is chosen from the selected
     * country's code.
     */
    private fun updateHeader(partnerChannel: PartnerChannel) {
        requireView().findViewById<AppCompatImageView>(R.id.image_background).loadImage(
            partnerChannel.backgroundImageUrl
        )

        requireView().findViewById<AppCompatImageView>(R.id.image_logo).loadImage(partnerChannel.logoUrl)

        // With no selected country an empty code is passed. The helper returns an icon resource
        // and an optional tint resource.
        val iconResIdAndTint = Popups.countryIconResIdAndTint(
            requireThemedContext(),
            partnerChannel.selectedCountry?.code ?: ""
        )
        requireView().findViewById<AppCompatImageView>(R.id.image_country).apply {
            setImageResource(iconResIdAndTint.first)
            // A null tint resource sets a null tint list, which clears any tint left from the
            // previous country.
            imageTintList = iconResIdAndTint.second?.let { requireContext().getColorStateList(it) }
        }

        // The toolbar title uses name while the large header text uses displayName and
        // localizedDescription, and empty header texts are handled by textOrGone.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).title = partnerChannel.name
        requireView().findViewById<AppCompatTextView>(R.id.text_title).textOrGone(partnerChannel.displayName)
        requireView().findViewById<AppCompatTextView>(R.id.text_subtitle).textOrGone(partnerChannel.localizedDescription)

        // Re-expanded on every update so a newly loaded channel starts with its full header.
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true, false)
    }

    /**
     * Each update throws away the old adapter instead of patching it, because the tab endpoints
     * depend on the selected country.
     */
    private fun updatePager(partnerChannel: PartnerChannel) {
        // Skipped on the first call. Later calls unhook the old adapter and mediator, so tab
        // selections and tab titles never reach a discarded adapter.
        if (::adapter.isInitialized) {
            requireView().findViewById<CustomTabLayout>(R.id.tab_layout).removeOnTabSelectedListener(adapter)
            tabLayoutMediator?.detach()
        }
        adapter = PartnerChannelPagerAdapter(
            fragment = this@PartnerChannelFragment,
            theme = requireTheme(),
            partnerChannel = partnerChannel,
            source = params.source
        )

        requireView().findViewById<ViewPager2>(R.id.pager_view).adapter = adapter

        requireView().findViewById<CustomTabLayout>(R.id.tab_layout).apply {
            addOnTabSelectedListener(adapter)
            tabLayoutMediator = requireView().findViewById<ViewPager2>(R.id.pager_view).attachTabLayoutMediator(
                this,
                adapter
            )

            // The tab strip is shown only when there is more than one page.
            visibleGone(adapter.itemCount > 1)
        }
    }

    /**
     * Owns the page list for one channel and one source. The base class queries the overrides
     * below for each page.
     */
    class PartnerChannelPagerAdapter(
        fragment: PartnerChannelFragment,
        theme: Theme,
        val partnerChannel: PartnerChannel,
        val source: Origin
    ) : PostCardsPagerAdapter(fragment) {

        override val pages: List<PostCardsListParams>
        /**
         * Pages are fixed at construction, so a different channel or country needs a new adapter,
         * which updatePager supplies.
         */
        init {
            val params = PostCardsParams.Params(
                source,
                ViewOrigin.PARTNER_PAGE,
                theme = theme
            )

            val slug = partnerChannel.slug

            val pages = run {
                // With no selected country the string "0" is sent as the country id.
                val countryId = partnerChannel.selectedCountry?.id?.toString() ?: "0"
                // The membership partner gets exclusive, news and about tabs. Any other slug gets
                // overview, events and media tabs scoped to that slug. Both branches build three
                // pages.
                if (slug == fragment.staticData.membershipPartnerSlug) {
                    listOf(
                        PostCardsEndpoint.BeltetiaUnitedExclusive(countryId),
                        PostCardsEndpoint.BeltetiaUnitedNews(countryId),
                        PostCardsEndpoint.BeltetiaUnitedAbout(countryId)
                    )
                } else {
                    listOf(
                        PostCardsEndpoint.PartnerOverview(slug, countryId),
                        PostCardsEndpoint.PartnerEvents(slug, countryId),
                        PostCardsEndpoint.PartnerMedia(slug, countryId)
                    )
                }.map { PostCardsParams.Page(it) }.toNotEmptyParcelable()!!
            }

            // Combines the shared source, origin and theme with each page to produce the per-page
            // list params.
            this.pages = PostCardsParams(
                params = params,
                pagesParams = pages
            ).getPageListParams()
        }

        /**
         * Only the events and media tabs get empty-state texts, placed at the top. For every other
         * endpoint the safe call skips the copy and returns null.
         */
        override fun emptyState(params: PostCardsListParams): EmptyParams? {
            return when (params.page.endpoint) {
                is PostCardsEndpoint.PartnerEvents ->
                    EmptyParams(
                        R.string.partner_events_empty_title,
                        R.string.partner_events_empty_subtitle
                    )
                is PostCardsEndpoint.PartnerMedia ->
                    EmptyParams(
                        R.string.partner_media_empty_title,
                        R.string.partner_media_empty_subtitle
                    )
                else ->
                    null
            }?.copy(gravity = Gravity.TOP)
        }

        /**
         * Each endpoint gets its own origin. Any endpoint not listed falls back to PARTNER_PAGE.
         */
        override fun tabSource(params: PostCardsListParams): Origin {
            return when (params.page.endpoint) {
                is PostCardsEndpoint.PartnerOverview -> ViewOrigin.PARTNER_OVERVIEW
                is PostCardsEndpoint.PartnerEvents -> ViewOrigin.PARTNER_EVENTS
                is PostCardsEndpoint.PartnerMedia -> ViewOrigin.PARTNER_STORIES
                is PostCardsEndpoint.BeltetiaUnitedExclusive -> ViewOrigin.UNITED_EXCLUSIVE
                is PostCardsEndpoint.BeltetiaUnitedNews -> ViewOrigin.UNITED_NEWS
                is PostCardsEndpoint.BeltetiaUnitedAbout -> ViewOrigin.UNITED_ABOUT
                else -> ViewOrigin.PARTNER_PAGE
            }
        }

        /**
         * The label resource is resolved with the fragment's context. Endpoints not listed get no
         * title.
         */
        override fun tabText(params: PostCardsListParams): String? {
            return when (params.page.endpoint) {
                is PostCardsEndpoint.PartnerOverview -> R.string.tabbar_overview
                is PostCardsEndpoint.PartnerEvents -> R.string.tabbar_events
                is PostCardsEndpoint.PartnerMedia -> R.string.tabbar_stories
                is PostCardsEndpoint.BeltetiaUnitedExclusive -> R.string.tabbar_exclusive
                is PostCardsEndpoint.BeltetiaUnitedNews -> R.string.tabbar_news
                is PostCardsEndpoint.BeltetiaUnitedAbout -> R.string.tabbar_about
                else -> null
            }?.let { it.stringRes(fragment.requireContext()) }
        }

        /**
         * Tab names are fixed strings that do not depend on the device language. An unlisted
         * endpoint is reported with an empty name, together with the channel and the source.
         */
        override fun trackTabShown(params: PostCardsListParams) {
            val tabName = when (params.page.endpoint) {
                is PostCardsEndpoint.PartnerOverview -> "Overview"
                is PostCardsEndpoint.PartnerEvents -> "Events"
                is PostCardsEndpoint.PartnerMedia -> "Stories"
                is PostCardsEndpoint.BeltetiaUnitedExclusive -> "Exclusive"
                is PostCardsEndpoint.BeltetiaUnitedNews -> "News"
                is PostCardsEndpoint.BeltetiaUnitedAbout -> "About"
                else -> ""
            }
            Tracker.partnerChannelShown(
                partnerChannel,
                tabName,
                source
            )
        }
    }
}
