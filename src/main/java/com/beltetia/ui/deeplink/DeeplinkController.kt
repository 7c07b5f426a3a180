/*
 * Binds deeplinks to views and launches them as intents. applyDeepLink stores a Deeplink and an
 * optional click callback in two view tags and installs a single DeeplinkClickListener, which
 * reads those tags at click time and calls execute. execute builds an ACTION_VIEW intent from the
 * deeplink's uri or type, sends http(s) links to a chooser, and handles some paths in-app
 * (invites, add-media sheet, contact). For any other link it swaps in the flavoured scheme, tracks
 * the event and starts the activity, for result when a request code is positive. fromIntent
 * rewrites incoming web links before dispatching them, and config must be assigned before any of
 * these run.
 */
package com.beltetia.ui.deeplink

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.fragment.app.Fragment

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.domain.utils.deeplinking.toDeeplink
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.laterButtonTapped
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AnalyticsInteractor
import com.beltetia.domain.models.interfaces.Sourceable
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.utils.DevSettings
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.extension.android.activity
import com.beltetia.lib.extension.android.convertUriParamsToBundle
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.media.AddMediaBottomSheetFragment
import com.beltetia.ui.view.media.upload.MediaPreAnnotations
import com.beltetia.ui.view.media.upload.MediaUploadParams
import com.beltetia.utils.TLog
import java.util.Collections
import java.util.Locale

/**
 * The given source is passed as forceSource, so it wins over any source the Deeplinkable carries
 * itself.
 */
fun Deeplinkable.applyTo(view: View, source: Origin, deeplinkListener: (() -> Unit)? = null) {
    DeeplinkController.applyDeepLink(view, this, source, deeplinkListener)
}

/**
 * When a dismisser is given and the action has a dismissAction, the card is dismissed and tracked
 * instead of opening the deeplink. A null dismissedCount counts as 0, so the tracked count is
 * count + 1: null gives 1 and 2 gives 3.
 */
private fun CtaAction.clickFromCtaBody(
    view: View,
    source: Origin,
    ctaDismisser: CtaDismisser?
) {
    if (ctaDismisser != null) {
        val dismissAction = dismissAction
        if (dismissAction != null) {
            Tracker.laterButtonTapped(dismissAction.ctaType, (dismissAction.dismissedCount ?: 0) + 1, source)
            // Errors go to Throwable::display, and the subscription is added to the dismisser's
            // disposables so their owner can cancel it.
            ctaDismisser.postCardInteractor
                .dismissCard(dismissAction.ctaType)
                .subscribe(
                    { },
                    Throwable::display
                )
                .addTo(ctaDismisser.disposables)
            // Returning here keeps a dismissal from also opening the deeplink.
            return
        }
    }

    // A null deeplink for this source makes the click do nothing.
    getDeeplink(source)
        ?.execute(view.context)
}

/**
 * Both overloads do nothing when getDeeplink returns null for the source.
 */
fun Deeplinkable.execute(fragment: Fragment, source: Origin) = getDeeplink(source)?.execute(fragment)
fun Deeplinkable.execute(context: Context, source: Origin) = getDeeplink(source)?.execute(context)

/**
 * The returned lambda is never null, and dismissAction is read only when the view is clicked, not
 * when the lambda is built.
 */
fun CtaAction.clickFromCta(source: Origin, ctaDismisser: CtaDismisser? = null): ((View) -> Unit)? {
    return { view ->
        clickFromCtaBody(view, source, ctaDismisser)
    }
}

/**
 * Builds the type's app-scheme URI with no query parameters and converts it into a Deeplink.
 */
val DeeplinkType.deeplink: Deeplink
    get() = DeeplinkController
        .getDeeplinkFrom(this)
        .toDeeplink()

/**
 * The URI uses SCHEME_APP and config.host without the flavour suffix, which execute adds later.
 */
val DeeplinkType.deeplinkUri: Uri
    get() = DeeplinkController.getDeeplinkFrom(this)

fun Deeplink.execute(context: Context) {
    DeeplinkController.execute(this, context = context)
}

