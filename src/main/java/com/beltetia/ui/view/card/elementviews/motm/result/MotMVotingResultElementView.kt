/*
 * Shows a man-of-the-match voting result card: three podium slots, an optional row with the
 * current user's own vote count, a title or timer line, and a horizontal strip of voter pictures.
 * The presenter is built from the element stored by onSetElement and calls back through the
 * MotMVotingResultView methods to fill these views. The two flags, alwaysShowCurvedBackground and
 * currentUserVotesVisible, are combined in updateViewStates, so both setters must go through it.
 * Divider lines are drawn in onDraw only after drawDivider has supplied a paint.
 */
package com.beltetia.ui.view.card.elementviews.motm.result

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.ProfilePicture
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.MotMVotingResultElement
import com.beltetia.domain.models.vote.MotmVoteResult
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.util.decorations.LefMarginItemDecorator
import com.beltetia.ui.view.card.elementviews.motm.VotersAdapter
import com.beltetia.ui.view.voting.result.UserVoteResultView
import com.beltetia.ui.view.widget.ElementMvpFrameLayout
import kotlinx.android.synthetic.main.card_element_motm_voting_result.view.*

class MotMVotingResultElementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ElementMvpFrameLayout<MotMVotingResultElement, MotMVotingResultView, MotMVotingResultPresenter>(context, attrs, defStyle), MotMVotingResultView {

    // Keeps the curved overlay visible even when the current user's row is hidden.
    private var alwaysShowCurvedBackground: Boolean = false
    private var currentUserVotesVisible: Boolean = false
    // Set by onSetElement; createPresenter and setAction read it, so setAction needs onSetElement
    // to have run first.
    private var motmVotingResultElement: MotMVotingResultElement? = null

