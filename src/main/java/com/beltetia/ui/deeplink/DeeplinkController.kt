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

fun Deeplinkable.applyTo(view: View, source: Origin, deeplinkListener: (() -> Unit)? = null) {
    DeeplinkController.applyDeepLink(view, this, source, deeplinkListener)
}

/**
 * With both a dismisser and a dismiss action, a click dismisses the card instead of following the
 * deeplink.
 */
private fun CtaAction.clickFromCtaBody(
    view: View,
    source: Origin,
    ctaDismisser: CtaDismisser?
) {
    if (ctaDismisser != null) {
        val dismissAction = dismissAction
        if (dismissAction != null) {
            // The tracked count is the count after this tap, so a null dismissedCount is reported
            // as 1.
            Tracker.laterButtonTapped(dismissAction.ctaType, (dismissAction.dismissedCount ?: 0) + 1, source)
            // The subscription is added to the dismisser's disposables so their owner can dispose
            // it. Errors go to Throwable.display.
            ctaDismisser.postCardInteractor
                .dismissCard(dismissAction.ctaType)
                .subscribe(
                    { },
                    Throwable::display
                )
                .addTo(ctaDismisser.disposables)
            // Returning here means a dismissable CTA never also opens its deeplink.
            return
        }
    }

    // Without a dismisser or dismiss action the click follows the deeplink. A null deeplink does
    // nothing.
    getDeeplink(origin = source)
        ?.execute(view.context)
}

fun Deeplinkable.execute(fragment: Fragment, source: Origin) = getDeeplink(source)?.execute(fragment)
fun Deeplinkable.execute(context: Context, source: Origin) = getDeeplink(source)?.execute(context)

/**
 * The returned listener is never null despite the nullable type. The dismisser is captured when
 * the listener is created.
 */
fun CtaAction.clickFromCta(source: Origin, ctaDismisser: CtaDismisser? = null): ((View) -> Unit)? {
    return { view ->
        clickFromCtaBody(view, source, ctaDismisser)
    }
}

val DeeplinkType.deeplink: Deeplink
    get() = DeeplinkController
        .getDeeplinkFrom(this)
        .toDeeplink()

val DeeplinkType.deeplinkUri: Uri
    get() = DeeplinkController.getDeeplinkFrom(this)

fun Deeplink.execute(context: Context) {
    DeeplinkController.execute(this, context = context)
}

fun Deeplink.execute(fragment: Fragment) {
    DeeplinkController.execute(this, fragment = fragment)
}

fun Deeplink.applyTo(
    view: View,
    source: Origin,
    deeplinkListener: (() -> Unit)? = null
) {
    // The source is set on the link before it is handed to the controller.
    setDeeplinkSource(source)
        .let {
            DeeplinkController.applyDeepLink(view, it, deeplinkListener = deeplinkListener)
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

fun View.removeDeeplink() {
    DeeplinkController.removeDeepLinkListener(this)
}