fun Deeplink.execute(fragment: Fragment) {
    DeeplinkController.execute(this, fragment = fragment)
}

/**
 * The source is set on the deeplink first, but applyDeepLink gets no forced source and derives the
 * source again.
 */
fun Deeplink.applyTo(
    view: View,
    source: Origin,
    deeplinkListener: (() -> Unit)? = null
) {
    setDeeplinkSource(source)
        .let {
            DeeplinkController.applyDeepLink(view, it, onClick = deeplinkListener)
        }
}

fun Deeplink.Builder.execute(context: Context, source: Origin) {
    setSource(source)
        .create()
        .execute(context)
}

fun Deeplink.Builder.execute(context: Context) {
    create().execute(context)
}

fun Deeplink.Builder.execute(fragment: Fragment) {
    create().execute(fragment)
}

/**
 * Does nothing when the view holds no Deeplink tag.
 */
fun View.removeDeeplink() {
    DeeplinkController.removeDeepLinkListener(this)
}

object DeeplinkController {

    const val APP_LINK_HOST_STAGING = "share-staging.example"
    const val APP_LINK_HOST_PRODUCTION = "share.example"
    /**
     * Base scheme; toFlavouredUri appends the configured suffix to it.
     */
    const val SCHEME_APP = "com.beltetia.beltetia"
    /**
     * Incoming links with this scheme are rewritten to SCHEME_APP in fromIntent.
     */
    private const val SCHEME_WEB = "https"

    /**
     * Read by execute, fromIntent and every getDeeplinkFrom call, so it must be assigned before
     * them or the lateinit access throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var config: Config

    /**
     * Appends each Bundle entry as a query parameter using its toString value, keeping existing
     * parameters, so "…/x?a=1" with {b: 2} becomes "…/x?a=1&b=2". A null Bundle returns the URI
     * unchanged.
     */
    private fun addQueries(
        uri: Uri,
        queries: Bundle?
    ): Uri {
        return uri.let { above ->
            queries?.let { extras ->
                val builder = above.buildUpon()
                extras.keySet().forEach { key ->
                    builder.appendQueryParameter(key, extras[key]?.toString())
                }
                builder.build()
            } ?: above
        }
    }

    /**
     * The source is chosen as forceSource, then the Sourceable's own source, then Origin.UNKNOWN.
     * A Deeplink argument is used as it is, and any other Deeplinkable is asked for its deeplink
     * with that source.
     */
    @JvmOverloads @JvmStatic fun applyDeepLink(
        view: View,
        deepLinkable: Deeplinkable?,
        forceSource: Origin? = null,
        onClick: (() -> Unit)? = null
    ) {
        // With nothing to bind, the view's existing tags and click listener stay as they are.
        deepLinkable ?: return // Can't do anything here.
        val source = forceSource
            ?: (deepLinkable as? Sourceable)?.source
            ?: Origin.UNKNOWN
        val deeplink: Deeplink? = (deepLinkable as? Deeplink) ?: deepLinkable.getDeeplink(source)
        // The source is written before the trackable event gets its properties from it.
        deeplink?.source = source
        deeplink?.let { safeDeeplink ->
            val origin = safeDeeplink.source ?: return@let
            // execute adds these origin properties again just before tracking.
            safeDeeplink.params.trackableEvent?.addProperties(origin)
        }
        // This must be read before setTag below, since that tag is what hasDeeplink checks.
        val previouslyHasDeeplink = hasDeeplink(view)
        // A null deeplink is stored too; the click listener then runs only the callback.
        view.setTag(R.id.tag_action_button, deeplink)
        // A null onClick clears any callback left from an earlier binding of this view.
        view.setTag(R.id.tag_action_edit, onClick?.let {
            object : DeeplinkListener {
                override fun onViewClicked() {
                    onClick()
                }
            }
        })
        // The listener reads the tags at click time, so a view that already held a Deeplink keeps
        // its listener and just gets new tags.
        if (!previouslyHasDeeplink) view.setOnClickListener(DeeplinkClickListener())
    }

    @JvmStatic fun execute(
        deeplink: Deeplink,
        context: Context? = null
    ) {
        execute(deeplink, context, null)
    }

