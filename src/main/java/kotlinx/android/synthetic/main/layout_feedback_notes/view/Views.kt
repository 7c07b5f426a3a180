// Views of layout layout_feedback_notes, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.layout_feedback_notes.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.beltetia.R
import com.google.android.material.textfield.TextInputEditText

/**
 * Looks up the layout_feedback_notes views by id under a receiving View on each read. The ids come
 * from the R class of com.beltetia.beltetia rather than com.beltetia.ui, which most layouts here
 * use.
 */
val View.feedback_notes_tv get() = findViewById<TextView>(R.id.feedback_notes_tv)
val View.notes_et get() = findViewById<TextInputEditText>(R.id.notes_et)
val View.remaining_characters_tv get() = findViewById<AppCompatTextView>(R.id.remaining_characters_tv)
