/*
 * A hashtag span that forwards a tap to a listener, together with the hashtag's text and origin.
 * The touched colours are handled by TouchableSpan.
 */
package com.beltetia.ui.util.helpers.hashtags

import android.view.View
import androidx.annotation.ColorInt
import com.beltetia.domain.models.Origin
import com.beltetia.lib.view.text.touchable.spans.TouchableSpan

class ClickableHashtagSpan(
    private val hashtag: String,
    @ColorInt normalTextColor: Int, @ColorInt pressedTextColor: Int, @ColorInt pressedBackgroundColor: Int,
    private val source: Origin?,
    private val mOnHashTagClickListener: OnHashTagClickListener?
) : TouchableSpan(normalTextColor,
    pressedTextColor,
    pressedBackgroundColor) {

    /**
     * Building the span without a listener fails at once. That is why onClick can use !! without a
     * null check.
     */
    init {
        if (mOnHashTagClickListener == null) {
            throw RuntimeException("constructor, click listener not specified. Are you sure you need to use this class?")
        }
    }

    override fun onClick(widget: View) {
        // The clicked view's context is passed on so the listener can start a screen from it.
        mOnHashTagClickListener!!.onHashTagClicked(widget.context, hashtag, source)
    }
}
