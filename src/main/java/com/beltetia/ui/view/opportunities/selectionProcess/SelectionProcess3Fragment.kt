/*
 * Runs the last step of a selection process: a send button submits an application for the event
 * given in Params and reports the tap to Tracker. The activity-scoped view model's live data
 * drives the screen. Loading toggles a progress drawable on the button, success opens a success
 * dialog, and errors are displayed. initView creates the drawable before bindView starts
 * observing, and onDestroyView clears it.
 */
package com.beltetia.ui.view.opportunities.selectionProcess

import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import com.beltetia.domain.models.events.Event
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.selectionProcessSendApplicationTapped
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.widget.LottieAnimationDialogFragment
import com.beltetia.ui.view.widget.buttons.ButtonProgressDrawable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class SelectionProcess3Fragment : Hilt_SelectionProcess3Fragment(R.layout.fragment_selection_process_3) {

    override val themeNsEnabled: Boolean = true

    @Parcelize
    data class Params(
        val partnerChannelSlug: String,
        val event: Event
    ) : Parcelable

    /**
     * Created in initView around the send button; showLoading and onDestroyView both need it to be
     * set first.
     */
    lateinit var progressDrawable: ButtonProgressDrawable

    val toolbar: Toolbar?
        get() = view?.findViewById(R.id.toolbar)

    /**
     * activityViewModels returns one instance shared by the host activity and its fragments, so
     * the application state outlives this fragment's view.
     */
    val viewModel: SelectionProcessViewModel by activityViewModels()

    /**
     * The host must assign this before a success state arrives, or onApplySuccess throws on the
     * uninitialized property.
     */
    lateinit var dismissListener: LottieAnimationDialogFragment.OnDismissListener

    companion object {
        /**
         * The Params are stored on the fragment and read back by params<Params>() in initView.
         */
        fun newInstance(params: Params) = SelectionProcess3Fragment().with(params)
    }

    override fun initView(view: View) {
        progressDrawable = ButtonProgressDrawable(requireView().findViewById<Button>(R.id.button_send))

        val params = params<Params>()

        requireView().findViewById<Button>(R.id.button_send).onClick {
            // The event id may be null; sendApplication takes it as nullable.
            viewModel.sendApplication(params.partnerChannelSlug, params.event.id)
            Tracker.selectionProcessSendApplicationTapped(params.event)
        }

        bindView()
    }

    /**
     * Releases the drawable tied to the send button before the view hierarchy is torn down.
     */
    override fun onDestroyView() {
        progressDrawable.clear()
        super.onDestroyView()
    }

    // ------------------------------------------------------------
    // region: bind view
    // ------------------------------------------------------------

    private fun bindView() = viewModel.liveData.observeAll(
        this,
        observer = { onApplySuccess() },
        loadingObserver = { showLoading(it) },
        errorObserver = { it.display() }
    )

    private fun onApplySuccess() {
        LottieAnimationDialogFragment.showSuccessDialog(childFragmentManager, onDismiss = dismissListener)
    }

    private fun showLoading(show: Boolean) {
        progressDrawable.progress(show)
    }

    // endregion: bind view
}