    /**
     * context is preferred over fragment.context, and a RuntimeException is thrown when neither is
     * available. The fragment matters only for starting for result.
     */
    fun execute(
        deeplink: Deeplink,
        context: Context? = null,
        fragment: Fragment? = null
    ) {
        config.analyticsInteractor.dropBreadCrumbToCrashlytics("Opening deeplink URI: ${deeplink.params.uri}")
        var ctx = context ?: fragment?.context ?: throw RuntimeException("Missing context")
        // Taken from the original context and used only to decide whether a scene transition is
        // possible.
        val isActivity = ctx is Activity

        val intent = Intent(Intent.ACTION_VIEW)
        val uri = deeplink.params.uri
        // A uri takes precedence over a type; with neither, intent.data stays null and the no-data
        // branch below reports it.
        deeplink.params.apply {
            if (uri != null) {
                val scheme = uri.scheme
                // Both http and https match. They open a chooser and return before routing,
                // extras, source and tracking are applied.
                if (scheme != null && scheme.startsWith("http")) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    ctx.startActivity(Intent.createChooser(intent, "Open with"))
                    return
                }

                intent.data = addQueries(uri, queries)
            } else if (type != null) {
                // With a type, the URI is built from its path, then the slug, queries and
                // placeholder values are applied.
                val d = makeDeepLinkUri(
                    type = type!!,
                    identifier = slug,
                    queries = queries,
                    pathSegmentsValues = pathSegmentsValues
                )
                intent.data = d
            }
        }

        val path = intent.data?.path
        // In-app routing needs a path and an activity from ctx; without one the link falls through
        // to a plain activity start.
        if (path != null) {
            ctx.activity?.let { activity ->
                val extras: Bundle = intent.data.convertUriParamsToBundle()
                deeplink.params.source?.let { safeSource ->
                    extras.putParcelable("source", safeSource)
                }

                // Each path matched here is handled inside the app and returns, so no activity is
                // started and no trackable event is sent.
                if (path == DeeplinkType.PRIMARY_TEAM_INVITE.path) {
                    config.inviteController.teamInvite(activity, extras)
                    return
                } else if (path == DeeplinkType.INVITE.path) {
                    config.inviteController.appInvite(activity, extras)
                    return
                } else if (path == DeeplinkType.INVITE_SUPPORTER.path) {
                    // This route takes its source from the deeplink params, falling back to
                    // Origin.DEEPLINK, not from the extras.
                    ctx.activity?.let { supporterActivity ->
                        showInviteSupporter(supporterActivity, deeplink.params.source ?: Origin.DEEPLINK)
                    }
                    return
                } else if (path == DeeplinkType.ADD_MEDIA_SHEET.path) {
                    showAddMediaSheet(activity, extras)
                    return
                } else if (path == DeeplinkType.CONTACT.path) {
                    config.intercomMessages.displayMessageComposer()
                    return
                }
                // An unmatched path may still be a team invite; when checkTeamInvite yields a
                // slug, it is added as "team_slug".
                val team = config.inviteController.checkTeamInvite(path)
                if (team != null) {
                    extras.putString("team_slug", team)
                    config.inviteController.teamInvite(activity, extras)
                    return
                }
            }
        }

        // Every link reaching this point, whether it came from a uri or a type, gets the flavoured
        // scheme; null data stays null.
        intent.data?.run { toFlavouredUri() }?.let { uri ->
            intent.data = uri
        }

        TLog.s("executeDeepLink ${intent.data}")
        config.analyticsInteractor.dropBreadCrumbToCrashlytics("Executing deeplink: ${intent.data}")

