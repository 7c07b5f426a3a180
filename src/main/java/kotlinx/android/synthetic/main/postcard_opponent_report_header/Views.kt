// Views of layout postcard_opponent_report_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_opponent_report_header

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.LogoView

/**
 * Extension properties on View return the postcard_opponent_report_header widgets by id;
 * container_results is typed only as ViewGroup, so callers get the generic child-management API.
 */
val View.container_results get() = findViewById<ViewGroup>(R.id.container_results)
val View.logo_view get() = findViewById<LogoView>(R.id.logo_view)
val View.text_formation get() = findViewById<TextView>(R.id.text_formation)
val View.text_title get() = findViewById<TextView>(R.id.text_title)
