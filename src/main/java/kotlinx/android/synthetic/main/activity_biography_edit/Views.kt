// Views of layout activity_biography_edit, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_biography_edit

import android.app.Activity
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.beltetia.R

/**
 * Each getter here runs Activity.findViewById on every read and caches nothing, so keep the result
 * in a local when it is used several times in a row.
 */
val Activity.biographyText get() = findViewById<EditText>(R.id.biographyText)
val Activity.progress get() = findViewById<ProgressBar>(R.id.progress)
/**
 * Typed as TextView, so only TextView members are reachable without a cast.
 */
val Activity.remainingCharactersText get() = findViewById<TextView>(R.id.remainingCharactersText)
val Activity.swiperefreshlayout get() = findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
