/*
 * A vertical, horizontally centred cell with a title above a value, inflated from
 * biography_item_detail and usable from XML or from code such as AboutElementView. XML attributes
 * may supply the title, the value and the empty-value text. setValueText shows emptyValueString at
 * 0.4 alpha whenever the value is null or empty.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.beltetia.ui.R

class BiographyDetailItemView : LinearLayout {

    /**
     * The setter turns null or empty into "-", so the placeholder is never empty, and that also
     * covers a missing emptyValueText attribute, for which getString returns null.
     */
    var emptyValueString: String? = "-"
        set(value) {
            field = if (value.isNullOrEmpty()) "-" else value
        }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : super(context, attrs, defStyleAttr) {

        inflate(context, R.layout.biography_item_detail, this)

        val titleText: String?
        val valueText: String?

        if (attrs != null) {
            val styledAttrs = context
                .obtainStyledAttributes(attrs, R.styleable.BiographyDetailItemView)

            titleText = styledAttrs.getString(R.styleable.BiographyDetailItemView_titleText)
            valueText = styledAttrs.getString(R.styleable.BiographyDetailItemView_valueText)
            // Set before setValueText runs below, so a custom empty text applies to the initial
            // value too.
            emptyValueString = styledAttrs
                    .getString(R.styleable.BiographyDetailItemView_emptyValueText)

            // The TypedArray is recycled once its three strings are read, as the styled-attributes
            // API requires.
            styledAttrs.recycle()
        } else {
            titleText = null
            valueText = null
        }

        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        setTitleText(titleText)
        setValueText(valueText)
    }


    fun setValueText(text: CharSequence?) {
        // True when text is non-empty: "5" shows at alpha 1f, while null or "" shows
        // emptyValueString at 0.4f.
        val isValueTextEmpty = !text.isNullOrEmpty()
        val finalText = (when {
            isValueTextEmpty -> text
            else             -> emptyValueString
        })

        // Both lookups use safe calls, so a layout without this id makes the call do nothing.
        findViewById<TextView?>(R.id.bio_detail_value)?.text = finalText

        findViewById<TextView?>(R.id.bio_detail_value)?.alpha = when {
            isValueTextEmpty -> 1f
            else             -> 0.4f
        }

    }

    fun setTitleText(text: CharSequence?) {
        findViewById<TextView?>(R.id.bio_detail_title)?.text = text
    }
}