        // Reached when the deeplink had neither a uri nor a type, or when flavouring produced
        // nothing.
        intent.data ?: run {
            NullPointerException("Tried to fire deeplink with no intent data.").handleAndDisplay()
            return
        }
        // The params extras are copied first, so a "source" key among them is overwritten by the
        // deeplink's source.
        deeplink.params.extras?.let(intent::putExtras)
        deeplink.params.source?.let { safeSource ->
            intent.putExtra("source", safeSource as Parcelable)
        }
        // The event is tracked before the start is attempted, so it is recorded even if the start
        // throws below.
        deeplink.params.trackableEvent?.let { safeTrackableEvent ->
            deeplink.params.source?.let { source ->
                safeTrackableEvent.addProperties(source)
            }
            config.analyticsInteractor.track(safeTrackableEvent)
        }
        intent.dataString?.let { dataString ->
            config.analyticsInteractor.dropBreadCrumbToCrashlytics(dataString)
        }
        try {
            if (DevSettings.USE_VIEW_TRANSITIONS) {
                val opt = deeplink.params.sharedElement
                val transitionName = deeplink.params.transitionName
                var options: Bundle? = null
                // A scene transition needs an Activity context, a shared element and a transition
                // name; otherwise an empty Bundle is used.
                if (isActivity && opt != null && transitionName != null) {
                    // isActivity means ctx is itself an Activity, so scanForActivity returns ctx
                    // here.
                    val activity = scanForActivity(ctx)
                    options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity!!,
                        opt,
                        transitionName
                    ).toBundle()
                } else {
                    options = Bundle()
                }
                // Starting for result is skipped when the intent resolves to the main activity
                val safeToStartForResult =
                    isStartActivityResultSafe(scanForActivity(ctx), intent)
                // A positive request code starts for result only when that is allowed. Otherwise
                // an IllegalArgumentException is logged and reported, and the activity is started
                // normally. Zero or a negative code always starts normally.
                if (deeplink.params.activityRequestCode > 0 && safeToStartForResult) {
                    startForResult(ctx, fragment, intent, deeplink.params.activityRequestCode, options)
                } else {
                    if (deeplink.params.activityRequestCode > 0 && !safeToStartForResult) {
                        val e =
                            IllegalArgumentException("executeDeepLink couldn't start activity for result, because the activity has launchMode=singleTask.")
                        TLog.e(
                            "DeeplinkController.startActivityForResult() failed.",
                            e
                        )
                        e.handle()
                    }
                    if (options != null) {
                        ctx.startActivity(intent, options)
                    } else {
                        ctx.startActivity(intent)
                    }
                }
            } else {
                // Without view transitions there is no main-activity check: any positive request
                // code starts for result.
                if (deeplink.params.activityRequestCode > 0) {
                    startForResult(ctx, fragment, intent, deeplink.params.activityRequestCode, null)
                } else {
                    ctx.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.handleAndDisplay()
            if (deeplink.params.fallbackToSplashActivity) {
                startFallbackActivity(ctx)
            }
        }
    }

