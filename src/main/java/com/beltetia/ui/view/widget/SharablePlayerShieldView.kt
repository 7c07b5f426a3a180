/*
 * Builds a shareable card with ratioWidth 689 and ratioHeight 952, and copies a rendered
 * PlayerShieldView into it as a bitmap. The copy is deferred inside a Single, which emits this
 * same card once its image is set.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.beltetia.lib.extension.android.toBitmap
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout
import io.reactivex.Single

class SharablePlayerShieldView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FixedAspectRatioConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.layout_share_player_shield, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ratioHeight = 952
        ratioWidth = 689
        setBackgroundResource(R.drawable.bg_shield_share)
    }

    /**
     * The render happens on each subscription, so subscribing twice renders the shield twice.
     */
    fun setShieldImage(context: Context, shieldView: PlayerShieldView): Single<SharablePlayerShieldView> {
        // Nothing runs until subscribed. The bitmap is rendered after passing through
        // onMainThread, so the views are touched on the main thread.
        return Single.just(this)
                .onMainThread()
                .map { applyShieldBitmap(context, shieldView, it) }
    }

    companion object {

        private fun applyShieldBitmap(context: Context, shieldView: PlayerShieldView, view: SharablePlayerShieldView): SharablePlayerShieldView {
            SharablePlayerShieldView(context).let {
                // The bitmap is taken from the shield view as currently drawn. If toBitmap gives
                // null, the card keeps whatever image view_shield already had.
                val bitmap = shieldView.toBitmap()

                if (bitmap != null) {
                    view.findViewById<AppCompatImageView>(R.id.view_shield)
                            .setImageBitmap(bitmap)
                }
            }
            // The card passed in is returned, so the Single emits the same card that was filled.
            return view
        }
    }
}
