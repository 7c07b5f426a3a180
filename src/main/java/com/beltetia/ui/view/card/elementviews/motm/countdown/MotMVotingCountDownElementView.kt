/*
 * Shows a card element with a voting countdown, a title and a subtitle that fall back to localized
 * defaults, a horizontal row of overlapping voter avatars, and an action button. onSetElement
 * fills the texts, the button and the voters, then calls startTimer with the element's close time.
 * Attaching to the window restarts the timer from that same time, and detaching cancels it. While
 * the timer runs, the header text updates every 10 ms. When time runs out, the view marks itself
 * expired, shows the closed message, hides the button, and publishes a match update. performAction
 * fires the deeplink only while voting is still open.
 */
package com.beltetia.ui.view.card.elementviews.motm.countdown

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.ProfilePicture
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.MotMVotingCountDownElement
import com.beltetia.domain.models.match.event.MatchChangedType
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.lib.util.DateFormats
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.util.decorations.LefMarginItemDecorator
import com.beltetia.ui.view.card.elementviews.motm.VotersAdapter
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

import kotlinx.android.synthetic.main.card_element_motm_voting_count_down.view.*

import java.util.Date

class MotMVotingCountDownElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<MotMVotingCountDownElement>(context, attrs, defStyleAttr) {

    /**
     * At most one timer is kept here; startTimer replaces it and onDetachedFromWindow clears it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Gates performAction; it is reset to false whenever a timer starts for a future close time,
     * and set to true on finish or when the close time has already passed.
     */
    var isExpired: Boolean = false

    init {
        orientation = LinearLayout.VERTICAL

        // Padding goes on the sides and bottom only, so the top edge stays flush.
        val padding = ScreenParameters.toPx(23f)
        setPadding(padding, 0, padding, padding)

        inflate(context, R.layout.card_element_motm_voting_count_down, this)

        // The RecyclerView and transition setup runs only at runtime and is skipped in the layout
        // editor preview.
        if (isInEditMode.not()) {
            stacked_users_rv.setHasFixedSize(true)
            stacked_users_rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Negative margin so the voter avatars overlap
            stacked_users_rv.addItemDecoration(LefMarginItemDecorator(ScreenParameters.toPx(-5f), false))

            // Animates visibility changes of children, such as the button being hidden on expiry
            // or the voter row appearing.
            layoutTransition = LayoutTransition()
        }
    }

    // -------------------- Overridden Methods -------------------- //

    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        // Only stores the paint and flags; the lines are actually drawn later in onDraw.
        this.paint = paint
        this.drawTopDivider = drawTopDivider
        this.drawBottomDivider = drawBottomDivider
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancels the timer, so reattaching restarts it from the element's close time
        // with the remaining duration; nothing happens if no element has been set yet.
        element?.let { startTimer(it.data.votingClosesAt) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no paint supplied, no dividers are drawn.
        val paint = this.paint ?: return

        if (drawTopDivider) {
            canvas.drawLine(0f, 0f, canvas.width.toFloat(), 0f, paint)
        }

        if (drawBottomDivider) {
            canvas.drawLine(0f, canvas.height.toFloat(), canvas.width.toFloat(), canvas.height.toFloat(), paint)
        }
    }

    override fun onSetElement(element: MotMVotingCountDownElement) {
        try {
            val data = element.data

            val titleText = data.titleText
            // A null or empty title falls back to the localized default; the subtitle below
            // follows the same rule.
            if (titleText.isNullOrEmpty().not()) {
                setTitleText(titleText)
            } else {
                setTitleText(UiApp.getLocalizedString(R.string.mom_voting_title))
            }

            val subtitleText = data.subtitleText
            if (subtitleText.isNullOrEmpty().not()) {
                setSubtitleText(subtitleText)
            } else {
                setSubtitleText(UiApp.getLocalizedString(R.string.mom_voting_subtitle))
            }

            val votingClosesAt = data.votingClosesAt
            val detailAction = data.detail_action
            setActionText(detailAction?.title)
            // With no detail action a null listener is passed; otherwise a click routes through
            // performAction, which checks expiry.
            vote_active_button.onClick(detailAction?.let { action ->
                { _: View -> performAction(action) }
            })

            setVoters(data.usersVoted)
            startTimer(votingClosesAt)

        } catch (e: Exception) {
            // Any exception while binding goes to the shared UI error handler, so fields set
            // before the failure stay set.
            UiApp.config.uiErrors.handle(e)
        }
    }

