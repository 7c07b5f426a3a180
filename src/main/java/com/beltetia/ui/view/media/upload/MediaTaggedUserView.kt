/*
 * A view that inflates a tag layout under a dark theme and can recolor its text and compound
 * drawables from one color resource.
 */
package com.beltetia.ui.view.media.upload

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.beltetia.lib.extension.android.colorStateListRes
import com.beltetia.ui.R

class MediaTaggedUserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    init {
        // The themed wrapper applies the dark style only to the inflated children, not to this
        // layout.
        View.inflate(
            ContextThemeWrapper(context, R.style.NorthStartTheme_Dark),
            R.layout.item_media_user_tag, this
        )

        // When the view is built in code, it defaults to full width and wrapped height.
        if (layoutParams == null) {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    val textView: TextView get() = findViewById(R.id.text_view)

    fun setTint(@ColorRes tintResId: Int?) {
        val tint: ColorStateList? = tintResId?.colorStateListRes(context)
        TextViewCompat.setCompoundDrawableTintList(textView, tint)
        // A null resource clears the drawable tint but leaves the text color unchanged.
        if (tint != null) textView.setTextColor(tint)
    }
}
