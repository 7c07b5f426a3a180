/*
 * Shows a profile-views card with a title, a subtitle whose percentage words are coloured and
 * bolded, a label, the view count, and a progress title and subtitle. onBindView does nothing when
 * the card has no data. Each text field is hidden when its value is null. The subtitle is passed
 * through highlightPercentageText before it is set.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.ProfileViewsPostCard
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.PostcardProfileViewsBinding
import com.beltetia.ui.view.CardPostCardView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileViewsPostCardView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_ProfileViewsPostCardView<ProfileViewsPostCard>(
    context, attrs, defStyle, CardPostCardView.Elevation.SMALL
), ViewBindingPostCard<PostcardProfileViewsBinding> {

    override fun onInitView() {
        setBackgroundNs()
    }

    override fun onBindView(postCard: ProfileViewsPostCard) {
        postCard.data?.let { data ->
            binding {
                textTitle.textOrGone(data.title)
                // The colour is a theme attribute resolved against the view's context, first to a
                // resource id and then to a colour value.
                val subtitle = data.subtitle?.let {
                    highlightPercentageText(
                        text = it,
                        color = R.attr.textColorTertiaryNs.resolveResId(context).colorRes(context),
                        bold = true
                    )
                }
                // A null subtitle clears the text and hides the view.
                textSubtitle.setText(subtitle)
                textSubtitle.visibleGone(subtitle)
                textPro.textOrGone(data.label)
                // A missing count shows a dash rather than hiding the field.
                textCount.text(data.viewsCount?.toString() ?: "-")
                textProgressTitle.textOrGone(data.progress?.title)
                textProgressSubtitle.textOrGone(data.progress?.subtitle)
            }
        }
    }

    // The regex matches a word boundary, then a run of non-space, non-percent characters, then a
    // percent sign. In "You are in top 10% now" the match range is 15..17, so both spans cover 15
    // up to the exclusive end 18. Text without a percent sign comes back with no spans.
    private fun highlightPercentageText(
        text: String,
        color: Int,
        bold: Boolean
    ): Spannable {
        val spannable = SpannableStringBuilder(text)
        // text finder percentage between other words
        """\b[^%\s]+%""".toRegex().findAll(text)
            .forEach { match ->
                val start = match.range.first
                val end = match.range.last + 1
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (bold) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        return spannable
    }
}
