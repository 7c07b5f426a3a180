package com.beltetia.domain.models.share

import com.beltetia.lib.util.ExternalApps

/**
 * How a share goes out: to one named target (SMS and the fixed apps), through the system share
 * sheet, to the clipboard, or to an installed app picked at run time.
 */
sealed class ShareMethod(open val trackingName: String) {
    object SMS : ShareMethod("SMS")
    object WHATSAPP : ShareMethod("WhatsApp")
    object SNAPCHAT : ShareMethod("Snapchat")
    object MESSENGER : ShareMethod("Messenger")
    object OTHER : ShareMethod("Other")
    object Sheet : ShareMethod("Other")
    object Clipboard : ShareMethod("Clipboard")

    /**
     * Shares straight to the given app; custom carries what that app needs beyond the content,
     * fallback runs when the app can't take the share, success once it has.
     */
    class App<T : ExternalApps.App>(val app: T, val custom: AppCustom? = null) : ShareMethod(app.appName) {
        var fallback: (() -> Unit)? = null
        var success: (() -> Unit)? = null

        sealed class AppCustom {
            data class WhatsappNumber(val number: String) : AppCustom()
        }
    }

    companion object {
        val Sms: ShareMethod get() = SMS
    }
}
