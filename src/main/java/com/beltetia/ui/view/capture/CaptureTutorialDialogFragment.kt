/*
 * Explains the record button the first time the capture screen opens. Showing it marks the
 * tutorial as seen in the app's preferences, so hasBeenShownOnce is true from then on, and tracks
 * the explainer with the capture source. The button dismisses it.
 */
package com.beltetia.ui.view.capture

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.beltetia.domain.models.Origin
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.captureExplainerShown
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class CaptureTutorialDialogFragment() : Hilt_CaptureTutorialDialogFragment() {

    @Parcelize
    data class Params(val source: Origin) : Parcelable

    val params: Params
        get() = params()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.capture_record_button_tooltip) })
            addView(AppCompatButton(context).apply {
                id = R.id.button_close
                setText(R.string.utility_got_it)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is dismissed first, so that the listener the capture screen set on it runs: dismiss() clears
        // the dialog's listener before it closes it
        view.findViewById<View>(R.id.button_close).onClick {
            dialog?.dismiss()
            dismiss()
        }
        markShown()
        Tracker.captureExplainerShown(params.source)
    }

    companion object {
        private const val PREFERENCES_NAME = "capture_tutorial"
        private const val KEY_SHOWN = "shown"

        private val preferences
            get() = UiApp.app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

        fun hasBeenShownOnce(): Boolean = preferences.getBoolean(KEY_SHOWN, false)

        private fun markShown() {
            preferences.edit().putBoolean(KEY_SHOWN, true).apply()
        }

        fun newInstance(params: Params): CaptureTutorialDialogFragment =
            CaptureTutorialDialogFragment().with(params)
    }
}
