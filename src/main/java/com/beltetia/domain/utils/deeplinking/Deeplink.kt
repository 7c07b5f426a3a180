/*
 * Describes an in-app navigation target as a mutable Params object wrapped by Deeplink. Builder
 * fills one Params instance, and create() wraps that same instance, so Builder and Deeplink share
 * state. The String constructor parses the URI through a Builder and takes its Params directly.
 * Deeplink's own setters also write into Params and return this, so callers can chain changes
 * after creation. Reads go through Params as well, and source falls back to Origin.UNKNOWN.
 */
package com.beltetia.domain.utils.deeplinking

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.models.interfaces.Sourceable
import com.beltetia.domain.utils.analytics.TrackableEvent

class Deeplink(val params: Params) : Deeplinkable, Sourceable {

    /**
     * Only the URI is set, and it comes from Uri.parse, so isExisting() is true for any Deeplink
     * made this way; type stays null and activityRequestCode stays 0.
     */
    constructor(uriString: String) : this(Deeplink.Builder().setUri(uriString).params())

    val type: DeeplinkType?
        get() = params.type

    private val uri: Uri?
        get() = params.uri

    /**
     * Callers never see null: an unset params.source reads as Origin.UNKNOWN, while the setter
     * stores into the shared Params.
     */
    override var source: Origin
        get() { return params.source ?: Origin.UNKNOWN }
        set(value) { params.source = value }

    fun isExisting(): Boolean {
        // CONTACT targets count as existing without a URI; any other type needs one. For example,
        // type CONTACT with a null uri gives true, and type USER with a null uri gives false.
        return type == DeeplinkType.CONTACT || uri != null
    }

    /**
     * A null source keeps whatever source is already stored instead of resetting it to null.
     */
    fun setDeeplinkSource(source: Origin?): Deeplink {
        if (source == null) {
            log("setDeeplinkSource tried to add null-source.")
        } else {
            this.source = source
        }
        return this
    }

    /**
     * Returns this same instance after setting the source, so every caller of getDeeplink shares
     * and mutates one object.
     */
    override fun getDeeplink(source: Origin): Deeplink {
        setDeeplinkSource(source)
        return this
    }

    fun log(string: String) {
    }

    /**
     * Set activity request code.
     */
    fun setActivityRequestCode(activityRequestCode: Int): Deeplink {
        params.activityRequestCode = activityRequestCode
        return this
    }

    /**
     * Set custom trackable event.
     */
    fun setEventTrackable(eventTrackable: TrackableEvent?): Deeplink {
        params.trackableEvent = eventTrackable
        return this
    }

    /**
     * Set custom extras.
     */
    fun setExtras(extras: Bundle): Deeplink {
        params.extras = extras
        return this
    }

    /**
     * Set shared element for transition.
     */
    fun setSharedElement(sharedElement: View): Deeplink {
        params.sharedElement = sharedElement
        return this
    }

    /**
     * Like the other setters on this class, this writes into the shared Params and returns this
     * for chaining.
     */
    fun setTransitionName(transitionName: String): Deeplink {
        params.transitionName = transitionName
        return this
    }

    /**
     * Set uri.
     */
    fun setUri(uri: Uri): Deeplink {
        params.uri = uri
        return this
    }

    /**
     * Mutable holder shared by Builder and Deeplink. Defaults are 0 for activityRequestCode, false
     * for fallbackToSplashActivity and null for everything else.
     */
    class Params {
        var activity: Activity? = null
        var activityRequestCode = 0
        var extras: Bundle? = null
        var fallbackToSplashActivity: Boolean = false
        var pathSegmentsValues: Bundle? = null
        var queries: Bundle? = null
        var sharedElement: View? = null
        var slug: String? = null
        var source: Origin? = null
        var trackableEvent: TrackableEvent? = null
        var transitionName: String? = null
        var type: DeeplinkType? = null
        var uri: Uri? = null
    }

    class Builder {
        /**
         * create() and params() hand this out without copying. Setters called on the Builder after
         * create() change the Deeplink already made, and two create() calls yield Deeplinks that
         * share this object.
         */
        private val P = Params()

        /**
         * Adds queries from bundle, retaining existing queries.
         */
        fun addQueries(queries: Bundle?): Builder {
            // The Bundle is created even when queries is null, so P.queries is non-null after this
            // call; on key clashes, putAll keeps the incoming value.
            if (P.queries == null) {
                P.queries = Bundle()
            }
            queries?.let { P.queries?.putAll(it) }
            return this
        }

        /**
         * Adds a single query.
         */
        fun addQuery(key: String, value: String): Builder {
            // Repeating a key replaces its earlier value. A Bundle set through setQueries is
            // written into directly, so the caller's Bundle changes too.
            if (P.queries == null) {
                P.queries = Bundle()
            }
            P.queries?.putString(key, value)
            return this
        }

        /**
         * A null type is reported by printing a stack trace rather than throwing, and it is still
         * stored.
         */
        fun setType(type: DeeplinkType?): Builder {
            if (type == null) {
                NullPointerException("Deeplink.setType() failed. Type was null.").printStackTrace()
            }
            P.type = type
            return this
        }

        /**
         * Set uri.
         */
        fun setUri(uri: Uri?): Builder {
            P.uri = uri
            return this
        }

        /**
         * Set uri parsed from a string.
         */
        fun setUri(uriString: String?): Builder {
            // A null string leaves any earlier URI in place, unlike setUri(Uri?), which stores
            // null.
            uriString?.let {
                P.uri = Uri.parse(it)
            } ?: run { log("Tried to add URI to deeplink, but uri was null") }
            return this
        }

        /**
         * Creates the final deeplink.
         */
        fun create(): Deeplink {
            return Deeplink(P)
        }

        fun log(string: String) {
        }

        /**
         * Used by Deeplink's String constructor to reuse these Params without calling create().
         */
        internal fun params(): Params {
            return P
        }

        /**
         * Set activity request code.
         */
        fun setActivityRequestCode(activityRequestCode: Int?): Builder {
            // A null code is stored as -1, which differs from the default of 0 kept when this
            // setter is never called.
            P.activityRequestCode = activityRequestCode ?: -1
            return this
        }

        /**
         * Set custom trackable event.
         */
        fun setEventTrackable(eventTrackable: TrackableEvent?): Builder {
            P.trackableEvent = eventTrackable
            return this
        }

        /**
         * Set custom extras.
         */
        fun setExtras(extras: Bundle?): Builder {
            P.extras = extras
            return this
        }

        /**
         * Sets whether SplashActivity is used as fallback.
         */
        fun setFallbackToSplashActivity(fallbackToSplashActivity: Boolean?): Builder {
            // Null maps to false, matching the Params default.
            P.fallbackToSplashActivity = fallbackToSplashActivity ?: false
            return this
        }

        /**
         * Set custom queries.
         */
        fun setQueries(queries: Bundle?): Builder {
            // Replaces the whole Bundle, so order matters: queries added earlier through addQuery
            // or addQueries are dropped.
            P.queries = queries
            return this
        }

        /**
         * Set shared element for transition.
         */
        fun setSharedElement(sharedElement: View?): Builder {
            P.sharedElement = sharedElement
            return this
        }

        /**
         * Set slug.
         */
        fun setSlug(slug: String?): Builder {
            P.slug = slug
            return this
        }

        /**
         * Set Data source.
         */
        fun setSource(source: Origin?): Builder {
            P.source = source
            return this
        }

        /**
         * Sets transition name.
         */
        fun setTransitionName(transitionName: String?): Builder {
            P.transitionName = transitionName
            return this
        }
    }
}
