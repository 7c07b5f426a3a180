/*
 * Binds a call-to-action post card. onBindView sets the title and passes the footer to textOrGone.
 * When the data has a CTA action, it applies that action both to the button and to the whole card
 * view, each with the card's source.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.ProCtaPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.text_footer
import com.beltetia.ui.references.text_title
import com.beltetia.ui.view.CardPostCardView
import kotlin.jvm.JvmOverloads

class ProCtaPostCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<ProCtaPostCard>(context, attrs, defStyle) {
    override fun onBindView(postCard: ProCtaPostCard) {
        super.onBindView(postCard)

        text_title.text = postCard.data?.title
        text_footer.textOrGone(postCard.data?.footer)
        postCard.data?.ctaAction?.applyTo(button_cta, postCard.source)
        // Skipped entirely when data or ctaAction is null, like the button line above.
        postCard.data?.ctaAction?.applyTo(this, postCard.source)
    }

    override fun layout() = R.layout.postcard_pro_cta
}
