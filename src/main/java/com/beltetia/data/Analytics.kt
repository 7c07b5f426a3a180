/*
 * Sends analytics events and user identity from one singleton to Amplitude, Firebase Analytics,
 * Intercom, Crashlytics and Branch. init must run first with the Application, because it stores
 * the Amplitude and Firebase clients that later calls use, and those calls are skipped while the
 * clients are null. The track overloads turn a TrackableEvent or its properties into a plain map
 * and pass it through logToAll to Amplitude, Firebase and Intercom. The breadcrumb overloads send
 * only to Firebase. setUserProperties and identify attach attributes and the user slug to each
 * service, and all Firebase keys go through a character substitution first.
 */
package com.beltetia.data

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.beltetia.data.util.ErrorHandler
import com.beltetia.data.util.extensions.handle
import com.beltetia.data.util.notifications.NotificationUtils
import com.beltetia.domain.interactor.AnalyticsInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.analytics.TrackableEvent
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.lib.util.ExternalApps
import com.beltetia.utils.TLog

import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes

import org.json.JSONArray
import org.json.JSONObject

object Analytics : AnalyticsInteractor {

    /**
     * Holds the level last given to setupAmplitudeLogging.
     */
    private var logLevel: Int = 0
    private const val LOGGING_ENABLED_AMPLITUDE = false
    const val LOGGING_ENABLED = true
    /**
     * The lint warning is suppressed because this singleton keeps the Amplitude client for the
     * whole process. Both clients stay null until init runs.
     */
    @SuppressLint("StaticFieldLeak")
    private var amplitudeClient: AmplitudeClient? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Replaces space, parentheses, colon and hyphen with underscores to suit Firebase naming, e.g.
     * "Has app installed (X)" becomes "Has_app_installed__X_". A null key stays null.
     */
    private fun cleanupKeyForFirebase(originalKey: String?) = originalKey
        ?.replace(' ', '_')
        ?.replace('(', '_')
        ?.replace(')', '_')
        ?.replace(':', '_')
        ?.replace('-', '_')

    private fun logToAll(eventName: String?, propertiesMap: Map<String, Any?>?) {


        printToLog(eventName, propertiesMap)

        // We don't know the event yet. This sometimes happens when you provide a nullable trackable event
        // as a parameter to `track`. But we don't want to log that.
        val notNullEventName = eventName ?: return
        // The services are called in order Amplitude, Firebase, Intercom, with no catch around
        // them, so an exception in one stops the later ones.
        logToAmplitude(notNullEventName, propertiesMap)
        logToFirebase(notNullEventName, propertiesMap)
        logToIntercom(notNullEventName, propertiesMap)
    }

    private fun printToLog(eventName: String?, propertiesMap: Map<String, Any?>?) {
    }

    private fun logToAmplitude(eventName: String, propertiesMap: Map<String, Any?>?) {
        // "outOfSession" is read from the event's own properties and is still sent as a property.
        // A missing or non-Boolean value counts as false.
        val outOfSession = propertiesMap?.get("outOfSession") as? Boolean ?: false
        // If we got an amplitude client, then log to amplitude
        amplitudeClient?.also { amplitude ->
            val jsonObject = JSONObject()

            propertiesMap?.filter { it.key != null }?.forEach {
                try {
                    jsonObject.put(it.key, it.value)
                } catch (e: Exception) {
                    // org.json refuses NaN and infinite doubles, so such a value is stored as text
                    // and the error is reported instead of losing the whole event.
                    jsonObject.put(it.key, "Forbidden numeric value (NaN): ${it.value}")
                    e.handle()
                }
            }

            amplitude.logEvent(eventName, jsonObject, outOfSession)
            // Uploads right after each event rather than waiting for Amplitude's batching.
            amplitude.uploadEvents()
        }
    }

