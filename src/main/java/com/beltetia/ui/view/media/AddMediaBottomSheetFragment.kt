/*
 * Shows a bottom sheet with two actions, capturing new media or uploading existing media, and both
 * actions use the MediaUploadParams.None held in Params. onCreateView inflates the sheet's layout,
 * then onViewCreated wires the click handlers and sets the upload label. Each action starts its
 * activity and then dismisses the sheet.
 */
package com.beltetia.ui.view.media

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.orSecond
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.view.capture.CaptureActivity
import com.beltetia.ui.view.media.upload.MediaUploadActivity
import com.beltetia.ui.view.media.upload.MediaUploadParams
import kotlinx.android.parcel.Parcelize

class AddMediaBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(params: Params): AddMediaBottomSheetFragment {
            return AddMediaBottomSheetFragment()
                .with(params)
        }
    }

    /**
     * Not cached in a field, so each access calls params() again.
     */
    val params: Params
        get() = params()

    @Parcelize
    data class Params(val mediaParams: MediaUploadParams.None) : Parcelable

    /**
     * Uses requireView(), so it only works once onCreateView has returned a view, which is true
     * when onViewCreated calls it. The view argument only supplies the context for starting
     * CaptureActivity.
     */
    fun initView(view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.text_capture).onClick {
            CaptureActivity.start(
                view.context,
                params.mediaParams.preAnnotations,
                params.mediaParams.source
            )
            dismiss()
        }

        val textUpload = requireView().findViewById<AppCompatTextView>(R.id.text_upload)
        textUpload.onClick {
            MediaUploadActivity.start(this@AddMediaBottomSheetFragment.orSecond(), params.mediaParams)
            dismiss()
        }
        // A VIDEO mediaTypeFilter shows the utility_add_video label. Any other filter value falls
        // to the generic add_media_action_sheet_upload_action_title label.
        textUpload.text(
            when (params.mediaParams.mediaTypeFilter) {
                MediaItem.Type.VIDEO -> R.string.utility_add_video
                else -> R.string.add_media_action_sheet_upload_action_title
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_add_media, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
