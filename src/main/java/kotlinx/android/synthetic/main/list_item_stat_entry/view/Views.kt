// Views of layout list_item_stat_entry, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.list_item_stat_entry.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

/**
 * Looks up the list_item_stat_entry views by id under a receiving View, repeating findViewById on
 * every access. The up and down arrows are separate AppCompatImageViews, so showing one does not
 * hide the other.
 */
val View.iv_arrow_down get() = findViewById<AppCompatImageView>(R.id.iv_arrow_down)
val View.iv_arrow_up get() = findViewById<AppCompatImageView>(R.id.iv_arrow_up)
val View.text_view_name get() = findViewById<AppCompatTextView>(R.id.text_view_name)
val View.text_view_value get() = findViewById<AppCompatTextView>(R.id.text_view_value)
