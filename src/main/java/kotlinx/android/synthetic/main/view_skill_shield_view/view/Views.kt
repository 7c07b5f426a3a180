// Views of layout view_skill_shield_view, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.view_skill_shield_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.lib.view.widgets.AspectRatioImageView
import com.beltetia.ui.R

/**
 * Each property runs findViewById again on every read, searching the receiver and the views below
 * it; nothing is cached, and a receiver without that id gives null.
 */
val View.category_iv get() = findViewById<AspectRatioImageView>(R.id.category_iv)
val View.image_shield get() = findViewById<ImageView>(R.id.image_shield)
val View.level_polygon_iv get() = findViewById<ImageView>(R.id.level_polygon_iv)
val View.level_tv get() = findViewById<TextView>(R.id.level_tv)
val View.shield_outline_iv get() = findViewById<ImageView>(R.id.shield_outline_iv)
val View.shield_overlay_iv get() = findViewById<ImageView>(R.id.shield_overlay_iv)
/**
 * The three stars have separate ids, so each is looked up and set on its own; the level views
 * above are looked up the same way.
 */
val View.star_1_ic get() = findViewById<ImageView>(R.id.star_1_ic)
val View.star_2_ic get() = findViewById<ImageView>(R.id.star_2_ic)
val View.star_3_ic get() = findViewById<ImageView>(R.id.star_3_ic)
