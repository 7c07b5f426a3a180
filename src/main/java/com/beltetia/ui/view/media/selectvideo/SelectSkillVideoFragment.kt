/*
 * Lets the user pick an existing video, or start a new upload, to link to a skill, using a two-tab
 * pager of video galleries. onViewCreated sets the toolbar, builds the pager and starts observing
 * the view model. A gallery click goes through onItemClicked to a preview screen, or with a null
 * item to the upload screen. Results return to onActivityResult, keyed by the two request codes,
 * and a confirmed preview asks the view model to add the skill to the chosen item.
 */
package com.beltetia.ui.view.media.selectvideo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.user.User
import com.beltetia.lib.observeAll
import com.beltetia.lib.orSecond
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.base.BaseActivity
import com.beltetia.ui.view.capture.CapturePreviewActivity
import com.beltetia.ui.view.gallery.GalleryFragment
import com.beltetia.ui.view.gallery.GalleryParams
import com.beltetia.ui.view.media.upload.MediaPreAnnotations
import com.beltetia.ui.view.media.upload.MediaUploadActivity
import com.beltetia.ui.view.media.upload.MediaUploadParams
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_select_skill_video.*

@AndroidEntryPoint
class SelectSkillVideoFragment(
    private val galleryId: String,
    private val skillId: Int? = null,
    private val source: Origin,
) : Hilt_SelectSkillVideoFragment(R.layout.fragment_select_skill_video) {

    val viewModel: SelectSkillVideoViewModel by viewModels()

    // Assigned in initViewPager; the tab-title lambda and page callback read it only after that
    // assignment.
    private lateinit var adapter: SelectVideoPagerAdapter

    private fun initViewPager() {
        // The click lambda forwards every gallery click, including a null item, to onItemClicked.
        adapter =
            SelectVideoPagerAdapter(
                fragment = this,
                currentUser = currentUserInteractor.requireUser,
                galleryId = galleryId,
                skillId = skillId,
                source = source,
            ) {
                onItemClicked(it)
            }
        view_pager.adapter = adapter
        // Titles follow the adapter's page list: the TAGGED tab (index 1) gets the tagged-in
        // title, and any other tab (OWNER at index 0) gets the media title.
        TabLayoutMediator(tabs_view, view_pager) { tab, index ->
            tab.text = when (adapter.pages[index]) {
                GalleryInteractor.GalleryTab.TAGGED -> R.string.gallery_tagged_in_title.stringRes(tabs_view.context)
                else -> R.string.utility_media.stringRes(tabs_view.context)
            }
        }.attach()
        // Reports each page the user lands on; swiping to position 1, for example, reports TAGGED
        // with this screen's source.
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Tracker.selectVideoShown(source, adapter.pages[position])
            }
        })
    }

    private fun initViews() {
        toolbar.setUp {
            pop()
            true
        }
        // The pager is built before observing the view model, so the adapter exists before any
        // callback can pop the screen.
        initViewPager()
        bindData()
    }

    private fun bindData() {
        // The callbacks are bound to the view lifecycle, so observation ends when the view is
        // destroyed.
        viewModel.liveData.observeAll(
            viewLifecycleOwner,
            ::onComplete,
            ::updateLoading,
            ::updateError,
        )
    }

    // The returned skill ids are ignored; any result closes the screen.
    private fun onComplete(skills: List<Int>) {
        pop()
    }

    private fun updateLoading(loading: Boolean) {
        // The safe call skips the update when the synthetic view lookup returns null.
        loading_view?.visibleGone(loading)
    }

    private fun updateError(e: Throwable?) {
        e?.display()
    }

    private fun onItemClicked(item: MediaItem?) {
        // Built even when skillId is null, so both the preview and upload paths always get an
        // annotations object.
        val mediaPreAnnotations = MediaPreAnnotations(
            skillId = skillId,
        )
        // A real item opens the preview without going on to upload; a null item opens the upload
        // flow limited to videos.
        item?.let {
            CapturePreviewActivity.startActivityForResult(
                from = orSecond(),
                mediaItem = item,
                mediaPreAnnotations = mediaPreAnnotations,
                openUploadOnNext = false,
                requestCode = REQUEST_CODE_SELECT_VIDEO,
                source = ViewOrigin.SELECT_VIDEO,
            )
        } ?: MediaUploadActivity.start(
            from = orSecond(),
            params = MediaUploadParams.None(
                preAnnotations = mediaPreAnnotations,
                mediaTypeFilter = MediaItem.Type.VIDEO,
                source = ViewOrigin.SELECT_VIDEO,
            ),
            requestCode = REQUEST_CODE_UPLOAD_VIDEO,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_UPLOAD_VIDEO -> {
                when (resultCode) {
                    // Only RESULT_OK closes the screen; cancelling the upload leaves the picker
                    // open.
                    Activity.RESULT_OK -> pop()
                }
            }
            REQUEST_CODE_SELECT_VIDEO -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A missing extra, or one of another type, yields null and is shown as an
                        // error instead of crashing.
                        val mediaItem = data?.getSerializableExtra("mediaItem") as? MediaItem
                        if (mediaItem != null) {
                            // skillId is passed as is, so it may be null here.
                            viewModel.addSkillToMediaItem(mediaItem.id, skillId)
                        } else {
                            NullPointerException("MediaItem was null").handleAndDisplay()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).setSupportActionBar(toolbar)
        initViews()
    }

    companion object {
        /**
         * These two codes tell apart the upload and preview results in onActivityResult.
         */
        const val REQUEST_CODE_UPLOAD_VIDEO = 151
        const val REQUEST_CODE_SELECT_VIDEO = 152
    }

    class SelectVideoPagerAdapter(
        fragment: Fragment,
        private val currentUser: User,
        private val galleryId: String,
        private val skillId: Int?,
        private val source: Origin,
        private val _onItemClicked: ((MediaItem?) -> Unit),
    ) : FragmentStateAdapter(fragment) {

        /**
         * List order fixes tab positions: 0 is OWNER and 1 is TAGGED. Both getItemCount and the
         * tab titles read this list.
         */
        val pages = mutableListOf(
            GalleryInteractor.GalleryTab.OWNER,
            GalleryInteractor.GalleryTab.TAGGED,
        )

        override fun getItemCount(): Int = pages.size

        /**
         * Each page is a new GalleryFragment filtered to videos for the current user's slug;
         * preAnnotations stays null when skillId is null.
         */
        override fun createFragment(position: Int) = GalleryFragment.newInstance(
            params = GalleryParams(
                galleryType = Gallery.Type.SELECT_VIDEO,
                mediaTypeFilter = MediaItem.Type.VIDEO,
                galleryId = galleryId,
                galleryTab = pages[position],
                ownerSlug = currentUser.slug,
                preAnnotations = skillId?.let { skillId ->
                    MediaPreAnnotations(
                        skillId = skillId,
                    )
                },
                source = source,
            )
        ).apply {
            // Every page sends its clicks to the same callback passed in by the fragment.
            onItemClicked = _onItemClicked
        }
    }
}