    private fun logToFirebase(eventName: String?, propertiesMap: Map<String, Any?>?) {
        // The event name and every property key are cleaned. Values are sent as strings, and a
        // null value is put as a null string.
        val eventCleanKey = cleanupKeyForFirebase(eventName)
        eventCleanKey ?: return
        val bundle = Bundle()
        propertiesMap?.filter { it.key != null }?.forEach {
            val cleanedUpKey = cleanupKeyForFirebase(it.key)
            bundle.putString(cleanedUpKey, it.value?.toString())
        }
        // Skipped while init has not set the Firebase client.
        firebaseAnalytics?.logEvent(eventCleanKey, bundle)
    }

    private fun setupAmplitudeLogging(logLevel: Int) {
        this.logLevel = logLevel
        amplitudeClient?.apply {
            enableLogging(LOGGING_ENABLED_AMPLITUDE)
            setLogLevel(logLevel)
            // Lets Amplitude record session start and end as events.
            trackSessionEvents(true)
        }
    }

    /**
     * Drops null properties and null values. A later property with the same key overwrites an
     * earlier one.
     */
    private fun trackablePropertiesToPropertiesMap(
        vararg trackableProperties: TrackableProperty?
    ): Map<String, Any?> {
        val map = HashMap<String, Any?>()

        trackableProperties.filter { it != null }.map { it!! }.filterNot { it.propertyValue == null }.forEach { trackableProperty ->
            val arrayValue = JSONArray()
            (trackableProperty.propertyValue as? List<String?>)?.filterNot { it == null }?.forEach { string ->
                arrayValue.put(string)
            }
            // A list with at least one non-null entry becomes a JSONArray, e.g. ("a", null, "b")
            // gives ["a","b"]. An empty or all-null list, or any non-list value, is stored
            // unchanged.
            if (arrayValue.length() > 0) {
                map[trackableProperty.propertyKey] = arrayValue
            } else {
                map[trackableProperty.propertyKey] = trackableProperty.propertyValue
            }
        }
        return map
    }

    private fun showAsPushNotification(eventName: String?, propertiesMap: Map<String, Any?>?) {
        // Show tracking as push notification
        NotificationUtils.showTrackingTestNotification(eventName = eventName, propertiesMap = propertiesMap)
    }

    /**
     * Sends just the receiver as a Firebase event name with no parameters.
     */
    fun String?.dropBreadcrumb() {
        logToFirebase(this, null)
    }

    /**
     * The three overloads chain from event, to name with properties, to name with map, and end in
     * logToFirebase only, so Amplitude and Intercom are not called.
     */
    override fun dropBreadCrumbToCrashlytics(event: TrackableEvent?) {
        val properties = event?.trackableProperties?.toTypedArray() ?: arrayOf()

        dropBreadCrumbToCrashlytics(eventName = event?.eventName, trackableProperties = *properties)
    }

    override fun dropBreadCrumbToCrashlytics(eventName: String?, vararg trackableProperties: TrackableProperty?) {
        if (eventName == null) {
            // A null name is reported but not fatal here, and logToFirebase then drops it.
            ErrorHandler.assertSNRE("Analytics.dropBreadCrumbToCrashlytics received event name which was null.")
        }
        dropBreadCrumbToCrashlytics(eventName, trackablePropertiesToPropertiesMap(*trackableProperties))
    }

    override fun dropBreadCrumbToCrashlytics(eventName: String?, propertiesMap: Map<String, Any?>?) {
        if (eventName == null) {
            ErrorHandler.assertSNRE("Analytics.dropBreadCrumbToCrashlytics received event name which was null.")
        }
        logToFirebase(eventName, propertiesMap)
    }

    /**
     * Follows the same chain as the breadcrumbs but ends in logToAll, so the event reaches all
     * three services. A null event gives a null name and only the log print.
     */
    override fun track(trackableEvent: TrackableEvent?) {
        val properties = trackableEvent?.trackableProperties ?: listOf()

        track(trackableEvent?.eventName, *properties.toTypedArray())
    }

