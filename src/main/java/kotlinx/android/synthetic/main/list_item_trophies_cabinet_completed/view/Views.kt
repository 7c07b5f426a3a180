// Views of layout list_item_trophies_cabinet_completed, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.list_item_trophies_cabinet_completed.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R
import com.beltetia.ui.view.element.TrophiesElementView
import com.beltetia.ui.view.widget.imageview.LogoView

/**
 * Finds the list_item_trophies_cabinet_completed views by id under a receiving View at each read.
 * Here image_iv resolves to a LogoView, while other layouts here type image_iv as
 * ProfilePictureImageView or ImageView, so the import decides the returned type.
 */
val View.image_iv get() = findViewById<LogoView>(R.id.image_iv)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.team_header get() = findViewById<ConstraintLayout>(R.id.team_header)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
val View.trophies_element_view get() = findViewById<TrophiesElementView>(R.id.trophies_element_view)
