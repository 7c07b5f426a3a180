// Views of layout fragment_delete_user_reason, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_delete_user_reason

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
