/*
 * Shows an error dialog offering retry or cancel and reports the choice to the listener: true for
 * retry, and false for the cancel button or any cancel of the dialog. When the context has a
 * lifecycle, the dialog is cancelled on destroy, which reports false.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.beltetia.ui.R
import com.beltetia.ui.extension.getDisplayMessage

object RetryDialog {

    fun show(context: Context, throwable: Throwable? = null, listener: (Boolean) -> Unit) {
        var dialog: AlertDialog? = null
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun cancelDialog() {
                    dialog?.cancel()
                }

            })
        }

        val builder = AlertDialog.Builder(context, R.style.AlertDialogThemeLight)
                .setTitle(R.string.error_generic_title)
                .setPositiveButton(R.string.error_retry_button) { di, _ ->
                    dialog = null
                    di.dismiss()
                    listener(true)
                }
                .setNeutralButton(R.string.utility_cancel) { di, _ ->
                    dialog = null
                    di.dismiss()
                    listener(false)
                }
                .setOnCancelListener {
                    listener(false)
                }

        // This falls back to a generic message when there is no throwable or it has no display
        // message.
        val displayMessage = throwable?.getDisplayMessage()
        if (displayMessage == null) {
            builder.setMessage(R.string.error_unknown_retry)
        } else {
            builder.setMessage(displayMessage)
        }

        dialog = builder.show()
    }
}
