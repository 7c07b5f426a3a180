package com.beltetia.beltetia.utils.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.airbnb.deeplinkdispatch.DeepLinkHandler
import com.beltetia.ui.Tracker

/**
 * Gets the broadcast that DeepLinkDispatch sends after each deep link it dispatches and tracks
 * whether the link fired or failed, with the failure message.
 */
class DeepLinkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val deepLinkUri = intent.getStringExtra(DeepLinkHandler.EXTRA_URI)
        if (intent.getBooleanExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, false)) {
            Tracker.debugDeepLinkSucceeded(deepLinkUri)
        } else {
            Tracker.debugDeepLinkFailed(deepLinkUri, intent.getStringExtra(DeepLinkHandler.EXTRA_ERROR_MESSAGE))
        }
    }
}
