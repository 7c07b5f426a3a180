/*
 * Walks the user through three confirmation dialogs and then removes their team membership through
 * MeInteractor. presentFlow stores the two listeners that every later step shares. Each confirm
 * button shows the next dialog, and the third one starts the removal request. Cancel at any step,
 * or a null team, ends the flow with onDismissListener(false). A successful removal shows a toast
 * and ends it with true, while loadingListener is set to true when the request is subscribed and
 * to false when it finishes either way.
 */
package com.beltetia.ui.view.team

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.getLocalizedString
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.utils.TToast

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class LeaveTeamFlowController @Inject constructor(
    val context: FragmentActivity,
    val meInteractor: MeInteractor
) {
    /**
     * Holds the running removal request so finishFlow can dispose of it. It is null until step 3
     * is confirmed.
     */
    private var deleteTeamMembershipDisposable: Disposable? = null
    /**
     * Invoked with true when the removal request is subscribed and with false when it ends in
     * success or error.
     */
    private var loadingListener: ((isLoading: Boolean) -> Unit)? = null
    /**
     * Receives true only after a successful removal, and false after a cancel or a null team.
     */
    private var onDismissListener: ((teamsModified: Boolean) -> Unit)? = null

    fun presentFlow(
        context: Context?,
        team: Team?,
        onDismissListener: ((teamsModified: Boolean) -> Unit)?,
        loadingListener: ((isLoading: Boolean) -> Unit)?
    ) {
        // The listeners are stored before any dialog appears, so a second presentFlow call
        // replaces those of the first.
        this.onDismissListener = onDismissListener
        this.loadingListener = loadingListener

        team?.let {
            showStep1(it)
        } ?: run {
            TToast.execute(context, R.string.error_unknown_message)
            // Null means there is no dialog to dismiss, so the flow goes straight to
            // finishFlow(false) without showing any prompt.
            onCancel(null)
        }
    }

    // Step 1 - First warning prompt dialog
    private fun showStep1(currentTeam: Team) {
        // Inserts the team name into the message, or the localized utility_team string when
        // Team.name is null.
        AlertDialog.Builder(
            context,
            R.style.AlertDialogThemeLight_Destructive
        )
            .setMessage(
                context.getLocalizedString(R.string.team_edit_advanced_options_step_one_message,
                    "team" to (currentTeam.name ?: context.getLocalizedString(R.string.utility_team))
                )
            )
            .setPositiveButton(R.string.utility_leave_team) { dialogInterface, _ ->
                onStep1Confirmed(currentTeam, dialogInterface)
            }
            .setNegativeButton(R.string.utility_cancel) { dialogInterface, _ ->
                onCancel(dialogInterface)
            }
            .show()
    }

    private fun onStep1Confirmed(currentTeam: Team, dialogInterface: DialogInterface) {
        Tracker.leaveTeamPromptTapped(1)
        // Confirming shows the next dialog and only then dismisses the current one; the listeners
        // are left untouched.
        showStep2(currentTeam)
        dialogInterface.dismiss()
    }

    // Step 2 - Second warning prompt dialog
    private fun showStep2(currentTeam: Team) {
        // The title uses the same team-name fallback as step 1.
        AlertDialog.Builder(
            context,
            R.style.AlertDialogThemeLight_Destructive
        )
            .setTitle(
                context.getLocalizedString(R.string.team_edit_advanced_options_step_two_title,
                    "team" to (currentTeam.name ?: context.getLocalizedString(R.string.utility_team))
                )
            )
            .setMessage(context.getLocalizedString(R.string.team_edit_advanced_options_step_two_message))
            .setPositiveButton(R.string.utility_leave_team) { dialogInterface, _ ->
                onStep2Confirmed(currentTeam, dialogInterface)
            }
            .setNegativeButton(R.string.utility_cancel) { dialogInterface, _ ->
                onCancel(dialogInterface)
            }
            .show()
    }

    private fun onStep2Confirmed(currentTeam: Team, dialogInterface: DialogInterface) {
        Tracker.leaveTeamPromptTapped(2)
        showStep3(currentTeam)
        dialogInterface.dismiss()
    }

    // Step 3 - Final warning prompt dialog
    private fun showStep3(currentTeam: Team) {
        // Leave sits on the neutral button here rather than the positive one. show() returns the
        // dialog, so its neutral button can be recoloured with R.color.error, and that button only
        // exists once the dialog is shown.
        AlertDialog.Builder(
            context,
            R.style.AlertDialogThemeLight_Destructive
        )
            .setTitle(
                context.getLocalizedString(R.string.team_edit_advanced_options_step_three_title)
            )
            .setMessage(context.getLocalizedString(R.string.team_edit_advanced_options_step_three_message))
            .setNeutralButton(R.string.utility_leave_team) { dialogInterface, _ ->
                onStep3Confirmed(currentTeam, dialogInterface)
            }
            .setNegativeButton(R.string.utility_cancel) { dialogInterface, _ ->
                onCancel(dialogInterface)
            }
            .show()
            .getButton(AlertDialog.BUTTON_NEUTRAL)
            .setTextColor(ContextCompat.getColor(context, R.color.error))
    }

    private fun onStep3Confirmed(currentTeam: Team, dialogInterface: DialogInterface) {
        // The tracker receives the step number, which is 1, 2 or 3 across the three confirm
        // handlers.
        Tracker.leaveTeamPromptTapped(3)
        // Finally - leave team
        dialogInterface.dismiss()
        // The request is sent only after all three confirmations, and the last dialog is already
        // dismissed by then.
        deleteTeamMembership(currentTeam.slug)
    }

    // Leaves the team through the interactor
    private fun deleteTeamMembership(teamSlug: String) {
        // doOnSubscribe turns loading on before the request runs. doOnEvent fires for both success
        // and error, so loading is switched off before onMembershipDeleted or onDeleteError runs.
        deleteTeamMembershipDisposable = meInteractor.deleteTeamMembership(teamSlug)
            .doOnSubscribe { onDeleteStarted(it) }
            .doOnEvent { user: User?, error: Throwable? ->
                onDeleteFinished(
                    user,
                    error
                )
            }
            .subscribe({ onMembershipDeleted(it) }, { onDeleteError(it) })
    }

    private fun onDeleteStarted(disposable: Disposable) {
        loadingListener?.invoke(true)
    }

    private fun onDeleteFinished(user: User?, error: Throwable?) {
        loadingListener?.invoke(false)
    }

    private fun onDeleteError(error: Throwable) {
        // This path does not call finishFlow, so onDismissListener is not invoked after an error.
        error.handleAndDisplay()
    }

    private fun onMembershipDeleted(user: User) {
        TToast.execute(context, R.string.utility_success)
        finishFlow(teamsModified = true)
    }

    // Complete flow + cleanup
    private fun finishFlow(teamsModified: Boolean) {
        // The dismiss listener runs before disposal. After success the request has already
        // completed when it is disposed.
        onDismissListener?.invoke(teamsModified)
        deleteTeamMembershipDisposable?.dispose()
    }

    // Cancel dialog
    private fun onCancel(dialogInterface: DialogInterface?) {
        dialogInterface?.dismiss()
        finishFlow(teamsModified = false)
    }
}
