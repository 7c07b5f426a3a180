/*
 * Builds and immediately shows a light-themed alert with a title, a message and a single dismiss
 * button, and calls the optional listener when the alert is dismissed, whether by that button or
 * otherwise.
 */
package com.beltetia.ui.view.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.beltetia.ui.R

class AlertsDialogue(
    context: Context,
    title: String?, message: String?, listener: (() -> Unit)?
) {
    private var alert: AlertDialog? = null

    init {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogThemeLight)

            .apply {
                setTitle(title)
                setMessage(message).setPositiveButton(context.getString(R.string.utility_dismiss)) { _, _ ->
                    alert?.dismiss()
                }
                // The button only dismisses, so the listener runs from this dismiss hook rather
                // than from the button click.
                setOnDismissListener { listener?.invoke() }
            }

        alert = builder.create()
        alert?.show()
    }
}
