/*
 * Shortcuts that build a Deeplink from a String or Uri. A null source leaves source unset, so it
 * reads back as Origin.UNKNOWN.
 */
package com.beltetia.domain.utils.deeplinking

import android.net.Uri
import com.beltetia.domain.models.Origin

fun String.toDeeplink(source: Origin? = null) = toDeeplinkBuilder()
    .setSource(source)
    .create()

fun String.toDeeplinkBuilder() = Deeplink.Builder().setUri(this)

fun Uri.toDeeplink(source: Origin? = null) = toDeeplinkBuilder()
    .setSource(source)
    .create()

fun Uri.toDeeplinkBuilder() = Deeplink.Builder().setUri(this)
