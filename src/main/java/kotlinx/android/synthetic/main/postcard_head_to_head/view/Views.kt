// Views of layout postcard_head_to_head, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_head_to_head.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.LogoView

/**
 * Extension properties on View return the postcard_head_to_head widgets by id, and each read runs
 * findViewById over the receiver's subtree.
 */
val View.container_stats get() = findViewById<ViewGroup>(R.id.container_stats)
/**
 * The two team logos, like the two team names, share one type, so swapped ids still compile and
 * only show up on screen.
 */
val View.logo_team_1 get() = findViewById<LogoView>(R.id.logo_team_1)
val View.logo_team_2 get() = findViewById<LogoView>(R.id.logo_team_2)
val View.text_subtitle get() = findViewById<TextView>(R.id.text_subtitle)
val View.text_team_1 get() = findViewById<TextView>(R.id.text_team_1)
val View.text_team_2 get() = findViewById<TextView>(R.id.text_team_2)
val View.text_title get() = findViewById<TextView>(R.id.text_title)
