/*
 * Decides when to show a rating dialog and sends the chosen star rating to either a store prompt
 * or a feedback prompt. Once tags hold state across launches: DECLINE and a finished PROMPT stop
 * prompting, DELAY marked within three days postpones it, and one of the two public award tags
 * must be done first. showIfAllowed opens the fragment, which calls back onRatingChanged, onCancel
 * and onDismiss here.
 */
package com.beltetia.ui.util.controllers

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.view.apprating.RateAppDialogFragment
import dagger.hilt.android.scopes.ActivityScoped
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import jonathanfinerty.once.Once

@ActivityScoped
class RateAppController @Inject constructor(
    private val fragmentActivity: AppCompatActivity,
    private val intercomMessages: Provider<IntercomMessages>
) : RatingBar.OnRatingBarChangeListener, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    /**
     * Kept so onRatingChanged can close the rating fragment once a follow-up dialog is open; null
     * until a prompt is shown.
     */
    private var rateAppDialogFragment: RateAppDialogFragment? = null

    companion object {
        private val TAG: String = "com.beltetia.beltetia.rateapp"

        /**
         * Either tag having been marked done in install scope makes the user eligible in show.
         */
        const val WAS_SELECTED_FOR_MVPTEAM = "Was selected"
        const val MOTM_WINNER = "Won man of the match"

        private val PROMPT = "Prompt"
        private val DECLINE = "Decline"
        private val DELAY = "Delay"

        /**
         * Compared with the float rating, so 4.0 and above go to the store prompt and 3.5 goes to
         * feedback.
         */
        private val RATING_THRESHOLD_TO_OPEN_PLAY_STORE = 4
    }

    init {
        // Scope 0: for this app install
        Once.toDo(0, PROMPT)
    }

    // region Actions ------------------------------------------------------------------------------

    fun showIfAllowed() {
        show(force = false)
    }

    // endregion

    // region Logic --------------------------------------------------------------------------------

    private fun show(force: Boolean) {
        if (force) {
            Tracker.playStoreRatingPromptShown()
            rateAppDialogFragment = RateAppDialogFragment().apply {
                show(this@RateAppController.fragmentActivity.supportFragmentManager, TAG)
                setOnRatingBarChangeListener(this@RateAppController)
            }
        } else {
            // Checks run in this order: a decline blocks everything, then eligibility, then the
            // three-day postponement, then whether a prompt already finished.
            if (Once.beenDone(0, DECLINE)) return
            val selectedForMvpTeamOrMotm = Once.beenDone(0, WAS_SELECTED_FOR_MVPTEAM) || Once.beenDone(0, MOTM_WINNER)
            if (!selectedForMvpTeamOrMotm) return
            // True if DELAY was marked within the last three days, so cancelling, dismissing or
            // choosing remind later each hold off the next prompt for that window.
            if (Once.beenDone(TimeUnit.DAYS, 3, DELAY)) return
            // PROMPT is marked done only by the rate or feedback choice in a follow-up dialog.
            if (!Once.beenDone(0, PROMPT)) {
                Tracker.playStoreRatingPromptShown()
                rateAppDialogFragment = RateAppDialogFragment().apply {
                    show(this@RateAppController.fragmentActivity.supportFragmentManager, TAG)
                    setOnRatingBarChangeListener(this@RateAppController)
                    // Only this path registers cancel and dismiss listeners, so closing the
                    // fragment without rating marks DELAY.
                    setOnCancelListener(this@RateAppController)
                    setOnDismissListener(this@RateAppController)
                }
            }
        }
    }

    private fun ratedAboveThreshold() {
        val builder = AlertDialog.Builder(fragmentActivity, R.style.AlertDialogThemeDark)
        // Not cancelable, so the user must choose: rate marks PROMPT, remind later marks DELAY.
        builder.setCancelable(false)
            .setTitle(R.string.app_store_rate_prompt_accepted_title)
            .setMessage(R.string.app_store_rate_prompt_accepted_message)
            .setPositiveButton(R.string.app_store_rate_prompt_rate_button) { dialogInterface, _ ->
                openPlayStore(ViewOrigin.RATING_PROMPT)

                dialogInterface.dismiss()
                Once.markDone(PROMPT)
            }
            .setNegativeButton(R.string.app_store_rate_prompt_remind_button) { dialogInterface, _ ->
                Tracker.playStoreRatingRemindLater()
                Once.markDone(DELAY)
                dialogInterface.dismiss()
            }
            .create().show()
    }

    private fun ratedBelowThreshold() {
        val builder = AlertDialog.Builder(fragmentActivity, R.style.AlertDialogThemeDark)
        // Feedback opens the message composer and marks PROMPT; cancel marks DECLINE, which stops
        // every later check in show.
        builder.setCancelable(false)
            .setTitle(R.string.app_store_rate_prompt_feedback_title)
            .setMessage(R.string.app_store_rate_prompt_feedback_message)
            .setPositiveButton(R.string.app_store_rate_prompt_feedback_button) { dialogInterface, _ ->
                Tracker.playStoreRatingFeedbackTapped()
                // The Provider creates IntercomMessages only when feedback is actually requested.
                intercomMessages.get().displayMessageComposer()

                dialogInterface.dismiss()
                Once.markDone(PROMPT)
            }
            .setNegativeButton(R.string.app_store_rate_prompt_feedback_cancel_button
            ) { dialogInterface, _ ->
                Tracker.playStoreRatingDeclined()
                Once.markDone(DECLINE)
                dialogInterface.dismiss()
            }
            .create().show()
    }

    // endregion

    // region Interface callbacks ------------------------------------------------------------------

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // for tracking!
        Tracker.playStoreRatingSelected(rating.toInt())

        // Example: 4.5 opens the store prompt; 3.9 is tracked as 3 and opens the feedback prompt.
        if (rating >= RATING_THRESHOLD_TO_OPEN_PLAY_STORE) {
            ratedAboveThreshold()
        } else {
            ratedBelowThreshold()
        }

        // Closes the rating fragment after the follow-up dialog is shown; attached fragments only,
        // and state loss is allowed so it does not throw after the activity saved its state.
        rateAppDialogFragment?.takeIf { !it.isDetached }?.dismissAllowingStateLoss()
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        // Closing without a rating postpones the next prompt through the three-day DELAY check in
        // show.
        Once.markDone(DELAY)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        Once.markDone(DELAY)
    }

    // endregion

    // region Helpers ------------------------------------------------------------------------------

    fun openPlayStore(source: Origin?) {
        Tracker.playStoreOpened(source)
        // The market scheme asks a store app to open this package's page; if no app handles it,
        // startActivity throws and the catch below swallows it.
        val uri = Uri.parse("market://details?id=${UiApp.app.applicationInfo.packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            fragmentActivity.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // No app on the device can open the store link.
        }
    }

    // endregion
}
