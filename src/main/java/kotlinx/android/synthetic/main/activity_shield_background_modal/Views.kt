// Views of layout activity_shield_background_modal, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_shield_background_modal

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.beltetia.R
import com.beltetia.ui.view.widget.PlayerShieldView
import com.beltetia.ui.view.widget.state.ErrorView

/**
 * Each getter searches whatever content view the activity has set, and returns null when its id is
 * absent from it.
 */
val Activity.close_iv get() = findViewById<AppCompatImageButton>(R.id.close_iv)
val Activity.cta_button get() = findViewById<Button>(R.id.cta_button)
val Activity.data_view_container get() = findViewById<ConstraintLayout>(R.id.data_view_container)
/**
 * error_view, loading_lottie and data_view_container share names and types with the
 * activity_brand_placement_modal file. That file's ids come from com.beltetia.ui.R, while these
 * come from com.beltetia.beltetia.R.
 */
val Activity.error_view get() = findViewById<ErrorView>(R.id.error_view)
val Activity.loading_lottie get() = findViewById<LottieAnimationView>(R.id.loading_lottie)
val Activity.player_shield_view get() = findViewById<PlayerShieldView>(R.id.player_shield_view)
val Activity.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val Activity.title_tv get() = findViewById<TextView>(R.id.title_tv)
