// Views of layout fragment_support_missing_club, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_support_missing_club

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beltetia.beltetia.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import kotlinx.android.synthetic.SyntheticViews

/**
 * age_group_picker is a TextView, so callers get only TextView members from it.
 */
val Fragment.age_group_picker get() = SyntheticViews.find<TextView>(this, R.id.age_group_picker)
/**
 * club_name_et is a TextInputEditText. Each read of it or of submit_btn runs a fresh
 * SyntheticViews.find lookup with an id from com.beltetia.beltetia.R.
 */
val Fragment.club_name_et get() = SyntheticViews.find<TextInputEditText>(this, R.id.club_name_et)
val Fragment.submit_btn get() = SyntheticViews.find<Button>(this, R.id.submit_btn)
val Fragment.toolbar get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar)
