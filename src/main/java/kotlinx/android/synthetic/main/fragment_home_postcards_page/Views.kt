// Views of layout fragment_home_postcards_page, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_home_postcards_page

import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.PostCardsPagingView
import kotlinx.android.synthetic.SyntheticViews

val Fragment.post_cards_view get() = SyntheticViews.find<PostCardsPagingView>(this, R.id.post_cards_view)
