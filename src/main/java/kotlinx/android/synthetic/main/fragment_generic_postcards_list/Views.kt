// Views of layout fragment_generic_postcards_list, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_generic_postcards_list

import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsPagingView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * app_bar and toolbar_view have the same names and types as in fragment_explore. The id used comes
 * from whichever package is imported, resolved through com.beltetia.ui.R.
 */
val Fragment.app_bar get() = SyntheticViews.find<AppBarLayout>(this, R.id.app_bar)
/**
 * generic_post_cards_view is typed GenericPostCardsPagingView. That type differs from the
 * post_cards_view types in fragment_home_postcards_page and fragment_original_channel.
 */
val Fragment.generic_post_cards_view get() = SyntheticViews.find<GenericPostCardsPagingView>(this, R.id.generic_post_cards_view)
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
