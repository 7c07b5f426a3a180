// Views of layout fragment_phone_login_step_phonenumber, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_phone_login_step_phonenumber

import android.widget.Button
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.google.android.material.textfield.TextInputEditText
import kotlinx.android.synthetic.SyntheticViews

/**
 * button_send here resolves through com.beltetia.ui.R, the same R class as the other phone login
 * steps.
 */
val Fragment.button_send get() = SyntheticViews.find<Button>(this, R.id.button_send)
val Fragment.edit_text_phone_number get() = SyntheticViews.find<TextInputEditText>(this, R.id.edit_text_phone_number)
/**
 * spinner_country_code is an AppCompatSpinner. The chosen entry is read through its selected item
 * or position, whose values come from whatever adapter is set on it.
 */
val Fragment.spinner_country_code get() = SyntheticViews.find<AppCompatSpinner>(this, R.id.spinner_country_code)
