// Views of layout fragment_event_application, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_event_application

import android.widget.FrameLayout
import android.widget.TextSwitcher
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.state.NsErrorView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.android.synthetic.SyntheticViews

/**
 * container_view is a FrameLayout here but a FlingInterceptConstraintLayout in
 * fragment_feed_stories. The same name gives a different static type depending on the import.
 */
val Fragment.container_view get() = SyntheticViews.find<FrameLayout>(this, R.id.container_view)
val Fragment.error_view get() = SyntheticViews.find<NsErrorView>(this, R.id.error_view)
/**
 * loading_checkout and loading_view below are two separate LottieAnimationView lookups with
 * distinct ids. Playing or hiding one leaves the other untouched.
 */
val Fragment.loading_checkout get() = SyntheticViews.find<LottieAnimationView>(this, R.id.loading_checkout)
val Fragment.loading_view get() = SyntheticViews.find<LottieAnimationView>(this, R.id.loading_view)
val Fragment.progress_view get() = SyntheticViews.find<LinearProgressIndicator>(this, R.id.progress_view)
/**
 * text_next_1 below is found by its own id, independently of this TextSwitcher lookup.
 */
val Fragment.switcher_next get() = SyntheticViews.find<TextSwitcher>(this, R.id.switcher_next)
val Fragment.text_next_1 get() = SyntheticViews.find<AppCompatTextView>(this, R.id.text_next_1)
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
