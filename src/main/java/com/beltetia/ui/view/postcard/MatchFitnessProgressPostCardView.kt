/*
 * Renders a match fitness progress card with a trend icon, title, subtitle, a sectioned progress
 * bar and an optional marker for the average, placed along that bar. bind runs the base binding
 * first and stops there when the card carries no data. Percentages arrive on a 0–100 scale and are
 * divided by 100, both for the bar's progress and for the constraint bias that positions the
 * average marker. A Markwon instance is built lazily and renders the average description into the
 * marker's text view. The span helpers apply a text appearance to the whole of a string.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.postcard.MatchFitnessProgressPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.references.image_trend
import com.beltetia.ui.references.lazyView
import com.beltetia.ui.references.sectioned_progress_bar
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title
import com.beltetia.ui.view.CardPostCardView
import io.noties.markwon.Markwon

class MatchFitnessProgressPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<MatchFitnessProgressPostCard>(
    context,
    attrs,
    defStyle,
    CardPostCardView.Elevation.SMALL,
) {

    override var manualThemingEnabled: Boolean = false

    override val fallbackCardSize: PostCard.Size = PostCard.Size.MATCH_2

    override fun onInitView() {
        // The background comes from a theme attribute rather than a fixed colour, so it follows
        // the active theme.
        setCardBackgroundColorAttr(R.attr.colorTier3)
    }

    override fun layout(): Int = R.layout.postcard_match_fitness_progress

    /**
     * Built on first use and then reused for every later bind of this view.
     */
    private val markdown: Markwon by lazy {
        Markwon.create(context)
    }

    override fun bind(card: MatchFitnessProgressPostCard) {
        super.bind(card)
        // super.bind has already run when a null data makes this return, so only the fields below
        // are skipped.
        with(card.data ?: return) {
            image_trend.setImageDrawable(
                when (trend) {
                    MatchFitnessProgressPostCard.Trend.UP -> {
                        R.drawable.ic_arrow_triangle_up.drawableRes(context)
                    }
                    MatchFitnessProgressPostCard.Trend.DOWN -> {
                        R.drawable.ic_arrow_triangle_down.drawableRes(context)
                    }
                    else -> {
                        // Any trend other than UP or DOWN gets a neutral round icon tinted with
                        // evaluation_3.
                        R.drawable.ic_round.drawableRes(context, R.color.evaluation_3)
                    }
                }
            )

            text_title.text(title)

            text_subtitle.text(subtitle)

            // A missing percentage shows an empty bar; for example, 45 becomes 0.45 of the bar.
            sectioned_progress_bar.setProgress((currentPercentage ?: 0f) / 100f)

            // Shown only when an average is present; the bias places both views along the bar
            (imageAverage + textAverage).visibleGone(
                averagePercentage?.let {
                    // For example, an average of 30 gives a bias of 0.3, so both views sit 30% of
                    // the way across their constraint span. The let yields null when there is no
                    // average, and visibleGone then hides both views.
                    val biasValue = it.toFloat() / 100
                    // The params are assigned back rather than only changed in place, because
                    // assigning layoutParams makes the view request a new layout.
                    imageAverage.layoutParams = (imageAverage.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = biasValue
                    }
                    textAverage.layoutParams = (textAverage.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = biasValue
                    }
                }
            )

            averageDescription?.let {
                // The text goes into the same view that was positioned above; when there is no
                // description, that view's text is not touched.
                markdown.setMarkdown(textAverage, it)
            }
        }
    }

    private fun createValueSpannable(fullText: String): SpannableString {
        return SpannableString(fullText).apply {
            // The span covers the whole string, and EXCLUSIVE_EXCLUSIVE keeps text later inserted
            // at either edge unstyled.
            setSpan(TextAppearanceSpan(context, R.style.SmallCtaNs_Tertiary), 0, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun createSuffixSpannable(suffix: String): SpannableString {
        return SpannableString(suffix).apply {
            // Same full-length span as the value helper, with the secondary tab-bar label style.
            setSpan(TextAppearanceSpan(context, R.style.TabBarLabelNs_Secondary), 0, suffix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun createValueSuffixSpannable(fullText: String): SpannableString {
        return SpannableString(fullText).apply {
            // Same as createValueSpannable, with the secondary style instead of the tertiary one.
            setSpan(TextAppearanceSpan(context, R.style.SmallCtaNs_Secondary), 0, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * These getters resolve the string again on each read, so they always use the current
     * context's resources.
     */
    private val evaluationSuffix: String get() = R.string.card_match_fitness_progress_footnote_evaluation.stringRes(context)
    private val timeSuffix: String get() = R.string.card_match_fitness_progress_footnote_time.stringRes(context)

    /**
     * Looked up by id the first time it is accessed, which requires the layout to be inflated
     * already.
     */
    private val imageAverage: ImageView by lazyView(R.id.image_average)
    private val textAverage: TextView by lazyView(R.id.text_average)
}
