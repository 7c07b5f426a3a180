// Views of layout fragment_webview, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_webview

import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.ui.R
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * Every getter takes its id from com.beltetia.ui.R and performs its lookup again on each read.
 */
val Fragment.progress_bar get() = SyntheticViews.find<ProgressBar>(this, R.id.progress_bar)
val Fragment.srl get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.srl)
val Fragment.toolbar get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar)
/**
 * webview is the platform android.webkit.WebView; keeping it in a local avoids repeated lookups
 * when it is set up in several steps.
 */
val Fragment.webview get() = SyntheticViews.find<WebView>(this, R.id.webview)