    /**
     * A fragment is preferred so the result goes to it. Otherwise the activity behind the context
     * is used, and if there is none only an error is logged.
     */
    private fun startForResult(
        context: Context,
        fragment: Fragment?,
        intent: Intent,
        requestCode: Int,
        activityOptionsBundle: Bundle?
    ) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode, activityOptionsBundle)
        } else {
            val activity = scanForActivity(context)
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode, activityOptionsBundle)
            } else {
                TLog.e("DeeplinkController: ", "Deeplink.startForResult() failed. No context.")
            }
        }
    }

    /**
     * A null context does nothing, and a failing start is handled without rethrowing.
     */
    private fun startFallbackActivity(context: Context?) {
        context ?: return
        try {
            context.startActivity(Intent(context, config.fallbackActivity))
        } catch (e: Exception) {
            e.handle()
        }
    }

    /**
     * True when at least one activity can handle the intent.
     */
    @JvmStatic fun isIntentSafe(context: Context, intent: Intent): Boolean =
        context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()

    /**
     * Returns false when there is no activity, no package manager, no matching activity, or when
     * the first match is config.mainActivity. Only the first resolved activity is examined.
     */
    private fun isStartActivityResultSafe(activity: Activity?, intent: Intent): Boolean {
        activity ?: return false
        val packageManager = activity.packageManager
        packageManager ?: return false
        val activities = packageManager.queryIntentActivities(intent, 0)
        activities ?: return false
        activities.size > 0 || return false

        val activityInfo = activities[0].activityInfo
        activityInfo.name != config.mainActivity.name || return false
        return true
    }

    /**
     * The URL goes in through setUri, so http(s) URLs open in a chooser.
     */
    @JvmStatic fun execute(
        deeplinkUrl: String,
        context: Context? = null
    ) {
        execute(Deeplink.Builder().setUri(deeplinkUrl).create(), context, null)
    }

    /**
     * Adds a "source" extra of Origin.DEEPLINK unless the launching intent already has one, then
     * normalizes the data URI before dispatching it.
     */
    fun fromIntent(activity: Activity) {
        val intent = activity.intent
        if (intent != null && !intent.hasExtra("source")) {
            intent.putExtra("source", Origin.DEEPLINK as Parcelable)
        }

        var data: Uri? = activity.intent?.data
        if (data != null && data.scheme == SCHEME_WEB) {
            data = data.buildUpon()
                .scheme(SCHEME_APP)
                .authority(config.host)
                .build()
            activity.intent.data = data
        } else if (data != null && data.pathSegments?.getOrNull(0) == DeeplinkType.WEB.path.removePrefix("/")) {
            val url = data.path?.removePrefix(DeeplinkType.WEB.path)
            data = data.buildUpon()
                .path(DeeplinkType.WEB.path)
                .build()
            activity.intent.putExtra("url", url)
        }
        data?.toFlavouredUri()?.let { uri ->
            activity.intent.data = uri
        }

        // A new delegate is taken from the config on each call; success or failure is only logged.
        val result = config.deepLinkDelegate().dispatchFrom(activity)
        if (!result.isSuccessful) {
            TLog.d("Fired deeplink. Failed: [${result.error()}]: [$data]")
        } else {
            TLog.d("Fired deeplink. Succeeded: [$data] -> [${result.uriString()}]")
        }
    }

    /**
     * Only a view holding a Deeplink tag is cleared; a view with only a callback tag, or another
     * click listener, is left alone.
     */
    fun removeDeepLinkListener(view: View) {
        if (hasDeeplink(view)) {
            view.setTag(R.id.tag_action_button, null)
            view.setTag(R.id.tag_action_edit, null)
            view.setOnClickListener(null)
        }
    }

    /**
     * An existing state list animator is kept. A missing animator resource is only printed, and
     * clipToOutline is turned on either way.
     */
    fun applyElevationStateListAnimator(view: View) {
        if (view.stateListAnimator == null) {
            try {
                view.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    view.context,
                    R.animator.list_item_translation_z
                )
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }
        view.clipToOutline = true
    }

    @Suppress("Deprecation")
    @Deprecated("")
    @JvmStatic fun removeElevationStateListAnimator(view: View) {
        // Resets what applyElevationStateListAnimator sets and also drops any leftover
        // translationZ.
        view.stateListAnimator = null
        view.clipToOutline = false
        view.translationZ = 0f
    }

    fun hasDeeplink(view: View): Boolean {
        // Checks the tag's type, so a null Deeplink stored by applyDeepLink counts as no deeplink.
        return view.getTag(R.id.tag_action_button) is Deeplink
    }

    /**
     * The identifier is appended as one path segment unless it is null or blank: "abc" adds
     * segment "abc", while " " leaves the type's URI unchanged.
     */
    private fun makeDeepLink(
        type: DeeplinkType,
        identifier: String?
    ): Uri {
        val deeplinkUri = getDeeplinkFrom(type)
        var builder: Uri? = null
        identifier?.let { safeIdentifier ->
            if (!safeIdentifier.isBlank()) {
                builder = deeplinkUri
                    .buildUpon()
                    .appendPath(safeIdentifier)
                    .build()
            }
        }

        return builder ?: deeplinkUri
    }

    /**
     * Placeholders are replaced last on the whole string, so they are filled in the slug and the
     * query values as well as the path.
     */
    private fun makeDeepLinkUri(
        type: DeeplinkType,
        identifier: String?,
        queries: Bundle?,
        pathSegmentsValues: Bundle?
    ): Uri {
        val initialUri = makeDeepLink(type, identifier)
        val validatedUri = addQueries(initialUri, queries)
        return replacePathSegmentPlaceholders(validatedUri, pathSegmentsValues)
    }

    /**
     * Each "{key}" is replaced with that Bundle value's toString, or with "" when the value is
     * null; the values are not URI-encoded.
     */
    private fun replacePathSegmentPlaceholders(uri: Uri, pathSegmentsValues: Bundle?): Uri {
        if (pathSegmentsValues == null) {
            return uri
        }

        var uriString = uri.toString()
        pathSegmentsValues.keySet().forEach { key ->
            uriString = uriString.replace("{$key}", pathSegmentsValues[key]?.toString() ?: "")
        }
        return Uri.parse(uriString)
    }

    /**
     * A null query gives an empty list. Parsing stops at the first value that isn't an integer and
     * keeps what came before: "id=1&id=x&id=3" with key "id" gives [1].
     */
    @JvmStatic fun getIntegerArrayQuery(query: String?, key: String): ArrayList<Int> {
        query ?: return arrayListOf()
        val list = arrayListOf<Int>()

        try {
            getDecodedQueryParameters(query, key).forEach { q ->
                list.add(q.toInt())
            }
        } catch (e: Exception) {
            TLog.e("EndorsementActivity", "getEndorsedSkillIdArray could not parse bundled data -> ${e.message}")
        }
        return list
    }

    /**
     * A null query gives an empty list; repeated keys return every value in order.
     */
    @JvmStatic fun getStringArrayQuery(query: String?, key: String): ArrayList<String> {
        query ?: return arrayListOf()
        val list = arrayListOf<String>()

        try {
            getDecodedQueryParameters(query, key).forEach { q ->
                list.add(q)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Called before the view's deeplink runs when the view is clicked.
     */
    interface DeeplinkListener {
        fun onViewClicked()
    }

    /**
     * Returns every raw value of [key] in [query], without decoding them.
     */
    @SuppressLint("NewApi")
    private fun getDecodedQueryParameters(query: String, key: String?): List<String> {
        // Walks the query one &-separated section at a time. For "a=1&b&a=2", key "a" gives ["1",
        // "2"] and key "b" gives [""], since a name without "=" has an empty value.
        key ?: throw NullPointerException("key")
        val out = mutableListOf<String>()
        var start = 0

        do {
            val nextAmpersand = query.indexOf('&', start)
            val end = if (nextAmpersand != -1) nextAmpersand else query.length
            // The search starts at the section start but can find an "=" in a later section, which
            // the nameEnd check below rules out.
            val separator = query.indexOf('=', start)

            // Determine if the separator is in this section
            val nameEnd =
                if (separator > end || separator == -1) {
                    end
                } else {
                    separator
                }
            // The name must match the key exactly in length and content, so key "a" does not match
            // a parameter named "ab".
            val paramName = nameEnd - start == key.length && query.regionMatches(
                start,
                key,
                0,
                key.length
            )
            if (paramName) {
                val decodedValue =
                    // Determine if there is the value is present
                    if (nameEnd == end) {
                        ""
                    } else {
                        query.substring(
                            nameEnd + 1,
                            end
                        )
                    }
                out.add(decodedValue)
            }
            // Skipping the "&" moves to the next section; the loop ends after the section that had
            // no "&" after it.
            start = end + 1
        } while (nextAmpersand != -1)

        return Collections.unmodifiableList(out)
    }

    @JvmStatic fun getDeeplinkFrom(type: DeeplinkType): Uri {
        return getDeeplinkFrom(type, null)
    }

    /**
     * The varargs alternate key and value: ("a", "1", "b", "2") gives {a=1, b=2}, and no arguments
     * give an empty map.
     */
    @JvmStatic fun getDeeplinkFrom(type: DeeplinkType, vararg params: String): Uri {
        val map = mutableMapOf<String, String>()
        for (i in 0..params.size - 1 step 2) {
            map[params[i]] = params[i + 1]
        }

        return getDeeplinkFrom(type, map)
    }

    @JvmStatic fun getDeeplinkFrom(type: DeeplinkType, params: Map<String, Any>?): Uri {
        return getDeeplinkFrom(type.path, params)
    }

    @JvmStatic fun getDeeplinkFrom(path: String, params: Map<String, Any>? = null): Uri {
        val builder = Uri.Builder()
            .scheme(SCHEME_APP)
            .authority(config.host)

        params?.forEach { (key, value) ->
            builder.appendQueryParameter(key, value.toString())
        }

        return builder.path(path)
            .build()
    }

    /**
     * Only the scheme changes; host, path and query are kept, and a null receiver returns null.
     */
    fun Uri?.toFlavouredUri(): Uri? {
        // Appends the lower-cased suffix to the app scheme: suffix "Staging" gives
        // "com.beltetia.beltetia.staging", and a null suffix leaves "com.beltetia.beltetia".
        return this?.buildUpon()?.scheme(SCHEME_APP + config.deeplinkSchemeSuffix?.let { "." + it.lowercase(Locale.ROOT) }.orEmpty())?.build()
    }

    /**
     * Does nothing unless the activity is an AppCompatActivity. Bundle.getInt returns 0 for a
     * missing "skill_id", so the takeIf turns a missing or non-positive id into null. Match slugs
     * are set only when "match_slug" is present.
     */
    private fun showAddMediaSheet(activity: Activity, extras: Bundle?) {
        val activity = activity as? AppCompatActivity ?: return
        val userSlug = extras?.getString("user_slug")
        val type = extras?.getString("media_type")
        val matchSlug = extras?.getString("match_slug")
        val skillId = extras?.getInt("skill_id")?.takeIf { it > 0 }
        val slugs = matchSlug?.let { UserMatchSlugs(it, userSlug) }
        val preAnnotations = MediaPreAnnotations(
            userMatchSlugs = slugs,
            skillId = skillId
        )
        val mediaType = type?.let(MediaItem.Type.Companion::fromMimeType)
        // Uses the "source" that execute put into the extras, falling back to Origin.DEEPLINK.
        val source = extras?.getParcelable<Origin>("source") ?: Origin.DEEPLINK

        val uploadParams = MediaUploadParams.None(
            preAnnotations = preAnnotations,
            mediaTypeFilter = mediaType,
            source = source
        )
        AddMediaBottomSheetFragment
            .newInstance(AddMediaBottomSheetFragment.Params(uploadParams))
            .show(activity.supportFragmentManager, null)
    }

    private fun showInviteSupporter(activity: Activity, source: Origin) {
        // Subscribes to the stream inviteSupporter returns, when it returns one.
        config.inviteController.inviteSupporter(activity, source, Properties.PresentationContext.USER)?.subscribe()
    }

    /**
     * Unwraps ContextWrapper base contexts recursively until it finds an Activity; any other
     * context, such as an application context, gives null.
     */
    private fun scanForActivity(cont: Context?): Activity? {
        return when (cont) {
            is Activity -> cont
            is ContextWrapper -> scanForActivity(cont.baseContext)
            else -> null
        }
    }

    /**
     * The callback runs first and still runs when the view's tag holds no Deeplink; the deeplink
     * then runs with the view's context.
     */
    class DeeplinkClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            (view.getTag(R.id.tag_action_edit) as? DeeplinkListener)?.onViewClicked()
            val safeDeeplink = view.getTag(R.id.tag_action_button) as? Deeplink ?: return
            safeDeeplink.execute(view.context)
        }
    }

    /**
     * host is the authority for every built link, and a null deeplinkSchemeSuffix leaves the base
     * scheme. mainActivity blocks start-for-result, and fallbackActivity is opened after a failed
     * start. deepLinkDelegate is a factory called on each fromIntent.
     */
    data class Config(
        val host: String,
        val deeplinkSchemeSuffix: String?,
        val mainActivity: Class<out Activity>,
        val fallbackActivity: Class<out Activity>,
        val intercomMessages: IntercomMessages,
        val analyticsInteractor: AnalyticsInteractor,
        val currentUserInteractor: CurrentUserInteractor,
        val inviteController: InviteController,
        val deepLinkDelegate: () -> BaseDeepLinkDelegate
    )
}
