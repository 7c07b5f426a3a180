/*
 * Intercepts ViewPump inflation and swaps TextView and AppCompatTextView tags for
 * EmojiAppCompatTextView, so these views can render emoji through the emoji compat library, while
 * other views pass through unchanged. The match uses only the part after the last dot, so any
 * class whose simple name is TextView is swapped too.
 */
package com.beltetia.ui.util.viewinterceptor

import androidx.emoji.widget.EmojiAppCompatTextView
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class EmojiTextViewInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val request = chain.request()
        val name = request.name.split(".").last()

        val emojiCompatTextView = when (name) {
            "TextView" -> EmojiAppCompatTextView::class.java.name
            "AppCompatTextView" -> EmojiAppCompatTextView::class.java.name
            else -> null
        }
        val finalRequest = if (emojiCompatTextView != null) {
            request.toBuilder()
                   .name(emojiCompatTextView)
                   .build() ?: request
        } else {
            request
        }

        return chain.proceed(finalRequest)
    }
}
