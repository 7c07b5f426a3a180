/*
 * Shows a horizontal row of story channels above a tabbed pager of post cards, inside a collapsing
 * app bar. initView wires refresh, toolbar and header, builds the pager, then calls bind. bind
 * feeds viewModel.liveData through update and updateHeader into storyChannelsAdapter, and asks the
 * view model for stories once the header has a measured size. Pull-to-refresh and returning from
 * the stories screen both go through onRefresh, but only pull-to-refresh rebuilds the pager. The
 * header row's scrolling stays locked from setup or refresh until updateHeader maps at least one
 * channel.
 */
package com.beltetia.ui.view.partner

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.titleTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.media.StoriesChannel
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.collapsingToolbarLayout.CustomCollapsingToolbarLayout
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.toNotEmptyParcelable
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withLinearSpaceItemDecoration
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.storyChannelTapped
import com.beltetia.ui.extension.addLoadStateListener
import com.beltetia.ui.extension.withLoadState
import com.beltetia.ui.view.SourceParams
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.feedstories.FeedStoriesParams
import com.beltetia.ui.view.feedstories.feedstoryviews.FeedStoriesPresentationType
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSourceType
import com.beltetia.ui.view.notifications.NotificationsFragment
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder
import com.beltetia.ui.view.notifications.UnreadNotificationsViewModel
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListParams
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsPagerAdapter
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsParams
import com.beltetia.ui.view.widget.CustomTabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

/**
 * Hilt-injected fragment; the generated Hilt_ base class supplies the layout and the helpers used
 * below, such as requireTheme and requireCurrentUser.
 */
@AndroidEntryPoint
class BeltetiaUnitedFragment() : Hilt_BeltetiaUnitedFragment(R.layout.fragment_beltetia_united) {

    override val themeNsEnabled = true

    /**
     * Hands params to the imported with helper; initView later reads them back through params(),
     * so the params field is only usable after initView.
     */
    constructor(params: Params) : this() {
        with(params)
    }

    /**
     * Assigned at the start of initView and read by updatePager for the pager's source origin.
     */
    lateinit var params: Params

    /**
     * Replaced on every updatePager call; the isInitialized check there tells a first build from a
     * rebuild.
     */
    lateinit var adapter: PagerAdapter
    /**
     * Kept so a rebuild can detach the previous mediator before attaching a new one to the same
     * tab layout and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    @Inject lateinit var unreadNotificationsBinder: UnreadNotificationsBinder

    /**
     * Activity-scoped, so the unread count is shared with other fragments in the same activity.
     */
    private val unreadNotificationsViewModel by activityViewModels<UnreadNotificationsViewModel>()

    private val viewModel by viewModels<BeltetiaUnitedViewModel>()

    /**
     * Created in initView; onRefresh and updateHeader use it without a check, so they must not run
     * before initView.
     */
    lateinit var storyChannelsAdapter: StoryChannelsAdapter

    /**
     * Its isScrollEnabled flag is cleared on setup and refresh and set again only in
     * updateHeader's per-item map.
     */
    lateinit var layoutManager: CustomLinearLayoutManager

    /**
     * Registered in onCreate, as the Activity Result API requires registration before the fragment
     * starts; used by the story channel click handler.
     */
    private lateinit var storiesLauncher: ActivityResultLauncher<Intent>

    /**
     * Parcelable and Serializable so it can travel in either kind of bundle entry.
     */
    @Parcelize
    class Params(val source: Origin) : Parcelable, Serializable

