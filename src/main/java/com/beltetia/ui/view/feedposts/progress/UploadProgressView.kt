/*
 * A custom layout that inflates its view binding when constructed and redraws the upload banner
 * from a CreatePostUploadState. bind sends Uploading and Success to separate setters. Each setter
 * sets the check icon, the status text and its colour, and the visibility of textShow. Idle
 * matches no branch, so the widgets keep whatever the last state drew.
 */
package com.beltetia.ui.view.feedposts.progress

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setTextColorRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ViewUploadProgressBinding
import com.beltetia.ui.view.base.ViewBindingView
import kotlin.jvm.JvmOverloads

class UploadProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    ViewBindingView<ViewUploadProgressBinding> {

    init {
        // Must run in init so that binding exists before any bind call.
        inflate()
    }

    private fun bindUploadingState(uploading: CreatePostUploadState.Uploading) {
        val viewBinding = binding
        // Progress is set only here, so Success leaves the indicator at its last value.
        viewBinding.progressIndicator.progress = uploading.progress
        viewBinding.imageChecked.isGone = true
        viewBinding.textStatus.text = viewBinding.root.context.getString(R.string.create_post_upload_progress_uploading)
        // resolveResId turns the theme attribute into a resource id, so the colour follows the
        // current theme.
        viewBinding.textStatus.setTextColorRes(R.attr.textColorTertiaryNs.resolveResId(viewBinding.root.context))
        viewBinding.textShow.gone()
    }

    private fun bindSuccessState(success: CreatePostUploadState.Success) {
        val viewBinding = binding
        viewBinding.imageChecked.isVisible = true
        viewBinding.textStatus.text = viewBinding.root.context.getString(R.string.create_post_upload_progress_success)
        viewBinding.textStatus.setTextColorRes(android.R.attr.textColorPrimary.resolveResId(viewBinding.root.context))
        viewBinding.textShow.visible()
    }

    fun bind(state: CreatePostUploadState) {
        when (state) {
            is CreatePostUploadState.Uploading -> bindUploadingState(state)
            is CreatePostUploadState.Success -> bindSuccessState(state)
            else -> {}
        }
    }
}
