// Views of layout fragment_phone_login_step_code, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_phone_login_step_code

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.google.android.material.textfield.TextInputEditText
import kotlinx.android.synthetic.SyntheticViews

/**
 * button_send has the same name and Button type in all three phone login step packages. Each
 * package resolves it through com.beltetia.ui.R.
 */
val Fragment.button_send get() = SyntheticViews.find<Button>(this, R.id.button_send)
/**
 * TextInputEditText.getText returns an Editable, which Kotlin sees as a platform type. Read it
 * with null handling before converting it to a String.
 */
val Fragment.edit_text_code get() = SyntheticViews.find<TextInputEditText>(this, R.id.edit_text_code)
val Fragment.text_view_resend_button get() = SyntheticViews.find<TextView>(this, R.id.text_view_resend_button)
