// Views of layout card_descriptive_call_to_action, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_descriptive_call_to_action

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.beltetia.beltetia.R

/**
 * These extend View, not Activity, so call them on the inflated card root. findViewById searches
 * that view and its descendants only, and returns null for ids outside it.
 */
val View.cta_negative_btn get() = findViewById<Button>(R.id.cta_negative_btn)
val View.cta_positive_btn get() = findViewById<Button>(R.id.cta_positive_btn)
val View.subtitle_text_view get() = findViewById<TextView>(R.id.subtitle_text_view)
val View.title_text_view get() = findViewById<TextView>(R.id.title_text_view)
