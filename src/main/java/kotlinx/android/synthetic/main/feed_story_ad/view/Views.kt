// Views of layout feed_story_ad, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.feed_story_ad.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.beltetia.ui.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * These getters only find the views; the Google Mobile Ads NativeAdView still has to be given its
 * asset views, for example through setMediaView and setHeadlineView, before it can use them.
 */
val View.ad_media get() = findViewById<MediaView>(R.id.ad_media)
/**
 * Declared as NativeAdView from the Google Mobile Ads library, so the layout element at ad_view
 * must be that class or a subclass of it.
 */
val View.ad_view get() = findViewById<NativeAdView>(R.id.ad_view)
val View.container_view get() = findViewById<ViewGroup>(R.id.container_view)
val View.fabs_view get() = findViewById<View>(R.id.fabs_view)
/**
 * Returns a ConstraintLayout Guideline, whose position is changed through its guide begin, end or
 * percent rather than through ordinary layout params.
 */
val View.guideline_top get() = findViewById<Guideline>(R.id.guideline_top)
val View.image_ad_app_icon get() = findViewById<ImageView>(R.id.image_ad_app_icon)
/**
 * The overlay getters are typed only as View, so they expose visibility, clicks and layout but no
 * widget-specific API.
 */
val View.overlay_left get() = findViewById<View>(R.id.overlay_left)
val View.overlay_right get() = findViewById<View>(R.id.overlay_right)
val View.text_ad_body get() = findViewById<TextView>(R.id.text_ad_body)
val View.text_ad_cta get() = findViewById<TextView>(R.id.text_ad_cta)
val View.text_ad_headline get() = findViewById<TextView>(R.id.text_ad_headline)
