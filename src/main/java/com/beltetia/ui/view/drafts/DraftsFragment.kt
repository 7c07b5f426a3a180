/*
 * Shows the user's saved video drafts in a list, with a progress indicator and an empty-state
 * group, and lets them open a draft for preview or start a new upload. initView wires the toolbar,
 * the add button and the adapter, then bindView subscribes to the view model's live data and
 * starts the first load. Selecting a draft launches a preview activity for a result, and a result
 * reporting that the draft was deleted triggers a reload. Back navigation and load errors both go
 * through the Navigator, which must be assigned before initView runs. Both launches pass the
 * DraftsParams pre-annotations and the DRAFTS origin.
 */
package com.beltetia.ui.view.drafts

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.lib.OrPair
import com.beltetia.lib.android.FragmentPermissionResults
import com.beltetia.lib.android.PermissionResults
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.showHideFade
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.observeAll
import com.beltetia.lib.orSecond
import com.beltetia.lib.util.VideoDataUri
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.mediaDraftsShown
import com.beltetia.ui.view.capture.CapturePreviewActivity
import com.beltetia.ui.view.media.upload.MediaUploadActivity
import com.beltetia.ui.view.media.upload.MediaUploadParams
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_drafts.*

@AndroidEntryPoint
class DraftsFragment : Hilt_DraftsFragment(R.layout.fragment_drafts), PermissionResults by FragmentPermissionResults() {

    //region Fields
    lateinit var adapter: HeaderDraftsAdapter
    //endregion

    private val draftsViewModel: DraftsViewModel by viewModels()

    lateinit var navigator: Navigator

    private fun bindView() {

        // observeAll sends the live data's values to the drafts, loading and error handlers,
        // registered against viewLifecycleOwner rather than the fragment itself.
        draftsViewModel.liveData.observeAll(viewLifecycleOwner, this::updateDrafts, this::updateLoading, this::updateError)

        // The first load passes reload = false, and only a deletion result from the preview asks
        // for a reload.
        loadDrafts(reload = false)
    }

    private fun updateDrafts(items: List<VideoDataUri>) {
        // The adapter gets the list even when it is empty, so rows from an earlier load are
        // cleared before the empty state shows.
        adapter.submitMediaDataList(items)

        if (items.isEmpty()) {
            group_empty.visibleGone(true)
            recycler_view.visibleGone(false)
        } else {
            group_empty.visibleGone(false)
            recycler_view.visibleGone(true)
        }
    }

    private fun updateError(error: Throwable) {
        error.display()
        // After a load failure is shown, the screen is left, so the user does not stay on a list
        // that could not load.
        navigator.onBack(this)
    }

    override fun initView(view: View) {
        toolbar_view.setUpClick {  navigator.onBack(this)  }

        button_add_media.onClick {
            MediaUploadActivity.start(
                OrPair.second(this@DraftsFragment),
                MediaUploadParams.None(
                    preAnnotations = params<DraftsParams>().mediaPreAnnotations,
                    source = ViewOrigin.DRAFTS
                )
            )
        }

        // Of the click callback's three arguments, only the selected item is used.
        adapter = HeaderDraftsAdapter { _, item, _ ->  onDraftSelected(this, item)  }

        recycler_view.withLinearLayoutManager().adapter = adapter

        // The empty group starts hidden so it is not seen before the first result arrives.
        group_empty.gone()

        bindView()

        Tracker.mediaDraftsShown()
    }

    fun onDraftSelected(from: DraftsFragment, mediaData: VideoDataUri) {
        CapturePreviewActivity.startActivityForResult(
                OrPair.second(from),
                mediaData.uri,
                null,
                false,
                true,
                params<DraftsParams>().mediaPreAnnotations,
                true,
                REQUEST_CODE_DRAFT_SELECT,
                ViewOrigin.DRAFTS
        )
    }

    private fun loadDrafts(reload: Boolean) {
        // The trailing lambda is handed to the view model and asks for REQUIRED_PERMISSIONS with
        // the same request code passed as the first argument.
        draftsViewModel.loadDrafts(REQUEST_PERMISSION_REQUEST_CODE, this, reload) {
            FragmentPermissionResults.checkAndRequestPermissions(this, REQUEST_PERMISSION_REQUEST_CODE, DraftsViewModel.REQUIRED_PERMISSIONS)
        }
    }

    private fun updateLoading(loading: Boolean) {
        progress_bar.showHideFade(loading)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DRAFT_SELECT && resultCode == Activity.RESULT_OK) {
            // A null Intent gives null here, and the comparison with true treats null like false,
            // so only an explicit RESULT_DELETED of true reloads.
            val wasDeleted = data?.getBooleanExtra("RESULT_DELETED", false)
            if (wasDeleted == true) {
                loadDrafts(true)
            }
        }
    }

    //region Destroy view
    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    interface Navigator {
        fun onBack(from: DraftsFragment)
    }

    companion object {
        const val REQUEST_PERMISSION_REQUEST_CODE = 1
        const val REQUEST_CODE_DRAFT_SELECT = 1

        //region New Instance
        fun newInstance(params: DraftsParams): DraftsFragment {
            return DraftsFragment().with(params)
        }
        //endregion
    }
}
