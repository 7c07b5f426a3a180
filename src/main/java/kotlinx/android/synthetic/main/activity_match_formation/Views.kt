// Views of layout activity_match_formation, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_match_formation

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.R
import com.beltetia.ui.view.lineup.FormationView

/**
 * These resolve against com.beltetia.beltetia.R, the app module's ids, rather than the ui module's
 * R.
 */
val Activity.choose_btn get() = findViewById<Button>(R.id.choose_btn)
/**
 * close_btn is an ImageButton here but an ImageView in the activity_cant_find_team file. Each
 * package declares its own property.
 */
val Activity.close_btn get() = findViewById<ImageButton>(R.id.close_btn)
val Activity.lineup_view get() = findViewById<FormationView>(R.id.lineup_view)
val Activity.recycler_view get() = findViewById<RecyclerView>(R.id.recycler_view)
