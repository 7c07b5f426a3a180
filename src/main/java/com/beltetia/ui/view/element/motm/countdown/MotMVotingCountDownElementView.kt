/*
 * Shows a man-of-the-match voting countdown card with a title and subtitle (localized defaults
 * when empty), a horizontal stack of voter pictures, a vote button and a live timer. onSetElement
 * fills the bound views and then starts a CountDownTimer that ticks every 10 ms toward
 * votingClosesAt. onDetachedFromWindow cancels the timer. When the deadline passes, isExpired is
 * set and the vote button hides, and a finished timer also publishes a MatchChangedEvent for the
 * match. Divider settings from drawDivider are stored and painted in onDraw.
 */
package com.beltetia.ui.view.element.motm.countdown

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.ProfilePicture
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.MotMVotingCountDownElement
import com.beltetia.domain.models.getOrUnknown
import com.beltetia.domain.models.match.event.MatchChangedType
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.domain.utils.deeplinking.toDeeplink
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.DateFormats
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.databinding.CardElementMotmVotingCountDownBinding
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.deeplink.deeplinkUri
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.util.decorations.LefMarginItemDecorator
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.motm.VotersAdapter
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import java.util.Date

class MotMVotingCountDownElementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ElementLinearLayout<MotMVotingCountDownElement>(context, attrs, defStyleAttr),
        ElementView<MotMVotingCountDownElement>,
        ViewBindingView<CardElementMotmVotingCountDownBinding> {

    /**
     * Holds the running timer so a later startTimer call or a detach can cancel it; null when no
     * timer runs.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set when the deadline has passed while attached and set back to false when a timer starts
     * for a future deadline; while set, performAction ignores clicks.
     */
    var isExpired = false

    init {
        orientation = VERTICAL

        // The same 24dp value converted to pixels is used for left, right and bottom padding; top
        // padding is zero.
        with(ScreenParameters.toPx(24f)) {
            setPadding(
                    this,
                    0,
                    this,
                    this
            )
        }

        // The layout is inflated into this view before the binding block runs, because
        // setupBinding uses its children.
        View.inflate(context, R.layout.card_element_motm_voting_count_down, this)

        // Skipped in the layout editor preview, so no listeners or decorations are set up there.
        if (!isInEditMode) {
            binding {
                setupBinding(context, this, it)
            }
        }
    }

    override fun onSetElement(element: MotMVotingCountDownElement) {
        try {
            element.data.let { data ->
                val titleText = data.titleText
                // TextUtils.isEmpty is true for both null and "", so the !! only runs on a
                // non-empty string; otherwise the localized default title is shown.
                if (!TextUtils.isEmpty(titleText)) {
                    setTitleText(titleText!!)
                } else {
                    setTitleText(UiApp.getLocalizedString(R.string.mom_voting_title))
                }

                val subtitleText = data.subtitleText
                if (!TextUtils.isEmpty(subtitleText)) {
                    setSubtitleText(subtitleText!!)
                } else {
                    setSubtitleText(UiApp.getLocalizedString(R.string.mom_voting_subtitle))
                }

                val end = data.votingClosesAt
                val action = data.detail_action
                setActionText(action?.title)
                binding {
                    bindVoteButton(action, this, it)
                }
                setVoters(data.usersVoted)

                // Started last, after the texts, vote button and voters are bound.
                startTimer(end)
            }
        } catch (e: Exception) {
            UiApp.config.uiErrors.handle(e)
        }
    }

    /**
     * Intentionally empty; the vote button's click is wired in bindVoteButton instead.
     */
    override fun setAction(element: MotMVotingCountDownElement, action: Action?) {}

    override fun setTheme(theme: ElementCard.Theme) {
        // Only non-dark themes get the gradient background; a dark theme leaves the current
        // background unchanged.
        if (theme != ElementCard.Theme.DARK) {
            setBackgroundResource(R.drawable.gradient_top_dark_bottom_black)
        }
    }

    fun setTitleText(titleText: String) {
        binding {
            applyTitleText(titleText, it)
        }
    }

    fun setSubtitleText(subtitleText: String) {
        binding { applySubtitleText(subtitleText, it) }
    }

    /**
     * Only stores the values; the lines appear when onDraw next runs.
     */
    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        this@MotMVotingCountDownElementView.paint = paint
        this@MotMVotingCountDownElementView.drawTopDivider = drawTopDivider
        this@MotMVotingCountDownElementView.drawBottomDivider = drawBottomDivider
    }

    fun setVoters(userPhotoUrlList: List<ProfilePicture>?) {
        binding {
            applyVoters(userPhotoUrlList, it)
        }
    }

    fun setTimerText(timerText: String) {
        binding {
            applyTimerText(timerText, it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        element?.let { startTimer(it.data.votingClosesAt) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops tick callbacks after the view leaves the window; clearing the field
        // means startTimer has nothing old to cancel later.
        countDownTimer?.run {
            cancel()
        }
        countDownTimer = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until drawDivider has supplied a paint.
        paint?.let { nonNullPaint ->
            if (drawTopDivider) {
                canvas.drawLine(0f, 0f, canvas.width.toFloat(), 0f, nonNullPaint)
            }
            if (drawBottomDivider) {
                canvas.drawLine(0f, canvas.height.toFloat(), canvas.width.toFloat(), canvas.height.toFloat(), nonNullPaint)
            }
        }
    }

    private fun setupBinding(context: Context, view: MotMVotingCountDownElementView, it: CardElementMotmVotingCountDownBinding) {
        with(it) {
            stackedUsersRv.setHasFixedSize(true)
            stackedUsersRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A negative 5dp left margin makes neighbouring avatars overlap, giving the stacked
            // look.
            stackedUsersRv.addItemDecoration(LefMarginItemDecorator(ScreenParameters.toPx(-5f), false))

            // Animates child layout changes, such as the vote button being hidden on expiry.
            view.layoutTransition = LayoutTransition()

            buttonInvite.onClick {
                openTeamInvite(context, view, it)
            }
        }
    }

    private fun applyTitleText(titleText: String, it: CardElementMotmVotingCountDownBinding) {
        with(it) {
            textTitle?.text = titleText
        }
    }

    private fun applySubtitleText(subtitleText: String, it: CardElementMotmVotingCountDownBinding) {
        with(it) {
            subtextTitle?.text = subtitleText
        }
    }

    private fun applyVoters(userPhotoUrlList: List<ProfilePicture>?, it: CardElementMotmVotingCountDownBinding) {
        with(it) {
            // A null or empty list hides the row rather than showing an empty strip.
            if (userPhotoUrlList.isNullOrEmpty()) {
                stackedUsersRv.visibility = View.GONE
            } else {
                stackedUsersRv?.visibility = View.VISIBLE

                // Each call builds a new adapter, replacing the previous voter list.
                stackedUsersRv?.adapter = VotersAdapter(userPhotoUrlList)
            }
        }
    }

    private fun applyTimerText(timerText: String, it: CardElementMotmVotingCountDownBinding) {
        with(it) {
            headerGoldTv?.text = timerText
        }
    }

    private fun openTeamInvite(context: Context, view: MotMVotingCountDownElementView, it: View) {
        // Builds the primary team invite deeplink and runs it, tagged with the current element's
        // source, or the unknown value when no element is set.
        DeeplinkType.PRIMARY_TEAM_INVITE
                .deeplinkUri
                .toDeeplink()
                .execute(context, view.element?.source.getOrUnknown())
    }

    private fun applyActionText(actionText: String?, it: CardElementMotmVotingCountDownBinding) {
        with(it) {
            voteActiveButton.textOrGone(actionText)
        }
    }

    fun setActionText(actionText: String?) {
        binding {
            applyActionText(actionText, it)
        }
    }

    private fun applyActionVisible(isVisible: Boolean, it: CardElementMotmVotingCountDownBinding) {
        with(it) {
            voteActiveButton.visibleGone(isVisible)
        }
    }

    private fun bindVoteButton(action: Action?, view: MotMVotingCountDownElementView, binding: CardElementMotmVotingCountDownBinding) {
        // With a null action, onClick is passed null instead of a lambda, so no vote handler is
        // attached from here.
        binding.voteActiveButton.onClick(action?.let { { v: View -> view.performActionOnClick(view, action, v) } })
    }

    private fun performActionOnClick(view: MotMVotingCountDownElementView, action: Action, it: View) {
        view.performAction(action)
    }

    fun performAction(action: Action) {
        // Does nothing after expiry; element!! assumes onSetElement has already set an element.
        if (!isExpired) {
            DeeplinkController.execute(
                    action.deeplink
                            .setDeeplinkSource(this@MotMVotingCountDownElementView.element!!.source),
                    context
            )
        }
    }

    fun setActionVisible(isVisible: Boolean) {
        binding {
            applyActionVisible(isVisible, it)
        }
    }

    private fun startTimer(end: Date) {
        // Cancels a timer left by an earlier onSetElement so two timers never update the same
        // view.
        countDownTimer?.run {
            cancel()
        }

        // Only a deadline still in the future starts a timer; a past or present deadline goes
        // straight to the closed state.
        if (end.after(Date())) {
            isExpired = false
            // Example: a deadline 90,000 ms away gives a 90 s timer whose onTick receives the
            // remaining milliseconds roughly every 10 ms.
            val millisRemaining = end.time - System.currentTimeMillis()
            val timer = object : CountDownTimer(millisRemaining, 10) {
                override fun onTick(l: Long) {
                    // Ticks while detached are skipped, so no text is set on a view that is not on
                    // screen.
                    if (isAttachedToWindow) {
                        setTimerText(DateFormats.countdownWithMilliSeconds(l))
                    }
                }

                override fun onFinish() {
                    // If the view is detached at finish, nothing changes: isExpired stays false
                    // and no event is published.
                    if (isAttachedToWindow) {
                        isExpired = true
                        setTimerText(UiApp.getLocalizedString(R.string.mom_voting_error_voting_closed))
                        setActionVisible(false)
                        // Announces that the match was updated so other parts listening for that
                        // match slug can react once voting closes.
                        MatchChangedEvent.publish(element!!.data.matchSlug, null, MatchChangedType.UPDATED)
                    }
                }
            }
            timer.start()

            countDownTimer = timer
        } else {
            // Unlike onFinish, this path publishes no match event, and while detached it leaves
            // isExpired false.
            if (isAttachedToWindow) {
                isExpired = true
                setTimerText(UiApp.getLocalizedString(R.string.mom_voting_error_voting_closed))
                setActionVisible(false)
            }
        }
    }
}
