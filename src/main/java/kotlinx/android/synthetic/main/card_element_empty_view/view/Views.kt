// Views of layout card_element_empty_view, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_empty_view.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

/**
 * Lookups are not cached; a getter read inside a loop or a repeated bind repeats the whole
 * hierarchy search each time.
 */
val View.button_empty_view get() = findViewById<Button>(R.id.button_empty_view)
val View.empty_view_content_parent_ll get() = findViewById<LinearLayout>(R.id.empty_view_content_parent_ll)
val View.text_view_body get() = findViewById<AppCompatTextView>(R.id.text_view_body)
/**
 * Properties with this name also exist in other synthetic packages, so importing two of them into
 * one file is ambiguous unless one is renamed with import-as.
 */
val View.text_view_subtitle get() = findViewById<AppCompatTextView>(R.id.text_view_subtitle)
val View.text_view_title get() = findViewById<AppCompatTextView>(R.id.text_view_title)
