// Views of layout fragment_peer_assessment_user_selection, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_peer_assessment_user_selection

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
val Fragment.text_title get() = SyntheticViews.find<AppCompatTextView>(this, R.id.text_title)