    /**
     * Left empty because the button's click is wired in onSetElement instead.
     */
    override fun setAction(element: MotMVotingCountDownElement, action: Action?) {}

    override fun setTheme(theme: ElementCard.Theme) {
        // Only non-dark themes get the gradient background; the dark theme keeps the existing one.
        if (theme != ElementCard.Theme.DARK) {
            setBackgroundResource(R.drawable.gradient_top_dark_bottom_black)
        }
    }

    // -------------------- Actions -------------------- //

    private fun startTimer(votingClosesAt: Date) {
        // Cancels any previous timer first so two timers never write to the header at once.
        countDownTimer?.cancel()
        countDownTimer = null
        if (votingClosesAt.after(Date())) {
            isExpired = false

            // For example, a close time 90,000 ms from now gives a 90-second countdown ticking
            // every 10 ms.
            val diff = votingClosesAt.time - System.currentTimeMillis()

            countDownTimer = object : CountDownTimer(diff, 10) {
                override fun onTick(millisUntilFinished: Long) {
                    // Ticks that arrive after the view has left the window are ignored.
                    if (isAttachedToWindow) {
                        val countdownString = DateFormats.countdownWithMilliSeconds(millisUntilFinished)
                        setTimerText(countdownString)
                    }
                }

                override fun onFinish() {
                    if (isAttachedToWindow) {
                        isExpired = true
                        setTimerText(UiApp.getLocalizedString(R.string.mom_voting_error_voting_closed))
                        setActionVisible(false)
                        // Only a countdown that ends while the view is on screen publishes the
                        // match update; the already-closed branch below does not.
                        MatchChangedEvent.publish(element!!.data.matchSlug, null, MatchChangedType.UPDATED)
                    }
                }
            }
            countDownTimer?.start()
        } else {
            isExpired = true
            setTimerText(UiApp.getLocalizedString(R.string.mom_voting_error_voting_closed))
            setActionVisible(false)
        }
    }

    fun setVoters(userPhotoUrlList: List<ProfilePicture>?) {
        // A null or empty list hides the avatar row entirely.
        if (userPhotoUrlList == null || userPhotoUrlList.isEmpty()) {
            stacked_users_rv?.visibility = View.GONE
        } else {
            stacked_users_rv?.visibility = View.VISIBLE
            // A new adapter is created on every call rather than updating the existing one.
            stacked_users_rv?.adapter = VotersAdapter(userPhotoUrlList)
        }
    }

    // -------------------- Findviews -------------------- //

    fun setActionText(actionText: String?) {
        vote_active_button.textOrGone(actionText)
    }

    fun setActionVisible(isVisible: Boolean) {
        vote_active_button.visibleGone(isVisible)
    }

    fun setSubtitleText(subtitleText: String) {
        subtitle_tv?.text = subtitleText
    }

    fun setTimerText(timerText: String) {
        header_gold_tv?.text = timerText
    }

    fun setTitleText(titleText: String) {
        title_tv?.text = titleText
    }

    // -------------------- Event handling -------------------- //

    fun performAction(action: Action) {
        // Once expired, clicks do nothing; otherwise the deeplink is tagged with the element's
        // source before it is executed.
        if (isExpired.not()) {
            DeeplinkController.execute(action.deeplink.setDeeplinkSource(element!!.source), context)
        }
    }
}
