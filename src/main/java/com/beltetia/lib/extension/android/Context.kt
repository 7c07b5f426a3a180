/*
 * Extension helpers on Context for finding the hosting Activity, showing toasts, reading package
 * version data, reading a layout's root attributes, and resolving theme attributes into resource
 * ids, enums and booleans. The theme resolvers call resolveAttribute without following references
 * and read the raw TypedValue. The JvmName functions give Java callers plain static names for the
 * same results.
 */
package com.beltetia.lib.extension.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.AttributeSet
import android.util.TypedValue
import android.util.TypedValue.TYPE_INT_BOOLEAN
import android.util.TypedValue.TYPE_INT_DEC
import android.util.Xml
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.net.ConnectivityManagerCompat
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.concurrent.Executor

/**
 * Walks the baseContext chain through wrappers until an Activity appears; returns null once it
 * reaches a context that is not a ContextWrapper.
 */
val Context.activity: Activity?
    get() {
        var context = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

/**
 * Shows the toast at once and returns it, so the caller can cancel it.
 */
fun Context.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast {
    return Toast.makeText(this, text, duration).apply { show() }
}

fun Context.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast {
    return Toast.makeText(this, resId, duration).apply { show() }
}

fun Context.getVersionName(): String? =
    packageManager?.getPackageInfo(packageName, 0)?.versionName

@Suppress("DEPRECATION")
fun Context.getVersionCode(): Long? {
    val packageInfo = packageManager?.getPackageInfo(packageName, 0)
    // From API 28 the long code also carries the major version; older releases widen the int
    // versionCode.
    return if (SDK_INT >= Build.VERSION_CODES.P)
        packageInfo?.longVersionCode
    else
        packageInfo?.versionCode?.toLong()
}

/**
 * Advances the parser to the first start tag, which is the layout's root element, and returns its
 * attributes; returns null if the document ends first.
 */
fun Context.getLayoutAttributes(layoutResId: Int): AttributeSet? {
    val parser = resources.getLayout(layoutResId)
    var type = 0
    do {
        try {
            type = parser.next()
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (type == XmlPullParser.START_TAG) {
            return Xml.asAttributeSet(parser)
        }
    } while (type != XmlPullParser.END_DOCUMENT)

    return null
}

val Context.mainExecutorCompat: Executor
    get() = ContextCompat.getMainExecutor(this)

fun Context.getColorCompat(@ColorRes colorRes: Int): Int =
    ContextCompat.getColor(this, colorRes)

val Context.isActiveNetworkMetered get() = ConnectivityManagerCompat.isActiveNetworkMetered(
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
)

fun @receiver:AttrRes Int.resolveResId(context: Context): Int =
    context.resolveResId(this)

@JvmName("resolveResIdOf")
fun resolveResId(@AttrRes attrId: Int, context: Context): Int = attrId.resolveResId(context)

@IdRes
fun Context.resolveResId(@AttrRes attrId: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs false, a reference attribute leaves the referenced resource id in data
    // instead of its resolved value.
    theme.resolveAttribute(attrId, typedValue, false)
    return typedValue.data
}

@IdRes
inline fun <reified T : Enum<T>> Context.resolveEnum(@AttrRes attrId: Int): T? {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrId, typedValue, false)
    // Only a decimal integer is read, as an ordinal: data 1 gives the second constant, and an
    // out-of-range ordinal gives null.
    if (typedValue.type != TYPE_INT_DEC) return null
    return enumValues<T>().getOrNull(typedValue.data)
}

@IdRes
fun Context.resolveBoolean(@AttrRes attrId: Int): Boolean {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrId, typedValue, false)
    // Any attribute not stored as a boolean reads as false.
    if (typedValue.type != TYPE_INT_BOOLEAN) {
        return false
    } else {
        return typedValue.data != 0
    }
}

fun Context.startActivity(intent: Intent) {
    startActivity(intent)
}

@JvmName("getActivityValue")
fun Context.getActivity(): Activity? = activity

@JvmName("getActivityOf")
fun getActivity(context: Context): Activity? = context.activity

@JvmName("getMainExecutorCompatValue")
fun Context.getMainExecutorCompat(): Executor = mainExecutorCompat
