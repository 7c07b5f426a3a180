/*
 * Renders the header of an opponent report: club logo, club name, formation text, and a row of
 * form circles built in code. Each bind rebuilds the row by clearing the container and adding
 * exactly `MATCH_RESULTS_NUMBER` (five) TextViews. All five share one LayoutParams, 24 converted
 * to pixels square with 4 on each side. `init` clears the background and the logo stroke. Both
 * theme hooks are left empty so the superclass styling is not applied.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.MatchForm
import com.beltetia.domain.models.postcard.OpponentReportHeaderPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.TextViewFactory
import com.beltetia.ui.extension.toPx
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.utils.TResources
import kotlinx.android.synthetic.main.postcard_opponent_report_header.*

class OpponentReportHeaderPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<OpponentReportHeaderPostCard>(context, attrs, defStyle, allowDynamicSizing = false) {

    override fun layout() = LAYOUT

    init {
        setBackgroundResource(0)
        logo_view.logoImageView.setStrokeWidth(0)
    }

    override fun bind(card: OpponentReportHeaderPostCard) {
        super.bind(card)

        val data = card.data
        logo_view.set(data.clubLogoUrl)
        text_title.textOrGone(data.clubName)
        text_formation.textOrGone(data.formationText)

        // Size and margin are converted once per bind and reused for every circle.
        val size = ScreenParameters.toPx(MATCH_RESULT_SIZE)
        val params = LinearLayout.LayoutParams(size, size).apply {
            val margin = ScreenParameters.toPx(MATCH_RESULT_MARGIN)
            marginStart = margin
            marginEnd = margin
        }
        // Without this clear, each rebind would append another five circles to the row.
        container_results.removeAllViews()
        for (index in 0 until MATCH_RESULTS_NUMBER) {
            // `getOrNull` pads short guides. For example, with three entries, indices 3 and 4 give
            // null and show the placeholder. Entries past index 4 are never shown.
            val matchResult = data.formGuide.getOrNull(index)
            container_results.addView(createTeamFormView(matchResult), params)
        }
    }

    // The form's name becomes the text and its type picks the drawable. A null form shows
    // `MATCH_RESULT_NONE_TEXT`, and a null form or null type falls back to the grey circle.
    private fun createTeamFormView(matchForm: MatchForm?): TextView {
        return TextViewFactory.get(context).apply {
            setTextColor(TResources.getColor(context, android.R.color.white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, MATCH_RESULT_TEXT_SIZE)
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            text = matchForm?.name ?: MATCH_RESULT_NONE_TEXT
            minHeight = 24.toPx()
            minWidth = 24.toPx()
            setBackgroundResource(
                matchForm?.type?.drawableRes() ?: R.drawable.shape_circle_grey
            )
        }
    }

    override fun styleForNormalTheme() {
        // overwrite PostCardView styles
    }

    override fun styleForDarkTheme() {
        // overwrite PostCardView styles
    }

    companion object {
        val LAYOUT = R.layout.postcard_opponent_report_header
        const val MATCH_RESULTS_NUMBER = 5
        const val MATCH_RESULT_NONE_TEXT = " - "
        const val MATCH_RESULT_SIZE = 24.0f
        const val MATCH_RESULT_MARGIN = 4.0f
        const val MATCH_RESULT_TEXT_SIZE = 14.0f
    }
}
