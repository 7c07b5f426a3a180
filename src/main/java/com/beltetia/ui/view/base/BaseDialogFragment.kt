/*
 * Base class for dialog fragments. It inflates each subclass's view under the app's light or dark
 * theme. When the dialog starts, it sizes the window to full width, gives it a transparent inset
 * background, and applies the cancel policy. Subclasses implement createView instead of
 * onCreateView, and may override allowsCancel to stop the dialog from being dismissed.
 */
package com.beltetia.ui.view.base

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.dp
import com.beltetia.ui.extension.getThemeNsResId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseDialogFragment : DialogFragment() {
    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    /**
     * This is always true and serves only as the default that allowsCancel returns.
     */
    private val cancelable = true

    open fun allowsCancel() = cancelable

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An explicit app night-mode setting wins. Only when it is neither NO nor YES does the
        // code fall back to the night bits of the current configuration's uiMode.
        val theme = when {
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO ->
                Theme.NORMAL
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ->
                Theme.DARK
            resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ->
                Theme.DARK
            else -> Theme.NORMAL
        }
        val themeRes = theme.getThemeNsResId()

        // Cloning the inflater with this wrapper makes every view inflated in createView resolve
        // its attributes against the chosen theme rather than the host's theme.
        val contextThemeWrapper = ContextThemeWrapper(inflater.context, themeRes)
        val themifiedInflater = inflater.cloneInContext(contextThemeWrapper)
        return createView(themifiedInflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so it can be sized here; if there is no dialog,
        // all of this is skipped.
        dialog?.apply {
            window!!.setLayout(
                MATCH_PARENT,
                WRAP_CONTENT
            )

            // Transparent background inset by 24dp on each side
            val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 24.dp)
            window!!.setBackgroundDrawable(inset)
            // The back-press cancel and the outside-touch cancel follow the same flag.
            setCancelable(allowsCancel())
            setCanceledOnTouchOutside(allowsCancel())
        }
    }
}
