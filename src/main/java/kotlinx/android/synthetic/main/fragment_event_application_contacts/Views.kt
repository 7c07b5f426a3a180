// Views of layout fragment_event_application_contacts, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_event_application_contacts

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.edit_text_coach_field get() = SyntheticViews.find<AppCompatEditText>(this, R.id.edit_text_coach_field)
val Fragment.edit_text_parent_field get() = SyntheticViews.find<AppCompatEditText>(this, R.id.edit_text_parent_field)
