// Views of layout item_key_value_ns, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_key_value_ns

import android.widget.TextView
import com.beltetia.ui.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.SyntheticViews

val LayoutContainer.text_key get() = SyntheticViews.find<TextView>(this, R.id.text_key)
val LayoutContainer.text_value get() = SyntheticViews.find<TextView>(this, R.id.text_value)
