// Views of layout postcard_event_information, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_event_information.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.element.HeaderElementView

/**
 * Finds the postcard_event_information views by id under a receiving View, repeating the subtree
 * search on each access and returning null for ids not present. Nothing is cached, so binding all
 * seven views searches the tree seven times.
 */
val View.header_element_view get() = findViewById<HeaderElementView>(R.id.header_element_view)
val View.text_view_about_body get() = findViewById<TextView>(R.id.text_view_about_body)
/**
 * The about title and body are separate TextViews, so each can be filled or hidden on its own.
 */
val View.text_view_about_title get() = findViewById<TextView>(R.id.text_view_about_title)
val View.text_view_age_groups get() = findViewById<TextView>(R.id.text_view_age_groups)
val View.text_view_applications_count get() = findViewById<TextView>(R.id.text_view_applications_count)
val View.text_view_date get() = findViewById<TextView>(R.id.text_view_date)
val View.text_view_location get() = findViewById<TextView>(R.id.text_view_location)
