// Views of layout fragment_select_supporter_type, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_select_supporter_type

import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * button_next is also declared in fragment_showcase_yourself_value_proposition and
 * fragment_welcome_member with the same Button type, so importing those packages together makes
 * the name ambiguous.
 */
val Fragment.button_next get() = SyntheticViews.find<Button>(this, R.id.button_next)
/**
 * image_back is an AppCompatImageView here but an ImageView in fragment_support_request.
 */
val Fragment.image_back get() = SyntheticViews.find<AppCompatImageView>(this, R.id.image_back)
val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
