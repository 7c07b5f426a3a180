// Views of layout layout_lineup, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.layout_lineup.view

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R
import com.beltetia.ui.view.lineup.LineupInfieldView

/**
 * Finds the layout_lineup views by id under a receiving View, repeating the search on every
 * access. The getters only locate the two RecyclerViews and the click-overlay FrameLayouts and
 * attach nothing, so any adapter or listener comes from the caller.
 */
val View.lineup_infield_view get() = findViewById<LineupInfieldView>(R.id.lineup_infield_view)
val View.lineup_text_container get() = findViewById<FrameLayout>(R.id.lineup_text_container)
val View.sideline_click_overlay_fl get() = findViewById<FrameLayout>(R.id.sideline_click_overlay_fl)
val View.sideline_rv get() = findViewById<RecyclerView>(R.id.sideline_rv)
val View.subs_click_overlay_fl get() = findViewById<FrameLayout>(R.id.subs_click_overlay_fl)
val View.subs_rv get() = findViewById<RecyclerView>(R.id.subs_rv)
