/*
 * Shows the terms of use in a full-screen dialog with a WebView, an accept button and
 * pull-to-refresh. When the view is created, it loads the current user's termsUrl. If there is no
 * user or no URL, it falls back to TERMS_URL, hides the accept button and offers a leave menu
 * instead. While pages load, the accept button stays disabled until the WebView's URL contains
 * "true" or "false". Tapping accept while signed in sends acceptTerms with an under-age flag read
 * from that URL. On success it tracks the acceptance, notifies the listener and dismisses. The
 * pending request is disposed in onDestroyView.
 */
package com.beltetia.ui.view.terms

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.observable.FinishAllActivitiesEvent
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.toast
import com.beltetia.ui.view.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class TermsDialogFragment : Hilt_TermsDialogFragment(), Toolbar.OnMenuItemClickListener {
    /**
     * Called only after the server accepts the terms, and just before the dialog dismisses.
     */
    private var mTermsAcceptedListener: TermsDismissListener? = null
    /**
     * Holds the acceptTerms subscription from the latest tap, so it can be disposed with the view.
     */
    private var disposable: Disposable? = null

    @Inject lateinit var meInteractor: MeInteractor
    @Inject lateinit var authInteractor: AuthInteractor

    companion object {
        const val TERMS_URL = "https://company.example/terms"

        private const val NEW_USER = "new_user"

        /**
         * The new-user flag goes into the arguments so it survives recreation; it is read only to
         * choose a tracking label.
         */
        fun newInstance(isNewUser: Boolean): TermsDialogFragment {
            return TermsDialogFragment().apply {
                arguments = Bundle().also {
                    it.putBoolean(NEW_USER, isNewUser)
                }
            }
        }
    }

    fun setTermsAcceptedListener(termsDismissListener: TermsDismissListener?) {
        mTermsAcceptedListener = termsDismissListener
    }

    /**
     * Turns the refresh spinner on; the first onLoadResource callback turns it off. For example, a
     * null user, or a user whose termsUrl is null, takes the fallback branch.
     */
    private fun loadTerms() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        val user = currentUserInteractor.user()
        val termsUrl = user?.termsUrl
        if (user == null || termsUrl == null) {
            requireView().findViewById<Button>(R.id.accept_btn).visibility = View.GONE
            // The menu is cleared before inflating, so repeated refreshes don't stack duplicate
            // leave items.
            requireView().findViewById<Toolbar>(R.id.toolbar).menu.clear()
            requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.menu_terms)
            requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener(this)
            showTerms(TERMS_URL)
        } else {
            showTerms(termsUrl)
        }
    }

    interface TermsDismissListener {
        fun onTermsAccepted()
    }

    /**
     * The dialog is built non-cancelable here, but createView later sets isCancelable from the
     * sign-in state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.BaseDialogFullscreen).also {
            it.setCancelable(false)
        }
    }

    private fun onTermsAccepted() {
        val currentURL = requireView().findViewById<WebView>(R.id.webview).url
        // The under-age flag comes from the loaded URL. A URL containing "true" gives "Under 16",
        // and any other URL, or none, gives "16 or older".
        val isUnderAge = currentURL != null && currentURL.contains("true")

        Tracker.termsAccepted(if (isUnderAge) { "Under 16" } else { "16 or older" })

        // The listener runs before dismiss, while the fragment is still attached.
        mTermsAcceptedListener?.onTermsAccepted()

        dismiss()
    }

    @Deprecated("With the new GDPR rules the ser has to explicitly accept the terms, this happens in the after login state")
    private fun showLeaveConfirmDialog() {
        AlertDialog.Builder(requireActivity(), R.style.AlertDialogThemeLight_Destructive)
            .setTitle(R.string.terms_alert_title)
            .setMessage(R.string.terms_alert_message)
            .setPositiveButton(R.string.utility_leave) { dialog, _ ->
                if (authInteractor.isSignedIn) {
                    FinishAllActivitiesEvent.publish()
                } else {
                    dialog.dismiss()
                }
            }
            .setNegativeButton(R.string.utility_cancel, null)
            .show()
    }

    private fun showTerms(url: String) {
        // The client and settings are reapplied on every load, including each pull-to-refresh.
        requireView().findViewById<WebView>(R.id.webview).webViewClient = MyWebViewClient()
        requireView().findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webview).settings.javaScriptCanOpenWindowsAutomatically = true
        requireView().findViewById<WebView>(R.id.webview).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<WebView>(R.id.webview).loadUrl(url)
    }

    inner class MyWebViewClient : WebViewClient() {
        /**
         * Runs for every resource the page loads, so the button state follows the page's URL. A
         * URL containing "false" enables the button at full alpha, and one with neither word
         * leaves it at 0.3 alpha.
         */
        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
            val currentURL = view.url
            val isTermsAccepted = currentURL != null && (currentURL.contains("true") || currentURL.contains("false"))
            requireView().findViewById<Button>(R.id.accept_btn)?.isEnabled = isTermsAccepted
            requireView().findViewById<Button>(R.id.accept_btn)?.alpha = if (isTermsAccepted) 1.0f else 0.3f
            // The spinner is switched off only while it is running, so later resource loads change
            // nothing.
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.srl)?.isRefreshing == true) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl)?.isRefreshing = false
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Signed-in users cannot cancel the dialog; signed-out users can.
        if (dialog?.window != null) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            isCancelable = !authInteractor.isSignedIn
        }
        return inflater.inflate(R.layout.dialog_terms, container, false)
    }

    override fun onDestroyView() {
        // The request is disposed before the view goes away, so its callbacks can't reach views
        // that no longer exist.
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Only the leave item is handled. dismissAllowingStateLoss lets it close even after state is
     * saved.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_leave) {
            dismissAllowingStateLoss()
            true
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.terms_title)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            loadTerms()
        }
        loadTerms()

        val user = currentUserInteractor.user()
        // "Automatic" when the user has a terms URL, otherwise "User".
        val termsShownContext = if (user?.termsUrl != null) { "Automatic" } else { "User" }
        // For example, a user with NEW_USER set to true gives "New user", and a missing argument
        // defaults to "Existing User".
        val existingUserStatus = if (user == null) { "Non-existing user" } else if (arguments?.getBoolean(NEW_USER, false) ?: false) { "New user" } else { "Existing User" }
        Tracker.termsShown(termsShownContext, existingUserStatus)

        // Taps do nothing while signed out.
        requireView().findViewById<Button>(R.id.accept_btn).onClick {
            if (authInteractor.isSignedIn) {
                // The button is disabled to block duplicate requests, and the error path enables
                // it again.
                requireView().findViewById<Button>(R.id.accept_btn).isEnabled = false

                val wasUnderAge = (requireView().findViewById<WebView>(R.id.webview).url?.contains("true") == true)

                disposable = meInteractor
                    .acceptTerms(wasUnderAge)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onTermsAccepted() },
                        {
                            R.string.error_connection_retry.toast()
                            requireView().findViewById<Button>(R.id.accept_btn).isEnabled = true
                        }
                    )
            }
        }
    }
}
