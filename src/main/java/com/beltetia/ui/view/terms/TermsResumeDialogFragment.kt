/*
 * Shows the terms summary in a full-screen dialog that cannot be cancelled, and records the user's
 * age answer through the signed-in user's account. Callers create it with newInstance, whose
 * arguments choose the user-type label sent to Tracker and whether the toolbar shows. Once the
 * view exists, initViews wires a radio group that enables the accept button and an accept click
 * that calls meInteractor.acceptTerms. While that request runs, the button is disabled and a
 * spinner shows. On success onTermsAccepted notifies both listener slots and dismisses; on error
 * the button is restored so the user can retry.
 */
package com.beltetia.ui.view.terms

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.then
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class TermsResumeDialogFragment : Hilt_TermsResumeDialogFragment() {

    @Inject lateinit var authInteractor: AuthInteractor
    @Inject lateinit var currentUserInteractor: CurrentUserInteractor
    @Inject lateinit var meInteractor: MeInteractor

    /**
     * Read from currentUserInteractor on every access, so it can change between calls.
     */
    val currentUser: User? get() = currentUserInteractor.user()

    /**
     * Lazy, so the URL is captured on first access (in onViewCreated) and later changes to the
     * current user are not seen.
     */
    private val termsUrl: String? by lazy { currentUser?.termsUrl }

    /**
     * Holds the acceptTerms subscription so onDismiss can dispose it if the dialog closes
     * mid-request.
     */
    private var acceptTermsDisposable: Disposable? = null
    /**
     * Both listener slots are independent; onTermsAccepted calls whichever are set, so setting one
     * does not clear the other.
     */
    private var termsAcceptedListener: TermsDismissListener? = null
    private var onTermsAcceptedListener: (() -> Unit)? = null

    interface TermsDismissListener {
        fun onTermsAccepted()
    }

    fun setTermsAcceptedListener(termsDismissListener: TermsDismissListener?) {
        this.termsAcceptedListener = termsDismissListener
    }

    fun setTermsAcceptedListener(onTermsAcceptedListener: () -> Unit) {
        this.onTermsAcceptedListener = onTermsAcceptedListener
    }

    companion object {

        private const val ARG_NEW_USER = "new_user"
        private const val ARG_TERMS_TITLE = "title"

        /**
         * Stores both flags in the arguments Bundle, so they are read back from arguments rather
         * than from fields.
         */
        @JvmStatic
        fun newInstance(isNewUser: Boolean, showTitle: Boolean = true): TermsResumeDialogFragment {
            val fragment = TermsResumeDialogFragment()

            val args = Bundle()
            args.putBoolean(ARG_NEW_USER, isNewUser)
            args.putBoolean(ARG_TERMS_TITLE, showTitle)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogThemeNsFullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            // Together with isCancelable in onViewCreated, this stops back-press and outside taps
            // from closing the dialog, so it normally closes only through dismiss after
            // acceptance.
            setCancelable(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_terms_resume, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // With no terms URL the label is "User", otherwise "Automatic".
        val openedAutomatically = if (termsUrl == null) "User" else "Automatic"
        val userType = when {
            currentUser == null -> "Non-existing user"
            // The missing-user check comes first, so a null user is reported as "Non-existing
            // user" even when the new_user flag is true.
            arguments?.getBoolean(ARG_NEW_USER, false) == true -> "New user"
            else -> "Existing User"
        }
        Tracker.termsShown(openedAutomatically, userType)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // This allows the root view to be the same dimensions as the dialog window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Disposing before super.onDismiss means a result arriving after dismissal no longer
        // reaches the success or error handlers.
        acceptTermsDisposable?.dispose()
        super.onDismiss(dialog)
    }

    private fun onTermsAccepted(isOverRequiredAge: Boolean) {
        // When `then` yields null for a false flag, the elvis falls back to "Under 16".
        Tracker.termsAccepted(isOverRequiredAge.then("16 or older") ?: "Under 16")
        termsAcceptedListener?.onTermsAccepted()
        onTermsAcceptedListener?.invoke()
        // Listeners run before dismiss, while the fragment is still attached.
        dismiss()
    }

    fun initViews() {
        // Defaults to false if there are no arguments, although newInstance itself defaults
        // showTitle to true.
        val showTitle = arguments?.getBoolean(ARG_TERMS_TITLE) ?: false
        requireView().findViewById<Toolbar>(R.id.toolbar_view).visibleGone(showTitle)

        val textView = requireView().findViewById<TextView>(R.id.text_view_terms_resume)
        textView.movementMethod = ScrollingMovementMethod()
        textView.text = context?.getText(R.string.terms_resume_terms)

        requireView().findViewById<Button>(R.id.accept_btn).setOnClickListener {
            // The "yes" radio state is read at click time and becomes both the acceptTerms
            // argument and the tracked age answer.
            val isRoleTrue = requireView().findViewById<AppCompatRadioButton>(R.id.yes_rbtn).isChecked

            // When not signed in, the click makes no request, so the dialog stays open.
            if (authInteractor.isSignedIn) {
                // doOnSubscribe runs onAcceptTermsStarted as the request subscribes, which
                // disables the button against repeated taps.
                acceptTermsDisposable = meInteractor.acceptTerms(isRoleTrue)
                    .doOnSubscribe { onAcceptTermsStarted() }
                    .subscribe({
                        onAcceptTermsSucceeded(isRoleTrue, it)
                    }, this::onAcceptTermsError)
            }
        }

        requireView().findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { radioGroup, _ ->
            val valid = requireView().findViewById<AppCompatRadioButton>(R.id.yes_rbtn).isChecked ||
                        requireView().findViewById<AppCompatRadioButton>(R.id.no_rbtn).isChecked
            // The button is enabled once either radio is checked. For example, checking "no" gives
            // valid = true and alpha 1, and with neither checked it stays disabled at alpha 0.3.
            requireView().findViewById<Button>(R.id.accept_btn).isEnabled = valid
            requireView().findViewById<Button>(R.id.accept_btn).alpha = if (valid) {
                1f
            } else {
                0.3f
            }

            // The consult-parents note shows only while "no" is checked.
            requireView().findViewById<TextView>(R.id.consult_parents_tv)
                .visibleGone(requireView().findViewById<AppCompatRadioButton>(R.id.no_rbtn).isChecked)
        }
    }

    private fun onAcceptTermsStarted() {
        context?.let {
            // A transparent text colour hides the button label while the spinner is visible.
            // onAcceptTermsError sets it back to black.
            requireView().findViewById<Button>(R.id.accept_btn).setTextColor(
                ContextCompat.getColor(
                    it,
                    android.R.color.transparent
                )
            )
        }
        requireView().findViewById<Button>(R.id.accept_btn).isEnabled = false
        requireView().findViewById<ProgressBar>(R.id.progress_spinner).visibility = View.VISIBLE
    }

    private fun onAcceptTermsError(e: Throwable) {
        // Reports the error first, then re-enables the button so the user can submit again.
        e.handleAndDisplay()
        context?.let {
            requireView().findViewById<Button>(R.id.accept_btn).setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.black
                )
            )
        }
        requireView().findViewById<ProgressBar>(R.id.progress_spinner).visibility = View.GONE
        requireView().findViewById<Button>(R.id.accept_btn).isEnabled = true
    }

    private fun onAcceptTermsSucceeded(isRoleTrue: Boolean, userResponse: User) {
        // The returned User is not used; success depends only on the stream completing without
        // error.
        onTermsAccepted(isRoleTrue)
    }
}
