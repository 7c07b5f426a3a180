/*
 * Shows a row of profile-view insights: either an icon or a pair of thumbnails, the recent view
 * total and a signed percentage change. Construction inflates the layout and applies the list item
 * style before reading the XML attributes, so the icon, padding, title and divider values from XML
 * win over the style. The update method is then called with an insight, or with null, to choose
 * the icon mode and to fill and colour the numbers.
 */
package com.beltetia.ui.view.profile.connections.profileviews

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.user.UserViewsInsight
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setTextColorRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.item_visits_insights.view.*

class VisitsInsightsItemView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_visits_insights, this)

        // Supplies full-width, wrap-height params only when none exist yet, so params that are
        // already set are kept.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The single icon is the default, and update switches to the two images only when it gets
        // more than one URL.
        image_icon.visible()
        group_double_images.gone()

        this.style(R.style.ListItemStyle)

        processAttrs()
    }

    private fun processAttrs() {
        // Without XML attributes, the icon, padding, title and divider keep what the layout set.
        attrs ?: return

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.VisitsInsightsItemView,
            defStyleAttr,
            0
        )
        val iconResId = a.getResourceId(R.styleable.VisitsInsightsItemView_iconSrc, 0)
        image_icon.setImageResource(iconResId)

        val iconPadding = a.getDimension(R.styleable.VisitsInsightsItemView_iconPadding, 0f)
        // One dimension pads all four sides and is truncated to whole pixels, so 8.6 becomes 8.
        image_icon.setPadding(iconPadding.toInt(), iconPadding.toInt(), iconPadding.toInt(), iconPadding.toInt())

        val titleText = a.getString(R.styleable.VisitsInsightsItemView_titleText)
        // The title is replaced only when the attribute is present.
        titleText?.let {
            text_title.text = it
        }

        val hideDivider = a.getBoolean(R.styleable.VisitsInsightsItemView_hideDivider, false)
        // The divider is hidden only when hideDivider is true, and the default of false shows it.
        divider_view.visibleGone(!hideDivider)

        // The TypedArray is recycled after the last read, because it cannot be used once recycled.
        a.recycle()
    }

    fun update(userViewsInsight: UserViewsInsight?) {
        val iconUrls = userViewsInsight?.iconUrls
        // Only two or more URLs switch to the double images, and only the first two of them are
        // loaded. A null, empty or single-entry list falls back to the icon without changing its
        // image.
        if ((iconUrls?.size ?: 0) > 1) {
            image_icon.gone()
            group_double_images.visible()

            image_1.loadImage(iconUrls?.get(0))
            image_2.loadImage(iconUrls?.get(1))
        } else {
            image_icon.visible()
            group_double_images.gone()
        }

        // A null insight or a null total hides the total text.
        text_total.textOrGone(userViewsInsight?.totalViewsLastThirtyDays?.toString())

        // A missing value counts as "0". The checks below are textual: "-5" becomes "-5%" in the
        // error colour, the exact text "0" becomes a dash in the secondary colour, and anything
        // else, such as "12", becomes "+12%" in the accent colour.
        val viewPercentage = userViewsInsight?.viewsDifferenceInPercentage ?: "0"

        val percentageColorRes: Int
        val progressText: String?
        if (viewPercentage.contains("-")) {
            progressText = viewPercentage + "%"
            percentageColorRes = R.color.error
        } else if (viewPercentage == "0") {
            progressText = "-"
            // Theme attributes are resolved against this view's context to get a resource id for
            // setTextColorRes.
            percentageColorRes = R.attr.textColorSecondaryNs.resolveResId(context)
        } else {
            progressText = "+" + viewPercentage + "%"
            percentageColorRes = R.attr.colorAccent.resolveResId(context)
        }
        text_progress.setTextColorRes(percentageColorRes)
        text_progress.textOrGone(progressText)
    }
}
