/*
 * Hosts a banner ad inside a post card and falls back when the ad fails to load. view() builds the
 * BannerAdView as the card content. onBindView then wires its load and error callbacks before
 * calling init with the ad unit id. On error the card either shows a MatchTaskPostCardView inside
 * the ad container, built from the card's fallback data, or collapses itself.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.postcard.BannerAdPostCard
import com.beltetia.domain.models.postcard.MatchTaskPostCard
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.showHideHeight
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.view.ad.BannerAdView

class BannerAdPostCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    PostCardView<BannerAdPostCard>(context, attrs, defStyle) {

    override fun view(): BannerAdView {
        return BannerAdView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onInitView() {
        setBackgroundResource(R.attr.colorTier3.resolveResId(context))
    }

    override fun onBindView(postCard: BannerAdPostCard) {
        setBackgroundResource(R.attr.colorTier3.resolveResId(context))

        // The cast expects contentPostCardView to be the BannerAdView built in view().
        with(contentPostCardView as BannerAdView) {
            onError = { fallback(postCard) }
            onLoad = {
                // post defers the scroll until after the current message on the UI thread. The
                // loop climbs view parents until it meets a RecyclerView or runs out; with no
                // RecyclerView ancestor, nothing is scrolled.
                this@BannerAdPostCardView.post {
                    // Finds the closest RecyclerView ancestor and scrolls it by zero
                    var parent = this@BannerAdPostCardView.parent as View?
                    while (parent != null && parent !is RecyclerView) {
                        parent = parent.parent as? View
                    }
                    (parent as? RecyclerView)?.scrollBy(0, 0)
                }
            }

            init(R.string.ad_unit_id_match_banner.stringRes(this@BannerAdPostCardView.context), "Banner post card")
        }
    }

    override fun setCardMargins() {
        // Uses setDefaultMargins in place of the base class margin logic.
        setDefaultMargins()
    }

    private fun addFallbackView(fallback: MatchTaskPostCard) {
        val fallbackView = MatchTaskPostCardView(context = context)
        (contentPostCardView as BannerAdView).binding.containerAd.addView(fallbackView)

        // The fallback card takes this card's source when one is set, and otherwise keeps its own.
        postCard?.source?.let { fallback.source = it }
        fallbackView.bind(fallback)
    }

    private fun fallback(postCard: BannerAdPostCard) {
        val fallback = postCard.data?.fallback
        if (fallback != null) {
            addFallbackView(fallback)
        } else {
            // With no fallback the card is hidden through showHideHeight, starting from its
            // current height. It also drops its margins, so no gap is left where it was.
            showHideHeight(willShow = false, height = height)
            clearMargins()
        }
    }
}
