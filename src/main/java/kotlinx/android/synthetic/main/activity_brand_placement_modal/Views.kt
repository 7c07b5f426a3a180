// Views of layout activity_brand_placement_modal, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_brand_placement_modal

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.state.ErrorView

/**
 * These ids resolve against com.beltetia.ui.R, and each getter returns null unless its id is in
 * the activity's current content view.
 */
val Activity.container_content get() = findViewById<ViewGroup>(R.id.container_content)
val Activity.cta_button get() = findViewById<TextView>(R.id.cta_button)
val Activity.data_view_container get() = findViewById<ConstraintLayout>(R.id.data_view_container)
/**
 * The type argument is not checked at the lookup. A view of another class under this id throws
 * ClassCastException where the result is first used as ErrorView.
 */
val Activity.error_view get() = findViewById<ErrorView>(R.id.error_view)
val Activity.loading_lottie get() = findViewById<LottieAnimationView>(R.id.loading_lottie)
val Activity.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val Activity.title_tv get() = findViewById<TextView>(R.id.title_tv)
