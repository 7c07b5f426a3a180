// Views of layout fragment_match_output_trophies, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_match_output_trophies

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.trophies_cta_button get() = SyntheticViews.find<View>(this, R.id.trophies_cta_button)
val Fragment.trophies_rv get() = SyntheticViews.find<RecyclerView>(this, R.id.trophies_rv)
