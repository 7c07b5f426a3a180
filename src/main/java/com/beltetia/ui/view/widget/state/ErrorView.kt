/*
 * Shows an error state inflated from the error_view layout: a refresh image, a title, body text
 * and an action button. The text setters pass nullable strings to textOrGone. The theme property
 * restyles all four views through the Paris style extension. Views are reached through synthetic
 * accessors, so every method here needs init to have inflated the layout first.
 */
package com.beltetia.ui.view.widget.state

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import com.airbnb.paris.extensions.style
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.getDisplayMessage
import kotlinx.android.synthetic.main.error_view.view.*

open class ErrorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Only assignments run this setter, so the NORMAL default leaves the layout's own styling in
    // place; any value other than DARK selects the light styles.
    var theme: Theme = Theme.NORMAL
        set(value) {
            field = value
            when (value) {
                Theme.DARK -> setThemeDark()
                else -> setThemeLight()
            }
        }

    fun setThemeDark() {
        image_view_refresh.setImageResource(R.drawable.ic_refresh_negative)
        text_view_title.style(R.style.Title2Negative)
        text_view_body.style(R.style.FootnoteNegative)
        errorButton.style(R.style.ButtonSmallWhite)
    }

    fun setThemeLight() {
        image_view_refresh.setImageResource(R.drawable.ic_refresh_normal)
        text_view_title.style(R.style.Title2)
        text_view_body.style(R.style.Footnote)
        errorButton.style(R.style.ButtonSmallNegative)
    }

    init {
        View.inflate(context, R.layout.error_view, this)
    }

    fun showTextsOnly() {
        image_view_refresh.gone()
        errorButton.gone()
    }

    val errorButton: Button
        get() = button

    // Passing null clears any earlier click listener instead of keeping it.
    fun onButtonClicked(listener: ((View) -> Unit)? = null) {
        errorButton.setOnClickListener(listener?.let { onClick -> View.OnClickListener { onClick(it) } })
    }

    fun setBody(body: String?) {
        text_view_body.textOrGone(body)
    }

    fun setButtonText(buttonText: String?) {
        errorButton.textOrGone(buttonText)
    }

    // Writes the same body view as setBody, so whichever of the two is called last wins.
    fun setError(throwable: Throwable?) {
        text_view_body.textOrGone(throwable?.getDisplayMessage())
    }


    fun setTitle(title: String?) {
        text_view_title.textOrGone(title)
    }

    interface OnErrorButtonClickListener {
        fun onErrorButtonClick()
    }
}
