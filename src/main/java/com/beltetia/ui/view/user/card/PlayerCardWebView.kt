/*
 * Shows a web page in Compose through a WebView with JavaScript and DOM storage turned on. The
 * WebView is hosted in a PlayerCardWebFrameLayout, which drops layout requests after its first
 * layout. The view is built once, and later recompositions reload it only when the URL changes.
 */
package com.beltetia.ui.view.user.card

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun PlayerCardWebView(
    url: String,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            PlayerCardWebFrameLayout(context).also { frame ->
                val view = WebView(context).apply {
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                }
                frame.addView(
                    view,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    ),
                )
                view.loadUrl(url)
            }
        },
        update = { frame ->
            val child = frame.getChildAt(0)
            if (child is WebView && child.url != url) {
                // The factory adds only the WebView, so index 0 holds it. Comparing against its
                // current url stops the same page from reloading on every recomposition.
                child.loadUrl(url)
            }
        },
    )
}
