/*
 * Shows an alert dialog with one text field for free bio text, prefilled from the "text" argument.
 * When Save is pressed, it hands the entered text to onSavedListener. The host has to set the
 * listener and the presetText argument before the dialog is created.
 */
package com.beltetia.beltetia.views.settings.profile.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.beltetia.controllers.KeyboardController
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.beltetia.R

class BioFreeTextEditDialogFragment: AppCompatDialogFragment() {

    /**
     * This is null until onCreateDialog runs, and stays null if the layout has no input_tiet.
     */
    var editText: TextInputEditText? = null
    /**
     * The listener receives null when editText is null.
     */
    var onSavedListener: ((String?) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogThemeLight), R.style.AlertDialogThemeLight)
        builder.setTitle(R.string.bio_detail_section_title_freebio)
        builder.setPositiveButton(R.string.utility_save) { dialog, which ->
            onSavedListener?.invoke(editText?.text?.toString())
        }
        // The Cancel button dismisses the dialog without calling onSavedListener.
        builder.setNegativeButton(R.string.utility_cancel) { dialog, which ->
            dismiss()
        }
        // The view is inflated with no parent because the dialog supplies its own container.
        val alertDialogView = requireActivity().layoutInflater.inflate(R.layout.dialog_bio_freetext_view, null)
        editText = alertDialogView.findViewById<TextInputEditText>(R.id.input_tiet)?.apply {
            // Missing arguments give setText(null), which leaves the field empty.
            setText(arguments?.presetText)
            requestFocus()
            requestFocusFromTouch()
            // Move the cursor to the end and open the keyboard once the view is laid out
            post {
                // For the text "abc", the selection is set to index 3, after the last character.
                setSelection(text?.toString()?.length ?: 0)
                KeyboardController.showKeyboard(activity, this)
            }
        }
        builder.setView(alertDialogView)
        return builder.create()
    }

    companion object {

        var Bundle.presetText: String? by BundleExtraString("text")
    }
}
