/*
 * Lets the user step each team's score for a match up or down and confirm it, with the score logic
 * held by a presenter. newInstance packs the arguments into a Bundle, and the companion's Bundle
 * extension properties read them back. onViewCreated wires the views first, then builds the
 * presenter and attaches this dialog as its view. Taps go to the presenter, which calls back
 * setSideView, the confirm-button setters, the warning dialog and onCompleted. A finished result
 * goes through dismissWithResult to the optional listener and then to the base dialog.
 */
package com.beltetia.ui.view.match.resultdialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.DialogFragment
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.util.data.BundleExtraBoolean
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.extension.TextViewFactory
import com.beltetia.ui.extension.toast
import com.beltetia.ui.view.dialogs.BaseBeltetiaDialog
import com.beltetia.utils.TResources
import kotlinx.android.synthetic.main.dialog_match_result.*
import kotlin.jvm.JvmStatic

class MatchResultDialog : BaseBeltetiaDialog<NewMatch>(), MatchResultDialogMvpView {

    /**
     * Stays null until onViewCreated runs createPresenter, so the safe calls in the click handlers
     * do nothing before then.
     */
    var presenter: MatchResultDialogPresenter? = null
        private set
    override val layoutRes = R.layout.dialog_match_result

    /**
     * Optional; when unset, dismissWithResult skips both the done-tracking event and the callback.
     */
    private var matchResultDismissListener: OnDismissListener? = null

    companion object {
        /**
         * @param matchSlug         Slug of the match, used when the match has no slug
         * @param match             The match
         * @param needCheckReducedResult   Passed on to the presenter; null counts as false
         */
        @JvmStatic
        fun newInstance(
            matchSlug: String?,
            match:     NewMatch?,
            origin:    Origin,
            needCheckReducedResult: Boolean? = false
        ): MatchResultDialog {
            val f = MatchResultDialog()
            val b = Bundle()
            b.putParcelable("match", match?.copy())
            b.putString("match_slug", matchSlug)
            b.putBoolean(NEED_CHECK_REDUCED_RESULT, needCheckReducedResult ?: false)
            b.putParcelable("source", origin)
            f.arguments = b
            return f
        }

        /**
         * Only this key is shared as a constant; the other three are repeated as literals here and
         * in newInstance, so both places must change together.
         */
        private const val NEED_CHECK_REDUCED_RESULT = "NEED_CHECK_REDUCED_RESULT"

        var Bundle.needCheckReducedResult by BundleExtraBoolean(NEED_CHECK_REDUCED_RESULT)
        var Bundle.matchSlug    by BundleExtraString("match_slug")
        var Bundle.match        by BundleExtraParcelable<NewMatch>("match")
        var Bundle.source       by BundleExtraParcelable<Origin>("source")
    }

    interface OnDismissListener {
        fun onDismissed(result: NewMatch?)
    }

    private fun createPresenter() {
        // The match's own slug wins: a match with slug "a" plus matchSlug "b" gives "a", and "b"
        // is used only when the match or its slug is null.
        presenter = MatchResultDialogPresenter(
                arguments?.match?.slug ?: arguments?.matchSlug,
                arguments?.match,
                (arguments?.needCheckReducedResult ?: false)
        )
        // Views are already wired by initViews, so callbacks such as setSideView can reach them as
        // soon as the view is attached.
        presenter?.attachView(this)
    }

