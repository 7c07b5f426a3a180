/*
 * Inflates a toolbar layout holding a title, a round logo and a follow button, and binds all three
 * in a single update call. update hides the title when it is missing, and ties the logo's
 * visibility to its image URL. The follow button is shown and bound only when isFollowViewEnabled
 * is set and a followable is passed. Every child view is looked up by id each time it is used.
 */
package com.beltetia.ui.view.widget.followitem

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.view.widget.imageview.RoundImageView

/**
 * A toolbar with title, image and follow button. It also takes care of binding the deeplinks
 * when `update` is called, so they get set to the image and title
 */
class FollowableToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle,
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Looked up on each access instead of cached, so it always reflects the inflated layout.
     */
    val followView: FollowView
        get() = findViewById(R.id.follow_view)

    init {
        inflate(context, R.layout.partial_followable_toolbar, this)

        // 6 dp serves as the right padding and, converted to a float, as the elevation; the other
        // padding sides keep their current values.
        val padding = 6.dp
        setPadding(paddingLeft, paddingTop, padding, paddingBottom)
        elevation = padding.toFloat()
    }

    /**
     * Setting this shows or hides the button at once; the next update also hides it when no
     * followable is given.
     */
    var isFollowViewEnabled: Boolean = true
        set(value) {
            field = value
            followView.visibleGone(value)
        }

    fun update(title: String?, imageUrl: String?, imageDeeplink: Deeplink?, followable: Followable?, source: Origin?) {
        findViewById<TextView>(R.id.textview_toolbar_title).textOrGone(title)

        findViewById<RoundImageView>(R.id.image_view_toolbar_logo).visibleGone(imageUrl)
        findViewById<RoundImageView>(R.id.image_view_toolbar_logo).loadImage(imageUrl)

        if (imageDeeplink != null) {
            imageDeeplink.applyTo(findViewById<TextView>(R.id.textview_toolbar_title), source ?: Origin.UNKNOWN)
        }

        // The same deeplink is also attached to the logo, which additionally gets the rebound
        // effect.
        if (imageDeeplink != null) {
            findViewById<RoundImageView>(R.id.image_view_toolbar_logo).apply {
                imageDeeplink.applyTo(this, source ?: Origin.UNKNOWN)
                enableRebound()
            }
        }

        findViewById<FollowView>(R.id.follow_view).visibleGone(isFollowViewEnabled && followable != null)

        // Tracking is always passed as null, so follow requests made from this toolbar carry no
        // tracking.
        if (isFollowViewEnabled && followable != null) {
            findViewById<FollowView>(R.id.follow_view).setItem(
                followable = followable,
                source = source ?: Origin.UNKNOWN,
                tracking = null
            )
        }
    }
}
