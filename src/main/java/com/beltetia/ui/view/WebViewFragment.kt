/*
 * A fragment that shows targetUrl in a WebView, with a progress bar, pull-to-refresh and an
 * optional toolbar. initView sets up refresh and, when a URL is present, calls loadUrl. loadUrl
 * installs a chrome client that reports progress and title to pageLoadListener and the toolbar. It
 * also installs a client that keeps http and https loads inside the WebView and passes mailto,
 * tel, intent and other schemes to Android activities. Back presses step through WebView history
 * first. Between onStart and onStop a scroll listener allows pull-to-refresh only while the page
 * is at the top.
 */
package com.beltetia.ui.view

import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.MailTo
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.Origin
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.logi
import com.beltetia.ui.R
import com.beltetia.ui.extension.Toast
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import kotlinx.android.synthetic.main.fragment_webview.*
import java.lang.ref.WeakReference
import java.net.URISyntaxException

open class WebViewFragment @JvmOverloads constructor(
    var targetUrl: String? = null,
    var showToolbar: Boolean = true
) : BaseFragment(R.layout.fragment_webview) {

    /**
     * Holds the last progress value reported; it is 0 until the first callback. It is used to
     * detect when a new load begins.
     */
    private var loadingProgress: Int = 0
    var pageLoadListener: PageLoadListener? = null

    interface PageLoadListener {
        fun onLoadingChanged(loading: Boolean)
        fun onReceivedTitle(title: String)
    }

    companion object {
        fun show(context: Context, url: String?, source: Origin) {
            FragmentContainerActivity.start(context, TargetFragment.WebView(url), source)
        }
    }

    private fun loadUrl(url: String?) {
        webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // Loading start is reported on the first callback, or when a finished page drops
                // below 100 again. For example, the sequence 100, 10, 40, 70 fires true once, at
                // 10; 40 and 70 match neither 0 nor 100.
                if (loadingProgress == 0 || (loadingProgress == 100 && progress < 100)) {
                    pageLoadListener?.onLoadingChanged(true)
                }

                loadingProgress = progress
                if (progress < 100) {
                    progress_bar.visibility = View.VISIBLE
                }

                progress_bar.progress = progress

                // At 100 the bar hides, listeners are told loading ended, and a refresh spinner
                // started by pulling down is stopped.
                if (progress == 100) {
                    progress_bar.visibility = View.GONE
                    pageLoadListener?.onLoadingChanged(false)
                    if (srl.isRefreshing) {
                        srl.isRefreshing = false
                    }
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                pageLoadListener?.onReceivedTitle(title)
                // The toolbar title follows the page title even when the toolbar is hidden.
                toolbar.title = title
            }
        })

        // The client keeps the activity only through a weak reference.
        webview.webViewClient = IntentHandlingWebViewClient(requireActivity())

        webview.settings.javaScriptEnabled = true
        // Pages may run JavaScript and open windows without a user gesture, and DOM storage is on.
        webview.settings.javaScriptCanOpenWindowsAutomatically = true

        webview.settings.domStorageEnabled = true

        webview.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        // A null url shows a generic error toast. Calls from initView never take this branch,
        // because targetUrl?.let passes only non-null values.
        when {
            url == null -> Toast.unknownError()
            else -> webview.loadUrl(url)
        }
    }

    final override fun initView(view: View) {
        toolbar.setUp()
        toolbar.visibleGone(showToolbar)

        // A pull reloads the page; the spinner is cleared in onProgressChanged once progress
        // reaches 100.
        srl.setOnRefreshListener {
            webview.reload()
        }

        targetUrl?.let {
            "WebViewFragment url: $it".logi()
            loadUrl(it)
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true when it moved back in WebView history; otherwise the base class decides.
        if (webview.canGoBack()) {
            webview.goBack()
            return true
        }
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        // The chrome client is detached before the view goes away, so late progress or title
        // callbacks cannot touch progress_bar, srl or toolbar.
        webview.webChromeClient = null
        super.onDestroyView()
    }

    private var mOnScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onStart() {
        super.onStart()
        // For example, scrollY 0 enables refresh, while scrollY 300 disables it, so a downward
        // drag scrolls the page instead. A new listener is created in each onStart and removed in
        // onStop, so only one is registered at a time.
        mOnScrollChangedListener = ViewTreeObserver.OnScrollChangedListener { srl.isEnabled = (webview.scrollY == 0) }
        srl.viewTreeObserver.addOnScrollChangedListener(mOnScrollChangedListener)
    }

    override fun onStop() {
        super.onStop()
        srl.viewTreeObserver.removeOnScrollChangedListener(mOnScrollChangedListener)
    }

    inner class IntentHandlingWebViewClient(activity: Activity) : WebViewClient() {
        private val mActivityRef: WeakReference<Activity> = WeakReference(activity)

        /**
         * Both overloads, the request-based one for API 24 and up and the older string-based one,
         * send the link to handleUri.
         */
        @TargetApi(24)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val uri = request.url
            return handleUri(view, uri)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Parse the raw url into a URI and call method that contains
            // the shared logic for url interception.
            val uri = Uri.parse(url)
            return handleUri(view, uri)
        }

        /**
         * Centralized routing logic to determine if WebView should load a page or
         * whether we should hand the URL off to Android to handle.
         *
         * @param view WebView for which interception is required.
         * @param uri Uri to determine the type of link encountered.
         * @return Indication of whether our app handled the link or not.
         */
        private fun handleUri(view: WebView, uri: Uri): Boolean {
            val url = uri.toString()
            return when {
                // normal case don't break
                url.startsWith("http://") || url.startsWith("https://") -> false

                url.startsWith("mailto:") -> {
                    // If the activity has already been collected, the link still counts as handled
                    // and nothing is opened.
                    mActivityRef.get()?.let {
                        val mt = MailTo.parse(url)
                        try {
                            it.startActivity(newEmailIntent(mt.to, mt.subject, mt.body, mt.cc))
                        } catch (e: ActivityNotFoundException) {
                            RuntimeException("Cannot open url", e).handleAndDisplay()
                        }
                        view.reload()
                        true
                    } ?: true
                }

                url.startsWith("tel:") -> {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    try {
                        // This is the fragment's startActivity, reachable because the class is
                        // inner. ACTION_DIAL opens the dialer with the number filled in but does
                        // not place the call.
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        RuntimeException("Cannot open url", e).handleAndDisplay()
                    }
                    true
                }

                // The return here exits handleUri directly. Adding BROWSABLE and clearing
                // component and selector means only browsable activities that match by resolution
                // can receive the intent, not a component named in the URL.
                url.startsWith("intent://") -> return try {
                    val context = view.context
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent?.let {
                        it.addCategory(Intent.CATEGORY_BROWSABLE)
                        it.component = null
                        it.selector = null
                        view.stopLoading()

                        val packageManager = context.packageManager
                        // If no default activity resolves, the browser_fallback_url extra is
                        // loaded, but only when it is http or https; otherwise a generic error
                        // toast is shown.
                        val info = packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY)
                        if (info != null) {
                            context.startActivity(it)
                        } else {
                            val fallbackUrl = it.getStringExtra("browser_fallback_url")
                            if (fallbackUrl != null && (fallbackUrl.startsWith("http://") || fallbackUrl.startsWith("https://"))) {
                                view.loadUrl(fallbackUrl)
                            } else {
                                Toast.unknownError()
                            }
                        }
                        true
                    } ?: false
                } catch (e: URISyntaxException) {
                    // A malformed intent URI goes to handle(), and returning false lets the
                    // WebView try the load itself.
                    e.handle()
                    false
                }

                // Otherwise allow the OS to handle it
                else -> {
                    // Any other scheme goes to ACTION_VIEW. Any exception is caught, not just
                    // ActivityNotFoundException, and true is returned whether or not an activity
                    // opened.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        RuntimeException("Cannot open url", e).handleAndDisplay()
                    }
                    true
                }
            }
        }

        /**
         * Builds a send intent whose recipient and cc are single-element arrays, as the EMAIL and
         * CC extras expect. cc is added only when present, and the message/rfc822 type limits the
         * choice to email handlers.
         */
        private fun newEmailIntent(address: String?, subject: String?, body: String?, cc: String?): Intent {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            intent.putExtra(Intent.EXTRA_TEXT, body)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            if (cc != null) intent.putExtra(Intent.EXTRA_CC, arrayOf(cc))
            intent.type = "message/rfc822"
            return intent
        }
    }
}
