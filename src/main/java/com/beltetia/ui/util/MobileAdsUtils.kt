/*
 * Starts the Google Mobile Ads SDK and reports its state. init tracks the first adapter's status
 * through Tracker and then calls onInit, while isInit reads the SDK's current status without
 * starting it.
 */
package com.beltetia.ui.util

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handle

object MobileAdsUtils {
    fun init(context: Context, onInit: (() -> Unit)? = null) {
        try {
            // Exceptions thrown synchronously by initialize are passed to handle rather than
            // propagated, and onInit then never runs.
            MobileAds.initialize(context) { status: InitializationStatus ->
                status.adapterStatusMap.entries.firstOrNull()?.let { entry ->
                    val adapterStatus: AdapterStatus = entry.value
                    Tracker.track(
                        "Mobile ads init",
                        Tracker.property(Property.MESSAGE, adapterStatus.description),
                        Tracker.property(Property.STATUS, adapterStatus.initializationState)
                    )
                    // onInit only runs when the status map has at least one adapter entry.
                    onInit?.invoke()
                }
            }
        } catch (e: Exception) {
            e.handle()
        }
    }

    fun isInit(): Boolean {
        return try {
            val status = MobileAds.getInitializationStatus()
            status
                ?.adapterStatusMap
                ?.get(MobileAds::class.qualifiedName)
                ?.initializationState == AdapterStatus.State.READY
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the status lookup counts as not initialized.
            false
        }
    }
}
