/*
 * Shows a text box for writing support feedback or a player report, and passes text edits and send
 * taps to the view model. The view model in turn drives whether the send button works and when the
 * screen is done. The feedback kind is stored in the arguments by newInstance and read back
 * through the Bundle extension under the same key. When the view model signals completion, the
 * keyboard is hidden and doneAction emits PREVIOUS_SCREEN. For player reports, showing the screen
 * is also recorded through Tracker.
 */
package com.beltetia.beltetia.views.support.feedback

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.beltetia.controllers.KeyboardController
import com.beltetia.kaction.KAction
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.util.data.BundleExtraSerializable
import com.beltetia.beltetia.R
import com.beltetia.beltetia.utils.extensions.afterTextChanged
import com.beltetia.beltetia.utils.extensions.hideKeyboard
import com.beltetia.beltetia.utils.extensions.showKeyboard
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.feedbackShown
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.view.base.BaseFragment
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_support_feedback.*

class SupportFeedbackFragment : BaseFragment(
    R.layout.fragment_support_feedback
) {
    // #### Properties #### //
    val doneAction = KAction<SupportOption, SupportOption> {
        // Passes its input straight through, so observers receive exactly the SupportOption given
        // to execute.
        Observable.just(it)
    }

    // Lazy, so the arguments are read only once the fragment is in use. The type falls back to
    // GeneralFeedback when there are no arguments or the key is absent, and the factory hands that
    // type to the view model's constructor.
    private val viewModel by lazy {
        val type = arguments?.feedbackType ?: SupportFeedbackType.GeneralFeedback
        val factory = SupportFeedbackViewModelFactory(type)
        ViewModelProvider(this, factory).get(SupportFeedbackViewModel::class.java)
    }

    // #### Lifecycle #### //
    override fun onPause() {
        // Hides the soft keyboard every time the fragment leaves the foreground.
        hideKeyboard()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Only ReportPlayer records a tracking event; general feedback and missing arguments
        // record nothing.
        val feedbackType = arguments?.feedbackType
        when (feedbackType) {
            is SupportFeedbackType.ReportPlayer -> {
                val type = feedbackType.supportOption
                val chosenPlayerId = feedbackType.user.id
                val chosenPlayerTeamSlug = feedbackType.user.team?.slug
                // The reporting slug comes from the current user and is null when no user is set.
                val currentTeamSlug = UiApp.currentUser?.slug
                val matchId = feedbackType.matchId
                Tracker.feedbackShown(
                    supportOption = type,
                    reportedUserId = chosenPlayerId,
                    reportedUserTeamId = chosenPlayerTeamSlug,
                    reportingUserSlug = currentTeamSlug,
                    reportedMatchSlug = matchId,
                )
            }
            is SupportFeedbackType.GeneralFeedback -> Unit
            null -> Unit
        }
    }

    // #### Initializers #### //
    private fun initViews() {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.cx_automation_title)
        toolbar.setNavigationIcon(R.drawable.ic_back)

        setTexts()

        // Last enabled state of the send button, shared by the click listener and the observer
        var currentState = false
        // Taps are ignored while currentState is false. Because it starts false, the button does
        // nothing until the view model first posts true.
        send_tv.setOnClickListener {
            if (currentState) {
                viewModel.onSendTapped()
            }
        }
        viewModel.sendEnabledState.observe(viewLifecycleOwner) {
            // Reacts only to changes. An initial false is skipped because it equals the starting
            // value, so the button's first enabled state and colour come from the layout.
            if (it != currentState) {
                currentState = it
                send_tv.isEnabled = it
                send_tv?.textColorRes(
                    if (it) {
                        R.color.typography_accent_negative
                    } else {
                        R.color.typography_disabled
                    }
                )
            }
        }
        // Runs on each completion event from the view model. It closes the keyboard through the
        // activity and forwards PREVIOUS_SCREEN to anyone listening on doneAction.
        viewModel.doneAction.observe(viewLifecycleOwner) {
            KeyboardController.hideKeyboard(activity)
            doneAction.execute(SupportOption.PREVIOUS_SCREEN)
        }

        // Focuses the field and opens the keyboard as soon as the view exists. Every text change
        // is forwarded, which is what updates sendEnabledState.
        feedback_et.apply {
            setShowSoftInputOnFocus(true)
            requestFocusFromTouch()
            afterTextChanged {
                viewModel.onFeedbackChanged(it)
            }
            showKeyboard()
        }
    }

    private fun setTexts() {
        // Uses the same GeneralFeedback default as the view model, so the subtitle and the send
        // path agree.
        val feedbackType = (arguments?.feedbackType ?: SupportFeedbackType.GeneralFeedback)

        // Only player reports get a subtitle; general feedback keeps whatever the layout shows.
        val subtitle = when (feedbackType) {
            SupportFeedbackType.GeneralFeedback -> null
            is SupportFeedbackType.ReportPlayer -> R.string.cx_automation_feedback_report_teammate_other_description
        }

        if (subtitle != null) {
            subtitle_tv.setTextRes(subtitle)
        }
    }

    // #### Factory #### //
    companion object {
        /**
         * Reads the value stored by newInstance; the key string here and in putSerializable must
         * stay identical.
         */
        val Bundle.feedbackType: SupportFeedbackType? by BundleExtraSerializable<SupportFeedbackType>("SUPPORT_FEEDBACK_TYPE")
        fun newInstance(feedbackType: SupportFeedbackType) = SupportFeedbackFragment().apply {
            arguments = Bundle().apply {
                putSerializable("SUPPORT_FEEDBACK_TYPE", feedbackType)
            }
        }
    }
}
