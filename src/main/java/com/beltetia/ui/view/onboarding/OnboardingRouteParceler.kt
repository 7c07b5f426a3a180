/*
 * Stores a nullable OnboardingRoute in an Android Parcel as a JSON string and reads it back with
 * the same serializer, using the default Json configuration.
 */
package com.beltetia.ui.view.onboarding

import android.os.Parcel
import kotlinx.parcelize.Parceler
import kotlinx.serialization.json.Json

/**
 * Parceler for OnboardingRoute.
 * Parcels the route as JSON string
 */
object OnboardingRouteParceler : Parceler<OnboardingRoute?> {
    override fun create(parcel: Parcel): OnboardingRoute? {
        // A null string, as written for a null route, returns null without decoding.
        val json = parcel.readString() ?: return null
        return Json.decodeFromString(
            OnboardingRoute.serializer(),
            json,
        )
    }

    override fun OnboardingRoute?.write(parcel: Parcel, flags: Int) {
        if (this == null) {
            parcel.writeString(null)
        } else {
            val json = Json.encodeToString(
                OnboardingRoute.serializer(),
                this,
            )
            parcel.writeString(json)
        }
    }
}
