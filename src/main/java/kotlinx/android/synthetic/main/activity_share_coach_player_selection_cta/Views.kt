// Views of layout activity_share_coach_player_selection_cta, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_share_coach_player_selection_cta

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.card.elementviews.playerselection.CoachPlayerShareSelectionView

/**
 * CoachPlayerShareSelectionView is imported from the app module's views package. The other
 * app-defined views in these files come from com.beltetia.ui.
 */
val Activity.coach_player_selection_share_view get() = findViewById<CoachPlayerShareSelectionView>(R.id.coach_player_selection_share_view)
/**
 * save_btn is an AppCompatTextView and skip_tv an ImageView, so the names do not tell the view
 * class and the type argument does.
 */
val Activity.save_btn get() = findViewById<AppCompatTextView>(R.id.save_btn)
val Activity.share_button get() = findViewById<Button>(R.id.share_button)
val Activity.skip_tv get() = findViewById<ImageView>(R.id.skip_tv)
val Activity.title_view get() = findViewById<AppCompatTextView>(R.id.title_view)