    override fun initView(view: View) {
        params = params()

        // Passing true means a pull also rebuilds the tab pager, not only the story row.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener { onRefresh(true) }

        initToolbar()

        // Swipe refresh works only while the app bar is fully expanded (offset 0), so a pull on a
        // collapsed bar scrolls instead of refreshing.
        requireView().findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            this@BeltetiaUnitedFragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isEnabled = verticalOffset == 0
        })
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true, false)

        // Hidden here; updatePager then shows it only when there is more than one page.
        requireView().findViewById<CustomTabLayout>(R.id.tab_layout).gone()

        requireView().findViewById<ConstraintLayout>(R.id.container_header_message).gone()

        // A null channel is ignored. seen?.not() passes null to the tracker when the seen state is
        // unknown.
        storyChannelsAdapter = StoryChannelsAdapter({ _, channel, view ->
            val item = channel ?: return@StoryChannelsAdapter
            Tracker.storyChannelTapped(item, item.seen?.not(), ViewOrigin.BELTETIA_UNITED)

            // Opens the stories screen for the tapped channel's slug; when it returns, the
            // callback registered in onCreate refreshes the row.
            view.context?.let {
                storiesLauncher.launch(
                    FragmentContainerActivity.newIntent(
                        it, TargetFragment.FeedStories(
                            FeedStoriesParams(
                                pagingSourceType = FeedStoriesPagingSourceType.StoriesChannel(item.slug),
                                presentationType = FeedStoriesPresentationType.STORIES,
                                presentationContext = ViewOrigin.MEDIA_DETAIL,
                                source = ViewOrigin.BELTETIA_UNITED
                            )
                        )
                    )
                )
            }
        })

        layoutManager = CustomLinearLayoutManager(view.context, RecyclerView.HORIZONTAL)

        requireView().findViewById<RecyclerView>(R.id.recycler_header).run {
            val params = layoutParams
            // Measures one StoryChannelItemView with no constraints and fixes the row to that
            // height, so the header keeps its space before any data arrives; updateHeader later
            // switches it to WRAP_CONTENT.
            params.height = StoryChannelItemView(view.context)
                .apply { measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                ) }.measuredHeight
            layoutParams = params

            setHasFixedSize(false)
            layoutManager = this@BeltetiaUnitedFragment.layoutManager
            // On empty, the row is swapped for the message with an image and empty texts; on
            // error, the message shows without the image and with error texts. The loading state
            // drives the swipe spinner.
            withLinearSpaceItemDecoration(12.dp).adapter = storyChannelsAdapter.addLoadStateListener(
                updateEmpty = { isEmpty ->
                    if (isEmpty) {
                        requireView().findViewById<RecyclerView>(R.id.recycler_header).gone()
                        requireView().findViewById<ConstraintLayout>(R.id.container_header_message).visible()
                        requireView().findViewById<AppCompatImageView>(R.id.image_header_empty).visible()
                        requireView().findViewById<AppCompatTextView>(R.id.text_header_title).setTextRes(R.string.united_stories_empty_title)
                        requireView().findViewById<AppCompatTextView>(R.id.text_header_subtitle).setTextRes(R.string.united_stories_empty_subtitle)
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.recycler_header).visible()
                        requireView().findViewById<ConstraintLayout>(R.id.container_header_message).gone()
                    }
                },
                updateLoading = {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = it
                },
                updateError = {
                    requireView().findViewById<ConstraintLayout>(R.id.container_header_message).visible()
                    requireView().findViewById<AppCompatImageView>(R.id.image_header_empty).gone()
                    requireView().findViewById<RecyclerView>(R.id.recycler_header).gone()
                    requireView().findViewById<AppCompatTextView>(R.id.text_header_title).setTextRes(R.string.error_title_unknown)
                    requireView().findViewById<AppCompatTextView>(R.id.text_header_subtitle).setTextRes(R.string.united_stories_error_subtitle)
                }
            ).withLoadState()
            // Stays locked until the first channel passes through updateHeader's map.
            this@BeltetiaUnitedFragment.layoutManager.isScrollEnabled = false
        }

        updatePager()

        bind(view)
    }

    /**
     * Removes the old adapter as tab listener and detaches the old mediator first; otherwise the
     * previous adapter would keep getting tab events and two mediators would drive one tab layout.
     */
    private fun updatePager() {
        if (::adapter.isInitialized) {
            requireView().findViewById<CustomTabLayout>(R.id.tab_layout).removeOnTabSelectedListener(adapter)
            tabLayoutMediator?.detach()
        }
        adapter = PagerAdapter(this, requireTheme(), requireCurrentUser, params.source)
        val pagerView = requireView().findViewById<ViewPager2>(R.id.pager_view).apply {
            this.adapter = this@BeltetiaUnitedFragment.adapter
        }
        val tabLayout = requireView().findViewById<CustomTabLayout>(R.id.tab_layout).apply {
            addOnTabSelectedListener(adapter)
        }
        tabLayoutMediator = pagerView.attachTabLayoutMediator(tabLayout, adapter)
        // Players get two pages and therefore tabs; everyone else gets one page and no tab strip.
        tabLayout.visibleGone(adapter.getItemCount() > 1)
    }

    private fun bind(view: View) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.liveData.observe(viewLifecycleOwner, { update(it) })
        // One-shot listener: it removes itself on the first layout pass, whether or not that pass
        // yields a usable size.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The view can already be gone if the fragment was torn down before layout.
                val fragmentView = this@BeltetiaUnitedFragment.view ?: return
                fragmentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val recyclerHeader = fragmentView.findViewById<RecyclerView>(R.id.recycler_header)
                val elementWidth = recyclerHeader.measuredWidth
                val elementHeight = recyclerHeader.measuredHeight

                // A zero width or height would make the count meaningless or divide by zero.
                if (elementWidth <= 0 || elementHeight <= 0) {
                    return
                }

                // Number of story items that fit into the header, plus one
                viewModel.loadStories(elementWidth / elementHeight + 1)
            }
        })

        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)
        // Binds the unread badge to the toolbar's notification item; a tap opens the notifications
        // screen with null params.
        unreadNotificationsBinder.bind(toolbar, unreadNotificationsViewModel, viewLifecycleOwner, onClick = {
            Tracker.notificationButtonTapped(ViewOrigin.UNITED_MY_JOURNEY)
            FragmentContainerActivity.start(
                view.context,
                targetFragment = TargetFragment.Notifications(
                    params = NotificationsFragment.Params(null)
                )
            )
        })
    }

    private fun initToolbar() {
        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)
        toolbar.setUp(this)

        toolbar.inflateMenu(R.menu.menu_journey)
        toolbar.menu.findItem(R.id.action_notifications)
        val exploreItem = toolbar.menu.findItem(R.id.action_explore)
        // openExplore always returns true, so the menu treats the click as handled even when no
        // context is available.
        exploreItem.setOnMenuItemClickListener { openExplore(exploreItem) }

        // With factor 4 the curve is fraction^8, so the title stays faint until the scrim is
        // nearly opaque: scrim alpha 128 gives about 0.502, which maps to about 0.004; alpha 255
        // gives 1.
        val interpolator = AccelerateInterpolator(4f)
        val collapsingToolbar = requireView().findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar)
        collapsingToolbar.registerOnScrimDrawnListener {
            val titleTextView =
                requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).titleTextView()

            val fraction = it / 255f
            val interpolatedValue = interpolator.getInterpolation(fraction)

            titleTextView?.alpha = interpolatedValue
        }

        // On each tab layout relayout, the toolbar container's bottom padding and the spacer both
        // match the tab height, and the scrim trigger becomes tab height plus toolbar height plus
        // 16.dp.
        requireView().findViewById<CustomTabLayout>(R.id.tab_layout).addOnLayoutChangeListener { tabLayout, _, _, _, _, _, _, _, _ ->
            requireView().findViewById<FrameLayout>(R.id.container_toolbar).updatePadding(bottom = tabLayout.height)
            requireView().findViewById<View>(R.id.bottom_header_spacer).updateLayoutParams {
                height = tabLayout.height
            }
            requireView().findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar).scrimVisibleHeightTrigger =
                tabLayout.height + requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).height + 16.dp
        }
    }

    /**
     * Opens the explore screen with UNITED_MY_JOURNEY as its origin.
     */
    private fun openExplore(exploreItem: MenuItem): Boolean {
        view?.context?.let {
            FragmentContainerActivity.start(
                it,
                targetFragment = TargetFragment.Explore(SourceParams(ViewOrigin.UNITED_MY_JOURNEY))
            )
        }
        return true
    }

    /**
     * Reloads the story channels and locks header scrolling until new items are mapped. The
     * stories-return callback passes false, so the pager keeps its pages and position.
     */
    private fun onRefresh(updatePager: Boolean) {
        storyChannelsAdapter.refresh()
        layoutManager.isScrollEnabled = false
        if (updatePager) {
            updatePager()
        }
    }

    /**
     * Expands the app bar without animation, so the refreshed row is in view.
     */
    private fun updateHeader(channels: PagingData<StoriesChannel>) {
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true, false)
        // The map returns each channel unchanged; it only re-shows the row at its natural height,
        // enables scrolling and hides the message. These steps therefore run only once at least
        // one channel is produced, and the empty and error handlers cover the other cases.
        storyChannelsAdapter.submitData(lifecycle, channels.map {
            requireView().findViewById<RecyclerView>(R.id.recycler_header).run {
                val params = layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = params
                visible()
            }
            layoutManager.isScrollEnabled = true
            requireView().findViewById<ConstraintLayout>(R.id.container_header_message).gone()
            return@map it
        })
    }

    /**
     * Pages are fixed when the adapter is built: Exclusive is always present, and MyJourney goes
     * first for players. The list is never empty, so the !! after toNotEmptyParcelable has a value
     * to unwrap.
     */
    class PagerAdapter(fragment: BeltetiaUnitedFragment, theme: Theme, val currentUser: User, val source: Origin) : PostCardsPagerAdapter(fragment) {
        override val pages: List<PostCardsListParams> =
            PostCardsParams(
                params = PostCardsParams.Params(
                    source,
                    ViewOrigin.PARTNER_PAGE,
                    theme = theme
                ),
                pagesParams = mutableListOf<PostCardsEndpoint>(PostCardsEndpoint.BeltetiaUnitedExclusive("")).apply {
                    if (currentUser.isPlayer()) {
                        add(0, PostCardsEndpoint.BeltetiaUnitedMyJourney(""))
                    }
                }.map { PostCardsParams.Page(it, refreshEnabled = false) }.toNotEmptyParcelable()!!
            ).getPageListParams()

        /**
         * Endpoints other than the two known ones get a null title.
         */
        override fun tabText(params: PostCardsListParams): String? {
            val stringRes = when (params.page.endpoint) {
                is PostCardsEndpoint.BeltetiaUnitedMyJourney -> R.string.united_tab_my_journey
                is PostCardsEndpoint.BeltetiaUnitedExclusive -> R.string.united_tab_beltetia_pro
                else -> null
            }

            return stringRes?.let {
                it.stringRes(fragment.requireContext())
            }
        }

        override fun trackTabShown(params: PostCardsListParams) {
        }

        /**
         * The My Journey tab reports its own origin. Every other page reports BELTETIA_UNITED.
         */
        override fun tabSource(params: PostCardsListParams): Origin {
            return when (params.page.endpoint) {
                is PostCardsEndpoint.BeltetiaUnitedMyJourney -> {
                    ViewOrigin.UNITED_MY_JOURNEY
                }
                else -> {
                    ViewOrigin.BELTETIA_UNITED
                }
            }
        }
    }

    /**
     * The result is ignored; any return from the stories screen refreshes the story row only.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        storiesLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback {
                    onRefresh(false)
                }
            )
    }

    /**
     * Each PagingData emitted by the view model replaces the header's data.
     */
    private fun update(value: PagingData<StoriesChannel>) {
        updateHeader(value)
    }
}
