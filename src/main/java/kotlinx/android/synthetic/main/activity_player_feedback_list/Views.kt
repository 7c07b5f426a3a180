// Views of layout activity_player_feedback_list, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_player_feedback_list

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.beltetia.R
import com.beltetia.ui.view.element.MatchResultElementView

/**
 * empty_view is a plain View, so without a cast only View members such as visibility are
 * reachable.
 */
val Activity.empty_view get() = findViewById<View>(R.id.empty_view)
/**
 * loading_lottie_view is named differently from loading_lottie in the modal layouts' files, so the
 * two never clash when both packages are imported.
 */
val Activity.loading_lottie_view get() = findViewById<LottieAnimationView>(R.id.loading_lottie_view)
val Activity.match_result_element_view get() = findViewById<MatchResultElementView>(R.id.match_result_element_view)
val Activity.recycler_view get() = findViewById<RecyclerView>(R.id.recycler_view)
val Activity.save_btn get() = findViewById<Button>(R.id.save_btn)
