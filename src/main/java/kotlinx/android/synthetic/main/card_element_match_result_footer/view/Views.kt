// Views of layout card_element_match_result_footer, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_match_result_footer.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

/**
 * The search is rooted at the receiver, so a footer view inflated separately must be the receiver
 * itself or sit inside it for these to return non-null.
 */
val View.cta_button get() = findViewById<Button>(R.id.cta_button)
val View.cta_title_text get() = findViewById<AppCompatTextView>(R.id.cta_title_text)
val View.general_title_text_view get() = findViewById<AppCompatTextView>(R.id.general_title_text_view)
/**
 * Typed as LinearLayout, so callers can add status child views to it directly without casting.
 */
val View.status_container get() = findViewById<LinearLayout>(R.id.status_container)
