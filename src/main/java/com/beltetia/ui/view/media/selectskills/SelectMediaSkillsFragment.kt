/*
 * Lets the user edit the skills attached to one media item, reusing the skill-selection screen of
 * its parent fragment. When the view is created, it observes two MediaViewModel streams and then
 * initializes that model from the fragment arguments, which must be MediaUploadParams.MediaItem.
 * When the item loads, its current skill ids are put into the skill input. Pressing back sends the
 * selected ids as an update. Success tracks, toasts and closes the activity, while failure opens a
 * dialog to retry or close.
 */
package com.beltetia.ui.view.media.selectskills

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.observeAll
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaSkillsUpdateSucceeded
import com.beltetia.ui.extension.displayMessage
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.toast
import com.beltetia.ui.view.media.MediaViewModel
import com.beltetia.ui.view.media.upload.MediaUploadParams
import com.beltetia.ui.view.media.upload.skills.UploadSelectSkillsFragment
import com.beltetia.ui.view.widget.MatchSkillInputViewV2

class SelectMediaSkillsFragment : UploadSelectSkillsFragment() {

    companion object {

        fun newInstance(params: MediaUploadParams.MediaItem): SelectMediaSkillsFragment {
            return SelectMediaSkillsFragment().with(params)
        }
    }

    /**
     * Scoped to this fragment, so it is separate from any MediaViewModel held by the activity.
     */
    private val mediaViewModel by viewModels<MediaViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before initMedia starts loading the item.
        bindData()
        initMedia()
    }

    private fun bindData() {

        // Update failures get a retry dialog, while load failures below are only displayed.
        mediaViewModel.updateLiveData.observeAll(viewLifecycleOwner, ::onSuccess, ::updateMediaLoading, ::showRetryDialog)

        mediaViewModel.liveData.observeAll(viewLifecycleOwner, ::setCurrentItems, ::updateMediaLoading, {
            it.handleAndDisplay()
        })
    }

    private fun initMedia() {
        val uploadParams = params<MediaUploadParams>()
        // Any other params subtype crashes the screen with IllegalArgumentException.
        when (uploadParams) {
            is MediaUploadParams.MediaItem -> initMediaItem(uploadParams)
            else -> {
                throw IllegalArgumentException("Only MediaUploadParams.MediaItem param is currently supporter.")
            }
        }
    }

    private fun initMediaItem(params: MediaUploadParams.MediaItem) {
        mediaViewModel.init(params, mediaAnnotationsViewModel)
    }

    private fun save() {
        // If the skills value is null, an update with an empty id list is still sent.
        val ids = mediaAnnotationsViewModel.skillsLiveData.value?.map { it.id } ?: emptyList()
        mediaViewModel.updateSkills(ids)
    }

    private fun finish() {
        activity?.finish()
    }

    private fun onSuccess(mediaItem: MediaItem) {
        Tracker.mediaSkillsUpdateSucceeded()
        R.string.utility_saved.toast()
        finish()
    }

    private fun setCurrentItems(mediaItem: MediaItem) {
        val v = requireView().findViewById<MatchSkillInputViewV2>(R.id.skills_input_view)
        // A null myUserSkills selects nothing.
        v.setSelectedSkills(mediaItem.myUserSkills.orEmpty().map { it.skill.id })
    }

    private fun updateMediaLoading(loading: Boolean) {
        val v = requireView().findViewById<Group>(R.id.loading_view)
        v.visibleGone(loading)
    }

    private fun showRetryDialog(throwable: Throwable) {
        val displayMessage = throwable.displayMessage
        AlertDialog.Builder(requireActivity(), R.style.AlertDialogThemeLight)
            .setTitle(R.string.error_generic_title)
            .setMessage(displayMessage)
            .setPositiveButton(R.string.error_retry_button) { _, _ -> save() }
            .setNegativeButton(R.string.utility_close) { _, _ -> finish() }
            .show()
    }

    /**
     * Back always starts a save and returns true, and the activity finishes only from onSuccess or
     * the dialog's Close button.
     */
    override fun onBackPressed(): Boolean {
        save()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
