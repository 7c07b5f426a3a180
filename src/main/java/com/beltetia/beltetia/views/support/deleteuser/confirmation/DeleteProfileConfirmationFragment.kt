/*
 * Shows a full-screen, frameless confirmation that the user can leave only by tapping the done
 * text view. Tapping it dismisses the dialog and then executes doneAction, which other code can
 * subscribe to. The style set in onCreate is read when onCreateDialog builds the dialog, and
 * onStart stretches the dialog's window to fill the screen.
 */
package com.beltetia.beltetia.views.support.deleteuser.confirmation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import com.beltetia.kaction.KAction
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker

import io.reactivex.Observable

class DeleteProfileConfirmationFragment :
    DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): DeleteProfileConfirmationFragment {
            return DeleteProfileConfirmationFragment()
        }
    }

    /**
     * The wrapped function re-emits its input through Observable.just, so each execute(Unit)
     * delivers Unit to whoever observes this action.
     */
    val doneAction = KAction<Unit, Unit>({
        Observable.just(it)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateDialog, which reads the theme set here through the theme
        // property.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogThemeLightFullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press is ignored; the dialog is closed only via the done button.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() = Unit
        }.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The event is recorded on every dialog creation, including when the fragment is
            // recreated.
            Tracker.supportDeleteProfileConfirmationShown()
        }
    }

    override fun onStart() {
        // A dialog window wraps its content by default; by onStart the window exists and can be
        // resized.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        super.onStart()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.done_tv).setOnClickListener {
            // The dialog is dismissed first, and the action fires after that.
            dismiss()
            doneAction.execute(Unit)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_support_delete_user_confirmation, container, false)
    }

}
