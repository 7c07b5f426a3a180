// Views of layout fragment_schedule, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_schedule

import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.beltetia.R
import com.beltetia.ui.view.widget.state.ErrorView
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each getter passes the fragment and an id from com.beltetia.beltetia.R to SyntheticViews.find.
 * Reading the same property twice does two lookups, so code that touches a view many times can
 * keep it in a local.
 */
val Fragment.action_tasks get() = SyntheticViews.find<ImageView>(this, R.id.action_tasks)
val Fragment.app_bar get() = SyntheticViews.find<AppBarLayout>(this, R.id.app_bar)
val Fragment.calendar_view get() = SyntheticViews.find<CompactCalendarView>(this, R.id.calendar_view)
val Fragment.date_picker_arrow get() = SyntheticViews.find<ImageView>(this, R.id.date_picker_arrow)
val Fragment.empty_view_btn get() = SyntheticViews.find<Button>(this, R.id.empty_view_btn)
/**
 * empty_view_container and toolbar_container_layout are both typed as ConstraintLayout; the type
 * argument, not the id, decides which class the caller sees.
 */
val Fragment.empty_view_container get() = SyntheticViews.find<ConstraintLayout>(this, R.id.empty_view_container)
/**
 * This is an AppCompatTextView, while empty_view_title_tv is a plain TextView, so
 * AppCompatTextView members are reachable only through this property.
 */
val Fragment.empty_view_message_tv get() = SyntheticViews.find<AppCompatTextView>(this, R.id.empty_view_message_tv)
val Fragment.empty_view_title_tv get() = SyntheticViews.find<TextView>(this, R.id.empty_view_title_tv)
/**
 * error_view, recycler_view, swiperefreshlayout and toolbar are also declared with a Fragment
 * receiver in other packages of this tree. Importing two of them into one file makes the name
 * ambiguous, so import them explicitly or under an alias.
 */
val Fragment.error_view get() = SyntheticViews.find<ErrorView>(this, R.id.error_view)
val Fragment.fab get() = SyntheticViews.find<FloatingActionButton>(this, R.id.fab)
val Fragment.progress_bar get() = SyntheticViews.find<ProgressBar>(this, R.id.progress_bar)
val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
val Fragment.swiperefreshlayout get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swiperefreshlayout)
/**
 * toolbar is a MaterialToolbar here but a FollowableToolbar in fragment_show_playlist, so the
 * package imported decides the type a call site sees.
 */
val Fragment.toolbar get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar)
val Fragment.toolbar_container_layout get() = SyntheticViews.find<ConstraintLayout>(this, R.id.toolbar_container_layout)
val Fragment.toolbar_title get() = SyntheticViews.find<AppCompatTextView>(this, R.id.toolbar_title)
