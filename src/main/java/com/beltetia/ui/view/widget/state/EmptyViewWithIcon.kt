/*
 * Shows an empty-state card with a title, subtitle, body and optional button, inflated from its
 * own layout. On creation it reads XML attributes for texts, colors, button background and a
 * background image, and applies only those that were set. When neither a title nor a body is
 * given, it falls back to a generic body message. After that, callers change texts through the
 * setter pairs, attach the button's click handler with onButtonClicked, and switch colors and
 * button style through theme.
 */
package com.beltetia.ui.view.widget.state

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.airbnb.paris.extensions.style
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.ifHasValue
import com.beltetia.lib.extension.android.kinflate
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import kotlinx.android.synthetic.main.card_element_empty_view.view.*

class EmptyViewWithIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        kinflate(R.layout.card_element_empty_view)
        // Attribute parsing and the localized text lookup are skipped in the layout editor, so the
        // preview shows the inflated layout untouched.
        if (!isInEditMode) initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        var backgroundImage: Drawable? = null
        var titleText: String? = null
        var bodyText: String? = null
        var buttonText: String? = null
        // Integer.MAX_VALUE marks an attribute that was not set
        var titleTextColor = Integer.MAX_VALUE
        var bodyTextColor = Integer.MAX_VALUE
        var buttonTextColor = Integer.MAX_VALUE
        var buttonBackground = Integer.MAX_VALUE

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyViewWithIcon, 0, 0)
            backgroundImage = typedArray.getDrawable(R.styleable.EmptyViewWithIcon_backgroundImage)
            titleTextColor = typedArray.getColor(
                R.styleable.EmptyViewWithIcon_titleTextColorResource,
                titleTextColor
            )
            bodyTextColor = typedArray.getColor(R.styleable.EmptyViewWithIcon_bodyTextColorResource,
                bodyTextColor
            )
            titleText = typedArray.getString(R.styleable.EmptyViewWithIcon_titleText)
            bodyText = typedArray.getString(R.styleable.EmptyViewWithIcon_bodyText)
            // With no title and no body the card would show no text, so the generic localized
            // message becomes the body. If either text is given, the other stays unset.
            if (bodyText == null && titleText == null) {
                bodyText = UiApp.getLocalizedString(R.string.empty_view_generic_message)
            }
            buttonText = typedArray.getString(R.styleable.EmptyViewWithIcon_buttonText)
            buttonBackground = typedArray.getResourceId(R.styleable.EmptyViewWithIcon_buttonBackgroundResource,
                buttonBackground
            )
            buttonTextColor = typedArray.getColor(R.styleable.EmptyViewWithIcon_buttonTextColorResource,
                buttonTextColor
            )
            // Every value has already been copied into locals, so the array can be recycled before
            // they are applied to the child views.
            typedArray.recycle()

            titleText.ifHasValue { setTitleText(it) }
            bodyText.ifHasValue { setBodyText(it) }
            buttonText.ifHasValue { setButtonText(it) }
            if (titleTextColor != Integer.MAX_VALUE) {
                text_view_title.setTextColor(titleTextColor)
            }
            if (bodyTextColor != Integer.MAX_VALUE) {
                text_view_body.setTextColor(bodyTextColor)
            }
            // The resource id is read with the same sentinel as its default, so a missing
            // attribute leaves the layout's own button background in place.
            if (buttonBackground != Integer.MAX_VALUE) {
                button_empty_view.setBackgroundResource(buttonBackground)
            }
            if (buttonTextColor != Integer.MAX_VALUE) {
                button_empty_view.setTextColor(buttonTextColor)
            }
        }

        // Only an attribute can supply the image, so with no attrs the view keeps its existing
        // background.
        backgroundImage?.let { background = it }
    }

    fun onButtonClicked(listener: ((View) -> Unit)? = null) {
        // Passing null hides the button and clears its click listener. A non-null lambda shows the
        // button and is called with the clicked view.
        button.setVisible(listener != null)
        button_empty_view.setOnClickListener(
            listener?.let { onClick -> View.OnClickListener { onClick(it) } }
        )
    }

    // The resource-id setters always make their view visible, whereas the String setters below
    // leave visibility to textOrGone.
    fun setBodyText(@StringRes textRes: Int) {
        text_view_body.text(textRes)
        text_view_body.visible()
    }

    fun setButtonText(@StringRes textRes: Int) {
        button_empty_view.text(textRes)
        button_empty_view.visible()
    }

    fun setSubtitleText(@StringRes textRes: Int) {
        text_view_subtitle.text(textRes)
        text_view_subtitle.visible()
    }

    // The NORMAL initializer does not run the setter, so the layout's own colors stay until theme
    // is assigned. DARK applies the dark colors and the positive button style, and any other value
    // applies the normal look. Assigning theme replaces title colors set through XML attributes
    // but leaves the body text color untouched.
    var theme = Theme.NORMAL
        set(value) {
            field = value
            when (value) {
                Theme.DARK -> setThemeDark()
                else -> setThemeNormal()
            }
        }

    fun setThemeDark() {
        text_view_title.setTextColor(ContextCompat.getColor(context, R.color.white))
        text_view_subtitle.setTextColor(ContextCompat.getColor(context, R.color.textColorSubtitleLight))
        button_empty_view.style(R.style.ButtonMediumPositive)
    }

    fun setThemeNormal() {
        text_view_title.setTextColor(ContextCompat.getColor(context, R.color.black))
        text_view_subtitle.setTextColor(ContextCompat.getColor(context, R.color.textColorLight))
        button_empty_view.style(R.style.ButtonMediumNegative)
    }

    fun setTitleText(@StringRes textRes: Int) {
        text_view_title.text(textRes)
        text_view_title.visible()
    }

    fun setBodyText(text: String?) {
        text_view_body.textOrGone(text)
    }

    fun setButtonText(text: String?) {
        button_empty_view.textOrGone(text)
    }

    fun setSubtitleText(text: String?) {
        text_view_subtitle.textOrGone(text)
    }

    fun setTitleText(text: String?) {
        text_view_title.textOrGone(text)
    }

    val titleTextView: TextView
        get() = text_view_title

    val subtitleTextView: TextView
        get() = text_view_subtitle

    // Both button and emptyButton return button_empty_view, so either name reaches the same view.
    val button: Button
        get() = emptyButton

    val bodyTextView: TextView
        get() = text_view_body

    val parentContainer: LinearLayout
        get() = empty_view_content_parent_ll

    val emptyButton: Button
        get() = button_empty_view

    // Callback contract with a single method for reacting to the empty view's button;
    // onButtonClicked takes a lambda rather than this interface.
    interface OnEmptyViewButtonClickListener {
        fun onEmptyViewButtonClicked()
    }
}
