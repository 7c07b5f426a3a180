// Views of layout postcard_join_team, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_join_team

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.TopCropImageView

/**
 * Extension properties on View find the postcard_join_team widgets by id; the sibling .view
 * package declares the same three names without image_view, so the import chooses which set a file
 * uses.
 */
val View.button_cta get() = findViewById<Button>(R.id.button_cta)
val View.image_view get() = findViewById<TopCropImageView>(R.id.image_view)
val View.text_view_body get() = findViewById<AppCompatTextView>(R.id.text_view_body)
val View.text_view_title get() = findViewById<AppCompatTextView>(R.id.text_view_title)
