/*
 * Renders a progress call-to-action post card with a title, an optional subtitle, a primary CTA
 * button and an optional progress bar. onInitView sets up the background and the button's touch
 * area once. onBindView then fills the texts, builds the click handler from the card's CTA action
 * and shows or hides the progress views. The injected interactor is handed to a dismisser on each
 * bind.
 */
package com.beltetia.ui.view.postcard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.interactor.PostCardInteractor
import com.beltetia.domain.models.postcard.ProgressCtaPostCard
import com.beltetia.lib.extension.android.increaseTouchArea
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.textOrInvisible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.CtaDismisser
import com.beltetia.ui.deeplink.clickFromCta
import com.beltetia.ui.view.CardPostCardView as PostCardView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.postcard_progress_cta.view.*
import javax.inject.Inject

@AndroidEntryPoint
class ProgressCtaPostCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Hilt_ProgressCtaPostCardView<ProgressCtaPostCard>(
    context,
    attrs,
    defStyle,
    PostCardView.Elevation.SMALL
) {

    @Inject
    lateinit var postCardInteractor: PostCardInteractor

    override var manualThemingEnabled = false

    /**
     * Read at click time, so a listener set after binding still applies; returning true stops the
     * CTA action from running.
     */
    var primaryActionListener: ((View) -> Boolean)? = null

    private fun setClicks(primaryClick: ((View) -> Unit)?) {
        // The whole card and the button share one handler, so tapping anywhere on the card acts
        // like the primary button.
        arrayOf<View>(button_primary, this).onClick(primaryClick)
        // The button's visibility is driven by the same nullable handler that the clicks use.
        button_primary.visibleGone(primaryClick)
    }

    override fun layout(): Int = LAYOUT

    override fun onInitView() {
        setBackgroundNs()
        button_primary.increaseTouchArea(8)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(postCard: ProgressCtaPostCard) {
        postCard.data?.let { data ->
            text_title.textOrInvisible(data.title)
            text_subtitle.textOrGone(data.subtitle)
            button_primary.text(data.primaryCtaAction?.title)

            // Each bind creates a new dismisser with its own disposable container.
            val dismisser = CtaDismisser(postCardInteractor, CompositeDisposable())
            // primaryClick stays null when the card has no primary CTA action, and that null
            // reaches setClicks.
            val primaryClick = data.primaryCtaAction?.clickFromCta(postCard.source, dismisser)?.let { action ->
                { view: View ->
                    // if listener is not null and handles the event, don't open the CTA link
                    val handledByListener = primaryActionListener?.invoke(view) ?: false
                    if (!handledByListener) {
                        action.invoke(view)
                    }
                }
            }
            setClicks(primaryClick)

            // When percent is null, all three progress views are passed null together and the
            // block below is skipped.
            val percent = data.progressPercentage?.toInt()
            arrayOf<View>(progress_view, text_progress)
                .plus(image_progress_completed)
                .visibleGone(percent)

            if (percent != null) {
                progress_view.setProgressCompat(percent, true)
                text_progress.text = "$percent%"
                // For example, 42 shows "42%" and hides the check image, while 100 or more hides
                // the text and shows the image instead.
                val completed = percent >= 100
                text_progress.visibleGone(!completed)
                image_progress_completed.visibleGone(completed)
            }
        }
    }

    companion object {
        val LAYOUT = R.layout.postcard_progress_cta
    }
}
