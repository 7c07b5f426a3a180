/*
 * Builds a full-width yellow button from an inflated layout holding a title container and a
 * subtitle container. Each container gets two identically styled text views created here. Outside
 * the layout editor, the constructor also sets its own LinearLayout margins and a minimum height
 * from a dimension resource. Callers change text only through setButtonTitle and
 * setButtonSubtitle. The subtitle container is hidden when the subtitle is empty.
 */
package com.beltetia.ui.view.widget

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.lib.extension.getDp
import com.beltetia.ui.R
import com.beltetia.ui.extension.TextViewFactory
import com.beltetia.utils.TResources
import kotlinx.android.synthetic.main.view_detail_button.view.*

class DetailButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : ConstraintLayout(context, attrs, def) {

    init {
        View.inflate(context, R.layout.view_detail_button, this)
        // Animates changes among the children, such as the subtitle switching between visible and
        // gone.
        layoutTransition = LayoutTransition()
        setBackgroundResource(R.drawable.selector_button_yellow)

        if (isInEditMode.not()) {
            val margin = getDp(11f)
            val marginHorizontal = getDp(50f)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = margin
            layoutParams.bottomMargin = margin
            layoutParams.leftMargin = marginHorizontal
            layoutParams.rightMargin = marginHorizontal
            this.layoutParams = layoutParams
            minHeight = resources.getDimension(R.dimen.button_height_large).toInt()

            // The title pair uses the 22sp style and the subtitle pair below uses the 11sp style.
            title_tv.addView(createTitleTextView(),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
            title_tv.addView(createTitleTextView(),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))

            subtitle_tv.addView(createSubtitleTextView(),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
            subtitle_tv.addView(createSubtitleTextView(),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
        }


    }

    // Matches createTitleTextView except for the 11sp size instead of 22sp.
    private fun createSubtitleTextView(): TextView {
        val textView = TextViewFactory.get(context)
        textView.setAllCaps(true)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        textView.setTextColor(TResources.getColor(context, R.color.textColor))
        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        textView.gravity = Gravity.CENTER
        return textView

    }

    private fun createTitleTextView(): TextView {
        val textView = TextViewFactory.get(context)
        textView.setAllCaps(true)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        textView.setTextColor(TResources.getColor(context, R.color.textColor))
        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        textView.gravity = Gravity.CENTER
        return textView
    }

    fun setButtonSubtitle(subtitle: String) {
        // The text gets one space on each side, but visibility tests the unpadded value. So ""
        // gives GONE even though the text set would be two spaces.
        subtitle_tv?.setText(" $subtitle ")
        subtitle_tv?.visibility = if (TextUtils.isEmpty(subtitle)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // Returns null when the synthetic title_tv lookup is null, otherwise Unit. A null title is
    // passed straight to setText.
    fun setButtonTitle(title: String?): Unit? {
        return title_tv?.setText(title)
    }

    companion object {
        /**
         * Runs once when the class loads, before any instance inflates. It sets a process-wide
         * AppCompat flag that lets vector drawables be loaded from resources such as drawable
         * selectors.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
