// Views of layout text_subheader_ns, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.text_subheader_ns

import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.SyntheticViews

val LayoutContainer.text_view get() = SyntheticViews.find<AppCompatTextView>(this, R.id.text_view)
