/*
 * Shows a did-not-play card on a tier-3 background, with a pro-labelled title and a subtitle built
 * from an optional question and answer. bind joins whichever of the two exist with a space. It
 * styles the question prefix with a tertiary text appearance and a tier-4 colour. It styles the
 * answer, from its position to the end, with a secondary footnote appearance. The result is then
 * set on text_subtitle.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.MatchDidNotPlayPostCard
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.ui.R
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title
import com.beltetia.ui.view.CardPostCardView
import com.beltetia.ui.view.BeltetiaProText

class MatchDidNotPlayPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<MatchDidNotPlayPostCard>(context, attrs, defStyle, false) {

    override var manualThemingEnabled: Boolean = false

    override fun layout(): Int = R.layout.postcard_match_did_not_play

    override fun onInitView() {
        // Runs at view setup, so the background is fixed once rather than on every bind.
        setCardBackgroundColorAttr(R.attr.colorTier3)
    }

    override fun bind(card: MatchDidNotPlayPostCard) {
        super.bind(card)

        card.data?.let {
            BeltetiaProText.textProLabel(text_title, it.title)

            // When both question and answer are null, answerText is null, spannableString stays
            // null and the subtitle is set to null.
            val answerText = if (
                it.answer != null ||
                it.question != null
            ) {
                // For example, question "Why?" and answer "Injured" join to "Why? Injured"; the
                // question span covers 0 to 4 and the answer span runs from 5 to 12.
                listOfNotNull(
                    it.question,
                    it.answer
                ).joinToString(" " )
                    .ifEmpty {
                        it.question
                    }
            } else {
                it.answer
            }
            val spannableString: SpannableString? = answerText?.let { answerString ->
                SpannableString(answerString).apply {
                    // The question always starts the joined string, so its spans begin at 0 and
                    // cover exactly its length.
                    it.question?.let {
                        setSpan(
                            TextAppearanceSpan(context, R.style.SubheadNs_Tertiary),
                            0,
                            it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(R.attr.colorTier4N.resolveResId(context).colorRes(context)),
                            0,
                            it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // indexOf returns the first occurrence of the answer, so the span begins where
                    // the answer text first appears in the joined string.
                    it.answer?.let { answer ->
                        setSpan(
                            TextAppearanceSpan(context, R.style.FootnoteNs_Secondary),
                            answerText.indexOf(answer),
                            answerText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            text_subtitle.setText(spannableString)
        }
    }
}