    /**
     * Both children of a score switcher share this style, so swapping between them changes only
     * the text.
     */
    private fun createScoreTextView(): TextView {
        return TextViewFactory.get(requireContext()).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)
            setTextColor(TResources.getColor(this@MatchResultDialog.context, R.color.text_negative))
            setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            gravity = Gravity.CENTER
            includeFontPadding = false
        }
    }

    private fun initViews() {
        // Reads the arguments directly, since the presenter does not exist yet; hasResult is true
        // only when the home score is set.
        trackOpenedEvent()
        val lpTs = ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // A TextSwitcher alternates between exactly two children, so each switcher gets two views.
        team_1_score_ts.addView(createScoreTextView(), lpTs)
        team_1_score_ts.addView(createScoreTextView(), lpTs)

        team_2_score_ts.addView(createScoreTextView(), lpTs)
        team_2_score_ts.addView(createScoreTextView(), lpTs)

        ReboundAnimation.apply(
                team_home_plus_iv,
                team_away_plus_iv,
                team_home_minus_iv,
                team_away_minus_iv
        )

        team_home_plus_iv.setOnClickListener { modifyScore(true, 1) }
        team_away_plus_iv.setOnClickListener { modifyScore(false, 1) }
        team_home_minus_iv.setOnClickListener { modifyScore(true, -1) }
        team_away_minus_iv.setOnClickListener { modifyScore(false, -1) }

        save_btn.setOnClickListener {
            presenter?.onDoneClicked()
        }

        // Taps on the container cancel only while the dialog is cancelable, whereas the close
        // button below always cancels.
        fragment_container.setOnClickListener {
            if (isCancelable) {
                presenter?.trackCancelEvent()
                cancel()
            }
        }

        close_ibtn.setOnClickListener {
            presenter?.trackCancelEvent()
            cancel()
        }
    }

    private fun getMinusBtn(isHome: Boolean): AppCompatImageButton {
        return if (isHome) {
            team_home_minus_iv
        } else {
            team_away_minus_iv
        }
    }

    private fun getNameTv(isHome: Boolean): TextView {
        return if (isHome) {
            team_1_name_tv
        } else {
            team_2_name_tv
        }
    }

    private fun getScoreTs(isHome: Boolean): TextSwitcher {
        return if (isHome) {
            team_1_score_ts
        } else {
            team_2_score_ts
        }
    }

    private fun modifyScore(isHome: Boolean, change: Int) {
        // Sets the switcher's animations before the presenter changes the score: an increase
        // slides the new value in from the top, a decrease from the bottom.
        getScoreTs(isHome).setInAnimation(context, if (change > 0) { R.anim.slide_in_from_top_fade } else { R.anim.slide_in_from_bottom_fade })
        getScoreTs(isHome).setOutAnimation(context, if (change > 0) { R.anim.slide_out_to_bottom_fade } else { R.anim.slide_out_to_top_fade }  )

        presenter?.modifyScore(isHome, change)
    }

    private fun trackOpenedEvent() {
        Tracker.matchResultInputShown(
                source = (arguments?.source ?: Origin.UNKNOWN),
                crowdSourcedMatch = (arguments?.match?.isCrowdsourced ?: false),
                hasResult = arguments?.match?.homeTeamScore != null
        )
    }

    override fun setConfirmButtonEnabled(enabled: Boolean) {
        save_btn.isEnabled = enabled
    }

    override fun setConfirmButtonText(@StringRes stringRes: Int) {
        save_btn.setTextRes(stringRes)
    }

    override fun onCompleted(match: NewMatch, matchUpdated: Boolean, savedToAPI: Boolean) {
        // The success toast needs both flags, but the dialog is dismissed with the match in every
        // case.
        if (matchUpdated && savedToAPI) {
            R.string.match_result_edit_success.toast()
        }

        dismissWithResult(match)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style is set in onCreate so it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the views and listeners must exist before the presenter attaches and
        // starts pushing state.
        initViews()
        createPresenter()
    }

    override fun setSideView(home: Boolean, score: Int?, teamName: String?, @StringRes fallback: Int) {

        // The last shown score is kept as a tag on the switcher to choose the animation direction
        val oldScore = getScoreTs(home).getTag(R.id.content_parent_ll) as? Int

        // Example: old 3 and new 2 give a down transition, sliding in from the top; old 2 and new
        // 3, or no old score, slide in from the bottom; old 2 and new null also count as down.
        val sameAsOldScore = oldScore == score
        if (!sameAsOldScore) {
            val isDownTransition = (oldScore != null) && (score == null || score <= oldScore)
            getScoreTs(home).setInAnimation(context, if (isDownTransition) { R.anim.slide_in_from_top_fade } else { R.anim.slide_in_from_bottom_fade })
            getScoreTs(home).setOutAnimation(context, if (isDownTransition) { R.anim.slide_out_to_bottom_fade } else { R.anim.slide_out_to_top_fade })

            // A null score still shows "0", but the alpha below dims it.
            getScoreTs(home).setText(score?.toString() ?: "0")
        } else {
            // Same score: the text is replaced without running an animation.
            getScoreTs(home).setCurrentText(score?.toString() ?: "0")
        }

        // Stored after the comparison, so the next call compares against this value.
        getScoreTs(home).setTag(R.id.content_parent_ll, score)
        getScoreTs(home).alpha = if (score != null) { 1f } else { 0.3f }
        // With no score there is nothing to lower, so the minus button is disabled and faded.
        getMinusBtn(home).isEnabled = (score != null)
        getMinusBtn(home).alpha = if (score == null) { 0.2f } else { 1f }

        // The fallback string is shown when the team name is null.
        getNameTv(home).text = (teamName ?: fallback.stringRes(requireContext()))
    }

    override fun showDeleteDataWarning() {
        activity?.let {
            // Only OK continues, via onConfirmClicked; Cancel just closes the warning and leaves
            // the result dialog open.
            val dialog: Dialog = AlertDialog.Builder(it, R.style.AlertDialogThemeDark)
                    .setTitle(R.string.utility_warning)
                    .setMessage(R.string.edit_match_with_reduced_scores_warning_message)
                    .setPositiveButton(R.string.utility_ok) { _, _ ->
                       presenter?.onConfirmClicked()
                    }
                    .setNegativeButton(R.string.utility_cancel) { dialog, _ -> dialog.dismiss() }
                    .create()
            // Outside touches must not close the warning, so the user has to pick a button.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }

    }

    override fun dismissWithResult(result: NewMatch) {
        // Tracking and the callback both run only when a listener was set.
        matchResultDismissListener?.let {
            Tracker.matchResultInputDone(result.homeTeamScore != null, result.slug)
            it.onDismissed(result)
        }

        // The base dialog is always dismissed, with or without a listener.
        super.dismissWithResult(result)
    }

    fun setOnMatchResultDialogDismissListener(onDismissListener: OnDismissListener) {
        this.matchResultDismissListener = onDismissListener
    }
}
