// Views of layout fragment_match_select_annotated_users, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_match_select_annotated_users

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.CustomTabLayout
import com.beltetia.ui.view.widget.state.ErrorView
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * error_view is an ErrorView here but an NsErrorView in fragment_event_application. Star-importing
 * both packages makes the name ambiguous.
 */
val Fragment.error_view get() = SyntheticViews.find<ErrorView>(this, R.id.error_view)
/**
 * loading_cta and loading_view are plain View here. fragment_event_application types loading_view
 * as LottieAnimationView, so animation calls need that import or a cast.
 */
val Fragment.loading_cta get() = SyntheticViews.find<View>(this, R.id.loading_cta)
val Fragment.loading_view get() = SyntheticViews.find<View>(this, R.id.loading_view)
/**
 * tab_layout is a CustomTabLayout. fragment_explore uses the name tabs_view for the same type.
 */
val Fragment.tab_layout get() = SyntheticViews.find<CustomTabLayout>(this, R.id.tab_layout)
val Fragment.text_save get() = SyntheticViews.find<AppCompatTextView>(this, R.id.text_save)
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
val Fragment.view_pager get() = SyntheticViews.find<ViewPager2>(this, R.id.view_pager)