    override fun track(eventName: String?, vararg trackableProperties: TrackableProperty?) {
        logToAll(eventName, trackablePropertiesToPropertiesMap(*trackableProperties))
    }

    override fun setUserProperties(map: Map<String, Any?>?) {
        // The map must not be null, and a null argument throws here.
        map!!
        TLog.v("Setting user properties: $map")
        val mapWithoutEmptyValues = HashMap<String, Any?>()
        val identify = Identify()
        for (key in map.keys) {
            val value = map[key]
            // Null and empty-string values clear the Amplitude property, e.g. {plan=pro, nick=""}
            // unsets nick and sets plan. Cleared keys are not sent to Firebase or Intercom.
            if (value == null || (value is String && value.isEmpty())) {
                identify.unset(key)
            } else {
                mapWithoutEmptyValues[key] = value
            }
        }

        amplitudeClient?.setUserProperties(JSONObject(mapWithoutEmptyValues))
        amplitudeClient?.identify(identify)

        firebaseAnalytics?.apply {
            for (key in mapWithoutEmptyValues.keys) {
                val value = mapWithoutEmptyValues[key]
                try {
                    val cleanedUpKey = cleanupKeyForFirebase(key)
                    if (cleanedUpKey != null) {
                        // Firebase user properties take strings, so the value's text goes through
                        // the same character substitution as keys. A failure is printed and the
                        // loop goes on.
                        this.setUserProperty(cleanedUpKey, cleanupKeyForFirebase(value.toString()))
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }

        // Intercom is updated only when at least one non-empty value remains.
        if (mapWithoutEmptyValues.size > 0) {
            val attributes = UserAttributes.Builder()
                    .withCustomAttributes(mapWithoutEmptyValues)
                    .build()
            Intercom.client().updateUser(attributes)
        }
    }

    fun identify(user: User?) {
        // A null user is reported as a tracked exception and nothing is identified.
        if (user == null) {
            ErrorHandler.track(NullPointerException("Analytics.identify() failed. User was null."))
            return
        }

        // The user's slug serves as the id in Crashlytics, Amplitude, Firebase and Branch alike.
        FirebaseCrashlytics.getInstance().setUserId(user.slug)

        amplitudeClient?.apply {
            // An empty Identify is sent before the user id is set on the Amplitude client.
            identify(Identify())
            setUserId(user.slug)
        }
        firebaseAnalytics?.setUserId(user.slug)

        // User was identified. Send event to branch.io to attach install to user.
        Branch.getInstance().setIdentity(user.slug) { _, error ->
            if (error != null) {
                // Branch errors are only reported, since the other services already have the id.
                Exception(error.toString()).handle()
            }
        }
    }

    /**
     * Must run before tracking. Build hash and build time are attached to crash reports as custom
     * keys.
     */
    fun init(app: Application, key: String, logLevel: Int, gitHash: String, buildTime: String) {
        amplitudeClient = Amplitude.getInstance().initialize(app, key).enableForegroundTracking(app)
        setupAmplitudeLogging(logLevel)

        firebaseAnalytics = FirebaseAnalytics.getInstance(app)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseCrashlytics.getInstance().setCustomKey("Git hash", gitHash)
        FirebaseCrashlytics.getInstance().setCustomKey("Build time", buildTime)
    }

    fun logToIntercom(eventName: String?, propertiesMap: Map<String, Any?>?) {
        // Passes the properties unchanged as Intercom event metadata.
        Intercom.client().logEvent(eventName, propertiesMap)
    }

    fun trackBuildNumber(buildCode: Int) {
    }

    /**
     * Records one Boolean user property per ExternalApps.App. Values are never null, so none are
     * unset, and Firebase receives the key with underscores.
     */
    fun trackInstalledApps(context: Context) {
        val map: MutableMap<String, Any?> = HashMap()
        ExternalApps.App.values().forEach {
            map["Has app installed (${it.appName})"] = ExternalApps.hasAppInstalled(context, it)
        }
        setUserProperties(map)
    }
}