    init {
        View.inflate(getContext(), R.layout.card_element_motm_voting_result, this)

        // Skips binding and the UiApp.currentUser lookup when the layout editor renders a preview.
        if (!isInEditMode) {
            // A FrameLayout skips onDraw by default, which would stop the divider lines from being
            // drawn.
            setWillNotDraw(false)
            ButterKnife.bind(this)

            // Animates the visibility changes made by updateViewStates and setVoters.
            setLayoutTransition(LayoutTransition())

            // Starts the podium slots with no user until the presenter supplies results.
            motm_result_bronze_view.setUserItem(null, MotmVoteResult.VoteRank.BRONZE)
            motm_result_silver_view.setUserItem(null, MotmVoteResult.VoteRank.SILVER)
            motm_result_gold_view.setUserItem(null, MotmVoteResult.VoteRank.GOLD)
            motm_result_current_user.setUserItem(UiApp.currentUser, MotmVoteResult.VoteRank.NONE)

            stacked_users_rv.setHasFixedSize(true)
            stacked_users_rv.layoutManager = LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false)
            // Passes a negative offset, converted to pixels, to the decorator of the stacked voter
            // row.
            stacked_users_rv.addItemDecoration(LefMarginItemDecorator(ScreenParameters.toPx(-5.0f), false))
        }
    }

    // A null userResult gives a null user and rank and shows 0 votes, so an empty podium slot
    // reads as zero.
    private fun fillResultView(userResult: MotmVoteResult.UserResult?, userVoteResultView: UserVoteResultView?) {
        val user = userResult?.user
        val voteType = userResult?.voteRank
        val votes = userResult?.number

        userVoteResultView?.setUserItem(user, voteType)
        userVoteResultView?.setUserName(user?.lastName, voteType)
        userVoteResultView?.setUserVotes(votes?.toInt() ?: 0)
    }

    private fun updateViewStates() {
        motm_result_current_user?.visibleGone(currentUserVotesVisible)
        // The overlay shows if either flag is set: for example, alwaysShow true and votes hidden
        // gives overlay visible and the user row gone.
        curved_overlay_fl?.visibleGone(alwaysShowCurvedBackground || currentUserVotesVisible)
    }

    // Stores the settings only; onDraw uses them on the next draw pass.
    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        this.paint = paint
        this.drawTopDivider = drawTopDivider
        this.drawBottomDivider = drawBottomDivider
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until drawDivider has given a paint, no lines are drawn.
        val p = paint ?: return
        if (drawTopDivider) {
            canvas.drawLine(0f, 0f, canvas.width.toFloat(), 0f, p)
        }
        if (drawBottomDivider) {
            canvas.drawLine(0f, canvas.height.toFloat(),
                    canvas.width.toFloat(), canvas.height.toFloat(), p)
        }
    }

    fun setAlwaysShowCurvedBackground(alwaysShow: Boolean) {
        this.alwaysShowCurvedBackground = alwaysShow
        updateViewStates()
    }

    // Forwards to the non-null Int overload below.
    @JvmName("setCurrentUserVotesOrNull")
    fun setCurrentUserVotes(currentUserVotes: Int?) {
        setCurrentUserVotes(currentUserVotes!!)
    }

    override fun setCurrentUserVotesViewVisibility(currentUserVotesVisible: Boolean) {
        this.currentUserVotesVisible = currentUserVotesVisible
        updateViewStates()
    }

    override fun setThemeNormal() {
        super.setThemeNormal()
        setBackgroundResource(R.drawable.gradient_top_dark_bottom_black)
    }

    // Shares one text view with setTitleText, so whichever runs last sets both the text and the
    // colour (yellow here, white there).
    override fun setTimerText(timerText: String) {
        (result_text_view as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.beltetia_yellow))
        (result_text_view as? TextView)?.text = timerText
    }

    override fun setTitleText(titleText: String) {
        (result_text_view as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.white))
        (result_text_view as? TextView)?.text = titleText
    }

    // A null or empty list hides the title and the strip; otherwise both are shown and the strip
    // gets a new adapter on each call.
    fun setVoters(userPhotoUrlList: ArrayList<ProfilePicture>?) {
        if (userPhotoUrlList.isNullOrEmpty()) {
            stacked_users_rv?.gone()
            stacked_users_title_tv?.gone()
            return
        }

        stacked_users_title_tv?.visible()
        stacked_users_rv?.visible()
        stacked_users_rv?.adapter = VotersAdapter(userPhotoUrlList)
    }

    override fun createPresenter(): MotMVotingResultPresenter {
        return MotMVotingResultPresenter(motmVotingResultElement)
    }

    // The element is stored first so that a presenter created later by createPresenter gets it; an
    // existing presenter receives it and presents at once.
    override fun onSetElement(element: MotMVotingResultElement) {
        this.motmVotingResultElement = element
        if (presenter != null) {
            presenter!!.set(element)
            presenter!!.present()
        }
    }

    override fun setAction(element: MotMVotingResultElement, action: Action?) {
        if (action != null) {
            val bundle = Bundle()
            // The slug is read from the stored element rather than the element parameter.
            bundle.putString("match_slug", motmVotingResultElement!!.data.matchSlug)

            val deeplink = action.getDeeplink(element.source)
            deeplink.setExtras(bundle)

            DeeplinkController.applyDeepLink(this, deeplink)
        }
    }

    // Wraps the count in a UserResult for the current user with rank NONE, reusing the same fill
    // path as the podium slots.
    override fun setCurrentUserVotes(currentUserVotes: Int) {
        fillResultView(MotmVoteResult.UserResult(currentUserVotes, UiApp.currentUser, MotmVoteResult.VoteRank.NONE),
                motm_result_current_user)
    }

    override fun setBronzeUserVotes(userResult: MotmVoteResult.UserResult?) {
        fillResultView(userResult, motm_result_bronze_view)
    }

    override fun setGoldUserVotes(userResult: MotmVoteResult.UserResult?) {
        fillResultView(userResult, motm_result_gold_view)
    }

    override fun setSilverUserVotes(userResult: MotmVoteResult.UserResult?) {
        fillResultView(userResult, motm_result_silver_view)
    }

    // Takes a colour resource id, resolved against the current context.
    fun setTitleColor(@ColorRes color: Int) {
        (result_text_view as? TextView)?.setTextColor(ContextCompat.getColor(context, color))
    }

    // Hides the whole title container, not just the text view.
    fun setTitleVisibility(isVisible: Boolean) {
        (result_text_container as? FrameLayout)?.visibleGone(isVisible)
    }
}
