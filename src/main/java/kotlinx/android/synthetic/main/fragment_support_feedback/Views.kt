// Views of layout fragment_support_feedback, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_support_feedback

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beltetia.beltetia.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import kotlinx.android.synthetic.SyntheticViews

/**
 * feedback_et is a Material TextInputEditText, while send_tv and subtitle_tv are plain TextViews.
 */
val Fragment.feedback_et get() = SyntheticViews.find<TextInputEditText>(this, R.id.feedback_et)
val Fragment.send_tv get() = SyntheticViews.find<TextView>(this, R.id.send_tv)
val Fragment.subtitle_tv get() = SyntheticViews.find<TextView>(this, R.id.subtitle_tv)
/**
 * toolbar is found again through SyntheticViews.find on every read, using an id from
 * com.beltetia.beltetia.R.
 */
val Fragment.toolbar get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar)
