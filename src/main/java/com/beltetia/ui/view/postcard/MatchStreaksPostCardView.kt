/*
 * Card view that shows a match streak as a title above three streak images. When bound, markdown
 * text is rendered with a pro label on newer platforms, and the images up to the streak value have
 * their tint removed.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageView

import com.beltetia.domain.models.postcard.MatchStreaksPostCard
import androidx.core.widget.ImageViewCompat
import com.beltetia.ui.R
import com.beltetia.ui.references.text_title
import com.beltetia.ui.view.CardPostCardView
import com.beltetia.ui.view.BeltetiaProText

import io.noties.markwon.Markwon

class MatchStreaksPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<MatchStreaksPostCard>(context, attrs, defStyle) {
    override fun layout() = R.layout.postcard_match_streaks

    private val markdown: Markwon by lazy { Markwon.create(context) }

    override fun onBindView(postCard: MatchStreaksPostCard) {
        super.onBindView(postCard)

        postCard.data?.let {
            val text = it.text
            // The markdown title with the pro label is set only on Android Q and later; on older
            // versions, or when the text is null, the title keeps its current text.
            if (text != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                with(BeltetiaProText) {
                    text_title.text = textProLabel(
                            markdown.toMarkdown(text),
                            context,
                            text_title.textSizeSp + 4,
                            ALIGN_CENTER_COMPAT
                        )
                }
            }
        }

        // steps is the last index to untint. A value of 3 gives 2, so images 0 to 2 are untinted;
        // a value of 0 or missing data gives -1, so no image is untinted. Only the existing
        // images are visited.
        val steps = postCard.data
            ?.takeIf { it.value > 0 }
            ?.value
            ?.minus(1) ?: -1
        for (i in streakImages.indices) {
            if (i > steps) break
            ImageViewCompat.setImageTintList(streakImages[i], null)
        }
    }

    /**
     * Looked up eagerly during construction, so the three image views must already exist when this
     * property is initialised.
     */
    private val streakImages: List<ImageView> = listOf(
        findViewById(R.id.image_1),
        findViewById(R.id.image_2),
        findViewById(R.id.image_3)
    )
}
