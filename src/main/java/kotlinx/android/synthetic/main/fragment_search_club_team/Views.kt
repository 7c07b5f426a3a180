// Views of layout fragment_search_club_team, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_search_club_team

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.beltetia.R
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.SyntheticViews
import android.widget.EditText

/**
 * This Fragment variant goes through SyntheticViews.find with an id from com.beltetia.beltetia.R.
 */
val Fragment.gender_tab_layout get() = SyntheticViews.find<TabLayout>(this, R.id.gender_tab_layout)
/**
 * The View variant calls findViewById on the receiver, which checks the receiver and then its
 * descendants and returns null when no view has the id. The result is a platform type, so a
 * missing view fails only where it is dereferenced. The receiver type decides which of the two
 * properties a call uses.
 */
val View.gender_tab_layout get() = findViewById<TabLayout>(R.id.gender_tab_layout)
val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
val Fragment.search_et get() = SyntheticViews.find<EditText>(this, R.id.search_et)
val Fragment.small_lottie_spinner get() = SyntheticViews.find<LottieAnimationView>(this, R.id.small_lottie_spinner)
val Fragment.title_tv get() = SyntheticViews.find<TextView>(this, R.id.title_tv)
