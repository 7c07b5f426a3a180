// Views of layout fragment_support_detail, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_support_detail

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beltetia.beltetia.R
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * Ids are taken from com.beltetia.beltetia.R, unlike fragment_support_player, which uses
 * com.beltetia.ui.R.
 */
val Fragment.cta_btn get() = SyntheticViews.find<Button>(this, R.id.cta_btn)
val Fragment.description_tv get() = SyntheticViews.find<TextView>(this, R.id.description_tv)
/**
 * title_tv with a Fragment receiver is also declared in fragment_search_club_team and
 * fragment_value_proposition, so import only one of them per file.
 */
val Fragment.title_tv get() = SyntheticViews.find<TextView>(this, R.id.title_tv)
val Fragment.toolbar get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar)
