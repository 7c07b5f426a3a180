// Views of layout postcard_onboarding_cta, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_onboarding_cta

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.ui.R

val View.background_image_view get() = findViewById<ImageView>(R.id.background_image_view)
val View.cta_button get() = findViewById<Button>(R.id.cta_button)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
