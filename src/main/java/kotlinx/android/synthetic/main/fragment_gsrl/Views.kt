// Views of layout fragment_gsrl, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_gsrl

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.ui.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.generic_list_view get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.generic_list_view)
