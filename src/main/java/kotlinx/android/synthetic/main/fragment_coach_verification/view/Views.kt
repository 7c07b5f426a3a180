// Views of layout fragment_coach_verification, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_coach_verification.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * These work on any View receiver through View.findViewById, which searches the receiver and its
 * descendants and yields null when the id is absent. Because the Java return is a platform type, a
 * missing view shows up as a NullPointerException only where the result is first dereferenced.
 */
val View.fab_next_btn get() = findViewById<FloatingActionButton>(R.id.fab_next_btn)
val View.recycler_view get() = findViewById<RecyclerView>(R.id.recycler_view)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
