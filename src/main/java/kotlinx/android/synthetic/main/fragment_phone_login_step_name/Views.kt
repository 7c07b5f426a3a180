// Views of layout fragment_phone_login_step_name, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_phone_login_step_name

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * edit_text_first_name and edit_text_last_name are typed as TextView, so only TextView members
 * such as getText and setText are available.
 */
val Fragment.button_send get() = SyntheticViews.find<Button>(this, R.id.button_send)
val Fragment.edit_text_first_name get() = SyntheticViews.find<TextView>(this, R.id.edit_text_first_name)
val Fragment.edit_text_last_name get() = SyntheticViews.find<TextView>(this, R.id.edit_text_last_name)
/**
 * text_view_invalid_name is typed as View, so code can only toggle its visibility or attach
 * listeners without a cast.
 */
val Fragment.text_view_invalid_name get() = SyntheticViews.find<View>(this, R.id.text_view_invalid_name)
