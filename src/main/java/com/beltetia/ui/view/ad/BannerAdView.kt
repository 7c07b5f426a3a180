/*
 * Wraps a Google Mobile Ads adaptive banner in a layout with a loading spinner, and reports the
 * result to Tracker and to the onLoad and onError callbacks. Callers set the callbacks and then
 * call init. If MobileAdsUtils is not initialised, init hides the view; otherwise it builds the
 * AdView and its listener and passes it to attachContainer. The load waits for the first global
 * layout of containerAd, because loadBanner sizes the ad from that container's measured width.
 */
package com.beltetia.ui.view.ad

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.dp
import com.beltetia.ui.Tracker
import com.beltetia.ui.adRequested
import com.beltetia.ui.adShown
import com.beltetia.ui.databinding.ViewAdBannerBinding
import com.beltetia.ui.util.MobileAdsUtils
import com.beltetia.ui.view.base.ViewBindingView

class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle),
    ViewBindingView<ViewAdBannerBinding> {

    var onLoad: (() -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
    var adView: AdView? = null

    /**
     * Set on the first global layout pass; later passes see true and request no further ad.
     */
    private var initialLayoutComplete = false

    init {
        inflate()
        // Reserves a 50 dp floor so the spinner has room before the ad size is known.
        minimumHeight = MIN_HEIGHT_DP.dp(context)
    }

    fun init(unitId: String, placement: String) {
        // When Mobile Ads is not initialised, adView stays null and no listener or container work
        // happens.
        if (!MobileAdsUtils.isInit()) {
            gone()
            return
        }
        adView = AdView(context).apply {
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Tracker.adRequested(success = false, unitId = unitId, placement = placement)
                    binding.viewLoading.lottieSpinner.gone()
                    // The ad error message is wrapped in a RuntimeException; the spinner is hidden
                    // but the reserved height stays.
                    onError?.invoke(RuntimeException(adError.message))
                }

                override fun onAdLoaded() {
                    Tracker.adRequested(success = true, unitId = unitId, placement = placement)
                    Tracker.adShown(unitId = unitId, placement = placement)
                    binding {
                        onAdLoadedBinding(this)
                    }
                    onLoad?.invoke()
                }
            }
        }
        binding {
            attachContainer(unitId, this)
        }
    }

    private fun onAdLoadedBinding(binder: ViewAdBannerBinding) {
        // In this lambda, minimumHeight resolves to the banner view itself, because the receiver
        // is only LayoutParams; setting it to zero drops the 50 dp floor once the ad has content.
        binder.containerAd.updateLayoutParams<ViewGroup.LayoutParams> {
            minimumHeight = 0
        }
        binder.viewLoading.lottieSpinner.gone()
    }

    private fun attachContainer(unitId: String, binder: ViewAdBannerBinding) {
        binder.containerAd.addView(this.adView, 0)

        this.adView?.apply {
            updateLayoutParams<FrameLayout.LayoutParams> {
                gravity = Gravity.CENTER
            }
        }

        // The ad size depends on the container width, so load only after the first layout
        binder.containerAd
            .viewTreeObserver
            .addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    loadBanner(binding, unitId)
                }
            })
    }

    private fun loadBanner(binder: ViewAdBannerBinding, unitId: String) {
        val adView = adView ?: return
        adView.adUnitId = unitId
        val adSize = getAdSize()

        // This only raises the banner view's minimum height above the 50 dp floor: the adaptive
        // height replaces the floor only when it is larger.
        binder.containerAd.updateLayoutParams<ViewGroup.LayoutParams> {
            val newHeight = adSize.getHeightInPixels(context)
            if (newHeight > MIN_HEIGHT_DP.dp(context)) {
                minimumHeight = newHeight
            }
        }
        adView.setAdSize(adSize)
        adView.loadAd(AdRequest.Builder().build())
    }

    private fun getAdSize(): AdSize {
        // Use the container width to determine the ad width.
        val displayMetrics = resources.displayMetrics
        val density: Float = displayMetrics.density
        val adWidthPixels = binding.containerAd.width
        // Converts pixels to dp and truncates, so 1080 px at density 2.75 is 392.7 and becomes a
        // 392 dp ad width.
        val adWidth = (adWidthPixels / density).toInt()
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getPortraitInlineAdaptiveBannerAdSize(context, adWidth)
    }

    companion object {
        const val MIN_HEIGHT_DP = 50
    }
}
