/*
 * Shows a match input prompt with yes and no buttons that hand the bound card's data to an
 * injected Navigator. The didPlay flag is true for the yes button and false for the no button.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.beltetia.domain.models.postcard.CtaMatchInputPostCard
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CtaMatchInputPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : Hilt_CtaMatchInputPostCardView<CtaMatchInputPostCard>(context, attrs, defStyle) {

    /**
     * Opens match input for the given card data and the chosen answer.
     */
    interface Navigator {
        fun toMatchInput(from: CtaMatchInputPostCardView, data: CtaMatchInputPostCard.Data, didPlay: Boolean)
    }

    /**
     * Hilt sets this field, so it must be injected before any button is clicked.
     */
    @Inject
    lateinit var navigator: Navigator

    override fun onInitView() {
        super.onInitView()
        findViewById<AppCompatButton>(R.id.button_yes).onClick(onButtonClick(didPlay = true))
        findViewById<AppCompatButton>(R.id.button_no).onClick(onButtonClick(didPlay = false))
    }

    /**
     * Both buttons share this builder, which differs only in didPlay; a click before a card with
     * data is bound does nothing.
     */
    private fun onButtonClick(didPlay: Boolean): (View) -> Unit = { _: View ->
        postCard?.data?.let { data ->
            navigator.toMatchInput(this, data, didPlay)
        }
    }

    override fun layout() = R.layout.postcard_match_input_cta
}
